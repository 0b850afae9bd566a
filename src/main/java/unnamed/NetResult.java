package unnamed;

/** A network result handed to a ResultCallback. */
public class NetResult {
}
