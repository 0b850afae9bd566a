package unnamed;

/** Something that bids a price. */
public interface BidItem {
    /**
     * BidRules.DEFAULT_RULE compares this price rounded to two decimal places.
     */
    double getBidPrice();
}
