package unnamed;

/** Load details of a position handed to AdListener.onAdInfo. */
public class AdLoadInfo {
}
