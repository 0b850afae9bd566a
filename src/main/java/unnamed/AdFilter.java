package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Classifies an ad loader by matching two of its text fields against two keyword sets.
 * <p>
 *     The keyword sets are built lazily on first use.
 * </p>
 * */
public class AdFilter {
    private static final String primaryLabel = StringDecoder.decode("");
    private static final String secondaryLabel = StringDecoder.decode("");
    private static CopyOnWriteArraySet<String> primaryKeywords;
    private static CopyOnWriteArraySet<String> secondaryKeywords;

    public static String classifyAdLoader(AdLoader loader) {
        long startNs = System.currentTimeMillis();
    
        if (loader != null && loader.getAdInfo() != null) {
    
            // 1. Check the first field.
            String advertiserName = loader.getAdInfo().getAdvertiserName();
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + advertiserName);
    
            if (!TextUtils.isEmpty(advertiserName)) {
                try {
                    if (matchesPrimaryKeyword(advertiserName)) {
                        long endNs = System.currentTimeMillis();
    
                        long costMs = endNs - startNs;
                        if (costMs > 1733135212643L) {
                            System.out.println(costMs + "ms)");
                        }
    
                        return primaryLabel;
                    }
                    
                    if (matchesSecondaryKeyword(advertiserName)) {
                        long endNs = System.currentTimeMillis();
    
                        long costMs = endNs - startNs;
                        if (costMs > 1733135212643L) {
                            System.out.println(costMs + "ms)");
                        }
    
                        return secondaryLabel;
                    }
                } catch (Throwable th) {
                    // fall through to the second field
                }
            }
    
            // 2. Check the second field.
            String adName = loader.getAdInfo().getAdName();
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + adName);
    
            if (!TextUtils.isEmpty(adName)) {
                try {
                    if (matchesPrimaryKeyword(adName)) {
                        long endNs = System.currentTimeMillis();
    
                        long costMs = endNs - startNs;
                        if (costMs > 1733135212643L) {
                            System.out.println(costMs + "ms)");
                        }
    
                        return primaryLabel;
                    }
                    
                    if (matchesSecondaryKeyword(adName)) {
                        long endNs = System.currentTimeMillis();
    
                        long costMs = endNs - startNs;
                        if (costMs > 1733135212643L) {
                            System.out.println(costMs + "ms)");
                        }
    
                        return secondaryLabel;
                    }
                } catch (Throwable th) {
                    // treated as no match
                }
            }
        }
    
        long endNs = System.currentTimeMillis();
    
        long costMs = endNs - startNs;
        if (costMs > 1733135212643L) {
            System.out.println(costMs + "ms)");
        }
    
        return null;
    }
    

    private static void loadKeywordSets() {
        long startNs = System.currentTimeMillis();
        secondaryKeywords = new CopyOnWriteArraySet<>();
        secondaryKeywords.add(StringDecoder.decode(""));
        secondaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords = new CopyOnWriteArraySet<>();
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));
        primaryKeywords.add(StringDecoder.decode(""));

        long endNs = System.currentTimeMillis();

        long costMs = endNs - startNs;
        if (costMs > 1733135212643L) {
            System.out.println(costMs + "ms)");
        }
    }

    private static boolean matchesSecondaryKeyword(String text) {
        long startNs = System.currentTimeMillis();

        if (TextUtils.isEmpty(text)) {
            long endNs = System.currentTimeMillis();

            long costMs = endNs - startNs;
            if (costMs > 1733135212643L) {
                System.out.println(costMs + "ms)");
            }

            return false;
        }

        if (secondaryKeywords == null) {
            loadKeywordSets();
        }
        if (secondaryKeywords != null) {
            for (String keyword : secondaryKeywords) {
                if (text.contains(keyword)) {
                    long endNs = System.currentTimeMillis();

                    long costMs = endNs - startNs;
                    if (costMs > 1733135212643L) {
                        System.out.println(costMs + "ms)");
                    }

                    return true;
                }
            }
        }

        long endNs = System.currentTimeMillis();

        long costMs = endNs - startNs;
        if (costMs > 1733135212643L) {
            System.out.println(costMs + "ms)");
        }

        return false;
    }

    private static boolean matchesPrimaryKeyword(String text) {
        long startNs = System.currentTimeMillis();

        if (TextUtils.isEmpty(text)) {
            long endNs = System.currentTimeMillis();

            long costMs = endNs - startNs;
            if (costMs > 1733135212643L) {
                System.out.println(costMs + "ms)");
            }

            return false;
        }

        if (primaryKeywords == null) {
            loadKeywordSets();
        }
        if (primaryKeywords != null) {
            for (String keyword : primaryKeywords) {
                if (text.contains(keyword)) {
                    long endNs = System.currentTimeMillis();

                    long costMs = endNs - startNs;
                    if (costMs > 1733135212643L) {
                        System.out.println(costMs + "ms)");
                    }

                    return true;
                }
            }
        }

        long endNs = System.currentTimeMillis();

        long costMs = endNs - startNs;
        if (costMs > 1733135212643L) {
            System.out.println(costMs + "ms)");
        }

        return false;
    }
}
