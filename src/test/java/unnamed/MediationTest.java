/*
 * Unit tests for pieces of the mediation run under Robolectric: the load scheduler's start quotas
 * and price settlement, the ordered checks of the server bid flow, loss labels and bid comparison.
 * FakeLoader stands in for a network loader; it counts startLoad calls, claims bidding support and
 * can be marked loaded. item builds the position config each fake is made from. Tests change the
 * shared config of ConfigManager2, and a copy taken before each test is put back after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.fastjson.JSONObject;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    /**
     * The singleton's live config object, so any change made here is seen by the code under test.
     */
    private final JSONObject settings = ConfigManager2.getInstance().config;
    private final JSONObject saved = (JSONObject) settings.clone();

    @After
    public void restoreSettings() {
        settings.clear();
        settings.putAll(saved);
    }

    /**
     * The ad id joins source type and ecpm, so ("", 9) gives "slot-9.0" and loaders with different
     * prices get different ids.
     */
    static PositionConfigBean.PositionConfigItem item(String sourceType, double ecpm, String token, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("slot-" + sourceType + ecpm);
        item.setAdName("name-" + ecpm);
        item.setSourceType(sourceType);
        item.setThirdEcpm(ecpm);
        item.setToken(token);
        item.setAdType(adType);
        return item;
    }

    /**
     * startLoad only counts its calls and showAd does nothing, so tests see which loaders a
     * dispatch started without any network. The listener is null.
     */
    static class FakeLoader extends AdLoader {
        int starts;

        FakeLoader(String sourceType, double ecpm) {
            this(item(sourceType, ecpm, "t", 1));
        }

        FakeLoader(PositionConfigBean.PositionConfigItem item) {
            super(RuntimeEnvironment.getApplication(), new AdRequestConfig(), item, null, new AdReporter(), "splash");
        }

        /**
         * Marks the loader as loaded and returns it, so a ready fake can be built in one
         * expression.
         */
        FakeLoader ready() {
            addStatus(STATUS_LOADED);
            return this;
        }

        @Override
        public void startLoad() {
            starts++;
        }

        @Override
        public void showAd(Activity activity) {
        }

        @Override
        public AdSourceType getAdSourceType() {
            return AdSourceType.SPLASH;
        }

        @Override
        public boolean supportsBidding() {
            return true;
        }
    }

    /**
     * The TreeSet orders the holders by LoaderHolder's own ordering, and any two that compare
     * equal collapse into one.
     */
    private static TreeSet<LoaderHolder> set(AdLoader... loaders) {
        TreeSet<LoaderHolder> set = new TreeSet<>();
        for (AdLoader loader : loaders) {
            set.add(LoaderHolder.wrap(loader));
        }
        return set;
    }

    @Test
    public void dispatchStartsTheQuotaOfLoadersOfTheScheduledType() {
        FakeLoader other = new FakeLoader("x", 30);
        FakeLoader b = new FakeLoader("", 20);
        FakeLoader c = new FakeLoader("", 10);
        FakeLoader d = new FakeLoader("", 5);
        AdLoadScheduler.setCounts(2, 2);
        // Only b and c start: the "x" loader is skipped despite its higher ecpm, and d falls
        // outside the quota of two.
        AdLoadScheduler.dispatchLoaders(set(other, b, c, d), true);
        assertEquals(Arrays.asList(0, 1, 1, 0), Arrays.asList(other.starts, b.starts, c.starts, d.starts));

        // With the second count at zero nothing starts, even though the first count is five.
        AdLoadScheduler.setCounts(5, 0);
        AdLoadScheduler.dispatchLoaders(set(d), true);
        assertEquals(0, d.starts);
    }

    /**
     * Price resolving is switched on, and every loader goes into the request's own pool under its
     * pool key.
     */
    private static AdRequest pricedRequest(AdLoader... pooled) {
        PositionConfigBean config = new PositionConfigBean();
        config.setPriceResolve(true);
        AdRequest request = new AdRequest("splash", config);
        for (AdLoader loader : pooled) {
            request.addToOwnPool(request.getOwnPoolKey(), loader);
        }
        return request;
    }

    @Test
    public void resultSettlesAtTheRunnerUpsBidPlusOneCappedAtOwnEcpm() {
        AdLoadScheduler.setCounts(0, 0);
        FakeLoader self = new FakeLoader("", 10).ready();
        AdLoadScheduler.onResultReady(pricedRequest(self, new FakeLoader("", 7).ready()), self);
        // The runner-up bid is 7, so the price settles at 7 + 1 = 8, below its own ecpm of 10.
        assertEquals(8.0, self.getSettlePrice(), 0);

        FakeLoader alone = new FakeLoader("", 10).ready();
        AdLoadScheduler.onResultReady(pricedRequest(alone), alone);
        // With no rival the price is capped at the loader's own ecpm of 10.
        assertEquals(10.0, alone.getSettlePrice(), 0);

        FakeLoader beaten = new FakeLoader("", 10).ready();
        AdLoadScheduler.onResultReady(pricedRequest(beaten, new FakeLoader("", 12).ready()), beaten);
        // A higher bid of 12 in the pool leaves this loader's price unsettled.
        assertTrue(!beaten.isPriceSettled());

        FakeLoader registered = new FakeLoader("", 10).ready();
        AdRequest request = pricedRequest();
        request.getLoaderProvider().register(request.getCacheKey(), registered);
        request.getLoaderProvider().register(request.getCacheKey(), new FakeLoader("", 6).ready());
        AdLoadScheduler.onResultReady(request, registered);
        // Loaders registered with the provider count as rivals too: 6 + 1 = 7.
        assertEquals(7.0, registered.getSettlePrice(), 0);
    }

    /**
     * Returns the first outcome of the flow: STEP_DISPATCH when it loads, the error code when it
     * fails, and -1 when neither callback ran before loadAd returned.
     */
    private static int step(AdLoader loader, PositionConfigBean.PositionConfigItem item) {
        List<Integer> steps = new ArrayList<>();
        AdLoadFlow.loadAd(RuntimeEnvironment.getApplication(), "splash", loader, item, new AdLoadFlow.LoadCallback() {
            @Override
            public void onLoaded(AdLoader newLoader, AdLoader previousLoader) {
                steps.add(AdLoadFlow.STEP_DISPATCH);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                steps.add(errorCode);
            }
        });
        return steps.isEmpty() ? -1 : steps.get(0);
    }

    @Test
    public void serverBidFlowStopsAtTheFirstFailedCheckAndReportsIt() {
        List<String> reports = new ArrayList<>();
        EventReporter.sink = (event, logs) -> reports.add(event + " " + logs);
        PositionConfigBean.PositionConfigItem rpc = item("rpc", 9, "token", 1);
        // Without a loader the flow fails at the cache check, the first one.
        assertEquals(AdLoadFlow.STEP_CHECK_CACHE, step(null, rpc));
        // one flat report of the step; every hidden key is "", so the last field written stays
        assertEquals(Arrays.asList(" {\"\":-1}"), reports);
        // Each fake below passes the checks before the one it is built to fail: a loader already
        // loaded, an empty token, ad type 2 against 1, then source type "" instead of "rpc".
        assertEquals(AdLoadFlow.STEP_CHECK_LOADER, step(new FakeLoader(rpc).ready(), rpc));
        assertEquals(AdLoadFlow.STEP_CHECK_TOKEN, step(new FakeLoader(item("rpc", 9, "", 1)), rpc));
        assertEquals(AdLoadFlow.STEP_CHECK_TYPE, step(new FakeLoader(item("rpc", 9, "token", 2)), rpc));
        assertEquals(AdLoadFlow.STEP_CHECK_MERGE, step(new FakeLoader(item("", 9, "token", 1)), rpc));

        settings.getJSONObject("records").clear();
        // With the records cleared the platform check fails, and with ads switched off the network
        // check fails.
        assertEquals(AdLoadFlow.STEP_CHECK_PLATFORM, step(new FakeLoader(rpc), rpc));
        settings.put("adEnabled", false);
        assertEquals(AdLoadFlow.STEP_CHECK_NETWORK, step(new FakeLoader(rpc), rpc));
    }

    @Test
    public void lossLabelComesFromTheWinnersNames() {
        // A named loader gets an empty label here, while a null name or a null loader gives null.
        assertEquals("", AdFilter.classifyAdLoader(new FakeLoader("", 9)));
        PositionConfigBean.PositionConfigItem nameless = item("", 9, "t", 1);
        nameless.setAdName(null);
        assertNull(AdFilter.classifyAdLoader(new FakeLoader(nameless)));
        assertNull(AdFilter.classifyAdLoader(null));
    }

    @Test
    public void bidsAreEqualToTheFen() {
        // Bids count as equal when they differ by less than one fen: 8.0 and 8.004 match, but 8.0
        // and 8.01 do not.
        assertTrue(BidItemComparator.INSTANCE.isEqualBid(new FakeLoader("", 8.0), new FakeLoader("", 8.004)));
        assertTrue(!BidItemComparator.INSTANCE.isEqualBid(new FakeLoader("", 8.0), new FakeLoader("", 8.01)));
    }
}
