package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BidItemComparator {

    public static final BidItemComparator INSTANCE = new BidItemComparator();

    private BidItemComparator() {
    }

    public final boolean isEqualBid(@NotNull BidItem a, @NotNull BidItem b) {
        BidRuleEngine bidRuleEngine = BidRuleEngine.instance;
        BidRule bidRule = BidRules.DEFAULT_RULE;
        return bidRuleEngine.matches(bidRule, a, b);
    }
}
