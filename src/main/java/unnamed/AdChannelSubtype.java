package unnamed;

/** A channel's own request config: the server-bid flow does not serve it. */
public class AdChannelSubtype extends AdRequestConfig {
}
