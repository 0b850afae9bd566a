package unnamed;

/** Decides whether two bids count as the same. */
public interface BidRule {
    /**
     * BidRules.DEFAULT_RULE matches bids that are equal once rounded to the fen.
     */
    boolean matches(BidItem a, BidItem b);
}
