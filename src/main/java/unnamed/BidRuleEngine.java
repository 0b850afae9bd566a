package unnamed;

/** Applies a bid rule to two bids. */
public final class BidRuleEngine {
    public static final BidRuleEngine instance = new BidRuleEngine();

    private BidRuleEngine() {
    }

    public boolean matches(BidRule rule, BidItem a, BidItem b) {
        // A null rule throws NullPointerException. The bids go to the rule unchanged.
        return rule.matches(a, b);
    }
}
