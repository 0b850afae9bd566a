package unnamed;

/** The callback an AdBidder hands its bid result to. */
public interface BidResult {
}
