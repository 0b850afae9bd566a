package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BidRules {
    /** Two bids are the same when they are equal to the fen. */
    public static final BidRule DEFAULT_RULE = (a, b) -> fen(a) == fen(b);

    private BidRules() {
    }

    private static long fen(BidItem item) {
        // 2.345 becomes 234.5 fen, rounded half up to 235. BigDecimal.valueOf goes through the
        // double's shortest decimal text, so the rounding sees 2.345 as written.
        return BigDecimal.valueOf(item.getBidPrice()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
