package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ResourceUtils;
import com.kwad.sdk.api.KsInterstitialAd;
import com.sigmob.sdk.base.common.AdActivity;
import com.sigmob.sdk.mraid2.MraidAdTest;
import com.sigmob.sdk.mraid2.MraidWebView;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import servers.AdServers;
import servers.SigmobAdServer;
import servers.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    private final String settings = ResourceUtils.readAssets2String(ConfigManager2.CONFIG_FILE);
    private final List<StandInServer> servers = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void stopServers() {
        servers.forEach(StandInServer::close);
    }

    /**
     * Registers the server so that stopServers closes it after the test, even when an assertion
     * fails.
     */
    private StandInServer serve(StandInServer server) {
        servers.add(server);
        return server;
    }

    /**
     * Polls up to 500 times, 10 ms apart, which is about five seconds of real time. Each pass
     * idles the main looper so that callbacks posted to it run, while the sleep gives the servers'
     * threads time to answer; the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Load errors and load info are ignored; every other callback is recorded in order, and errors
     * carry their code, as in "error 500".
     */
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoadError(AdError adError) {
        }

        @Override
        public void onAdInfo(AdLoadInfo adLoadInfo) {
        }

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClicked() {
            events.add("click");
        }

        @Override
        public void onAdClosed() {
            events.add("close");
        }

        @Override
        public void onAdError(AdError adError) {
            events.add("error " + adError.getCode());
        }

        @Override
        public void onAdTimeout() {
            events.add("timeout");
        }
    };

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> declaring, String name) throws Exception {
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * Gathers the loaders held in the worker's own pool under both position keys, splash ones
     * first, so one helper serves every test here.
     */
    private static List<AdLoader> pooled(AdWorker worker) throws Exception {
        AdRequest request = field(worker, AdWorker.class, "request");
        List<AdLoader> loaders = new ArrayList<>();
        request.getOwnPool().getLoaderSet("splash").forEach(h -> loaders.add(h.loader));
        request.getOwnPool().getLoaderSet("interstitial").forEach(h -> loaders.add(h.loader));
        return loaders;
    }

    @Test
    public void serverBidReplacesTheSourceWithTheEnginesAdWhichWinsAndSettles() throws Exception {
        StandInServer mediation = serve(AdServers.mediation(settings));
        StandInServer engine = serve(AdServers.engine(settings));
        AdWorker worker = AdManager.createWorker("splash");
        AdManager.loadAd("splash", listener);
        await(() -> events.contains("loaded"));

        // The mediation server was asked exactly once for this load.
        assertEquals(1, mediation.getRequests().size());
        List<AdLoader> loaders = pooled(worker);
        assertEquals(4, loaders.size());
        // The loader for the engine's slot is found by its slot id; its merged status shows that
        // the engine's ad took its place.
        AdLoader replaced = loaders.stream().filter(l -> "engine-splash".equals(l.getSlotId())).findFirst().get();
        assertTrue(replaced.hasStatus(AdLoader.STATUS_MERGED));
        // the engine's ad (15) wins over the best client bid (12.5), paying that bid plus one
        assertEquals(13.5, worker.getAdInfo().getPrice(), 0);
        // The engine's bid notice is sent in the background after the settlement, so the test
        // waits for it.
        await(() -> engine.getRequests().stream().anyMatch(r -> r.path.startsWith("/engine/bid")));

        // the losers' networks got loss notices
        List<SplashAd> baidu = new ArrayList<>();
        for (AdLoader loader : loaders) {
            if (loader instanceof BaiduSplashLoader) {
                baidu.add((SplashAd) ((BaiduSplashLoader) loader).getAdInstance());
            }
        }
        assertEquals(2, baidu.size());
        baidu.forEach(ad -> assertNotNull(ad.getBiddingResult()));

        // With a null container the splash view is added to the activity's content, and the only
        // events are the load and the show.
        AdManager.showAd("splash", activity, null);
        FrameLayout content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(Arrays_asList("loaded", "show"), events);
        // Showing also reports to the engine, again in the background.
        await(() -> engine.getRequests().stream().anyMatch(r -> r.path.startsWith("/engine/show")));
    }

    private static List<String> Arrays_asList(String... values) {
        return java.util.Arrays.asList(values);
    }

    @Test
    public void clientBidWinnerPaysTheRunnerUpPlusOneAndReadsItsPrice() {
        AdWorker worker = AdManager.createWorker("splash");
        AdManager.loadAd("splash", listener);
        // No servers run here, so only client bids take part; four seconds of looper time let
        // every bid finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays_asList("loaded"), events);
        BaiduSplashLoader winner = null;
        BaiduSplashLoader loser = null;
        try {
            for (AdLoader loader : pooled(worker)) {
                if (loader instanceof BaiduSplashLoader) {
                    // The two splash loaders are told apart by their ecpm: the one above 10 is the
                    // 12.5 winner and the other is the loser.
                    if (loader.getEcpm() > 10) {
                        winner = (BaiduSplashLoader) loader;
                    } else {
                        loser = (BaiduSplashLoader) loader;
                    }
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals(12.5, worker.getAdInfo().getPrice(), 0);
        assertTrue(worker.getAdInfo().isBiddingWin());
        assertNotNull(((SplashAd) winner.getAdInstance()).getBiddingResult());
        assertNotNull(((SplashAd) loser.getAdInstance()).getBiddingResult());
        // caculateBidPrice answers in fen, as the win notice below does, so 900 means 9.00.
        assertEquals(900, winner.caculateBidPrice(loser));

        // the decryption's charset, key algorithm and cipher are hidden names ("" here), so it fails and the plain
        // price is taken; a price that can't be read changes nothing
        winner.reportPrice(PriceCipher.encrypt(DeviceInfo.getInstance().getSecretKey(), "1500"), "800");
        // The plain price "800" is read in fen, giving an ecpm of 8.0.
        assertEquals(8.0, winner.getEcpm(), 0);
        winner.reportPrice("not a price", "x");
        // After an unreadable report the ecpm reads the loader's own 12.5, not the 8.0 set just
        // before.
        assertEquals(12.5, winner.getEcpm(), 0);
    }

    private static Object of(List<AdLoader> loaders, Class<?> type) {
        // Returns the first pooled loader of the type; get throws when there is none, which fails
        // the test.
        return loaders.stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void interstitialBidsServerToServerLoadsWithTheTokenAndShowsWhenReady() throws Exception {
        StandInServer bids = serve(AdServers.s2sBid(settings));
        serve(AdServers.engine(settings));
        StandInServer sigmob = serve(SigmobAdServer.start(settings));
        AdWorker worker = AdManager.createWorker("interstitial");
        AdManager.loadAd("interstitial", listener);
        await(() -> events.contains("loaded"));
        List<AdLoader> loaders = pooled(worker);
        WindInterstitialAdapter wind = (WindInterstitialAdapter) of(loaders, WindInterstitialAdapter.class);
        assertEquals(1, bids.getRequests().size());
        // The single bid request must carry this value in its body.
        assertTrue(bids.getRequests().get(0).body.contains("e8b9c1"));
        assertEquals(6.0, worker.getAdInfo().getPrice(), 0);
        com.sigmob.windad.newInterstitial.WindNewInterstitialAd ad = field(wind, WindInterstitialAdapter.class, "interstitialAd");
        // The SDK's ad object was loaded with the same bid token that the adapter got from the bid
        // answer.
        assertEquals(wind.bidToken, ad.getBidToken());

        // the win notice carries the price in fen, encrypted with the source's price key (every hidden placeholder
        // is the empty string, so the encrypted price stands between all characters of the URL)
        String key = ((S2SAdSource) wind.getAdSource()).getPriceKey();
        // The win URL is rewritten in the background; the test treats it as ready once it no
        // longer starts with http.
        await(() -> !wind.winReportUrl.startsWith("http"));
        // A 16-byte IV plus one 16-byte AES block is 32 bytes, which Base64 writes as 44
        // characters; "600" fen is the 6.0 price.
        assertEquals("600", decrypt(key, wind.winReportUrl.substring(0, 44)));
        // A rival at 7.25 beats this adapter, which triggers its loss notice.
        wind.onBiddingFail(new MediationTest.FakeLoader("", 7.25));
        await(() -> !wind.lossReportUrl.startsWith("http"));
        // the loss URL then also has the timeout (2) and the winner's code (2) between all its characters
        String loss = wind.lossReportUrl;
        // Inserting a string between all characters of s, as String.replace("", x) does, puts it
        // at every even index: "abc" becomes "2a2b2c2". Keeping only the odd indices undoes one
        // such insertion, and two passes undo both.
        for (int pass = 0; pass < 2; pass++) {
            StringBuilder inner = new StringBuilder();
            for (int i = 1; i < loss.length(); i += 2) {
                inner.append(loss.charAt(i));
            }
            loss = inner.toString();
        }
        // The winner's 7.25 is sent as "725" fen.
        assertEquals("725", decrypt(key, loss.substring(0, 44)));

        // the ad server answered the placement's unit; the show opens it in the SDK's ad screen, whose click and close arrive
        assertEquals(1, sigmob.getRequests().size());
        AdManager.showAd("interstitial", activity, null);
        assertEquals(Arrays_asList("loaded", "show"), events);
        // Idling lets the show start its ad screen, whose intent the shadow application records.
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the screen from the intent that the show started, so it opens the ad that was
        // loaded.
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MraidWebView page = MraidAdTest.find((ViewGroup) screen.get().findViewById(android.R.id.content), MraidWebView.class);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h1>ad 0</h1>"));
        page.getMraidBridge().postMessage("command", "{\"\":{\"\":2}}");
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the screen down is what delivers the close event.
        screen.pause().stop().destroy();
        assertEquals(Arrays_asList("loaded", "show", "click", "close"), events);
        // A second show of the same ad does not open; after four seconds of looper time the last
        // event is an error with code 500.
        wind.showAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("error 500", events.get(events.size() - 1));
        // a reset gives the next show its retries again
        wind.resetRetryCount();
        // A one-element array lets the lambda count how often the ready check runs.
        int[] checks = {0};
        wind.runShowTask(() -> ++checks[0] > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The task checked twice, and the condition held on the second check, within one second.
        assertEquals(2, checks[0]);

        // a placement that the ad server doesn't fill gives the server's error
        com.yao.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem unfilled = MediationTest.item("", 6, null, 3);
        WindInterstitialAdapter failing = new WindInterstitialAdapter(activity, new AdRequestConfig(), unfilled, new AdResultListener() {
            @Override
            public void callback(org.json.JSONObject jsonObject) {
            }

            @Override
            public void onAdError(AdError error) {
            }

            @Override
            public void onNoAd() {
                events.add("no ad");
            }
        }, new AdReporter(), "interstitial");
        failing.startLoad();
        await(() -> events.contains("no ad"));
        // loadError is declared on BiddingAdLoader and holds the code 204 followed by the server's
        // message.
        assertEquals("204no ad", field(failing, BiddingAdLoader.class, "loadError"));
    }

    @Test
    public void bidAnsweredAfterThePositionsTimeoutIsDropped() throws Exception {
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        String bidUrl = new org.json.JSONObject(settings).getString("s2sBidUrl");
        // Every request blocks on the latch, so the bid answer can only be sent once the test
        // releases it.
        StandInServer bids = serve(new StandInServer(new java.net.URL(bidUrl).getPort(), request -> {
            answer.await();
            return new Object[] {200, "{\"bidid\":\"late\",\"seatbid\":[{\"bid\":[{\"price\":\"9.0\",\"nurl\":\"" + bidUrl
                    + "/win\",\"lurl\":\"" + bidUrl + "/loss\"}]}]}"};
        }));
        AdWorker worker = AdManager.createWorker("interstitial");
        AdManager.loadAd("interstitial", listener);
        await(() -> bids.getRequests().size() == 1);
        // Five seconds of looper time pass while the bid is held back, and the position finishes
        // loading without it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays_asList("loaded"), events);
        WindInterstitialAdapter wind = (WindInterstitialAdapter) of(pooled(worker), WindInterstitialAdapter.class);

        // Lets the late answer through, then spends about half a second running the looper so that
        // any handling of it would take effect.
        answer.countDown();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(6.0, wind.getEcpm(), 0);
        // The late bid neither changed the adapter's price nor created an ad.
        assertEquals(null, field(wind, WindInterstitialAdapter.class, "interstitialAd"));
    }

    /**
     * Reverses the notice encryption: the URL-safe Base64 text holds a 16-byte IV followed by
     * AES-CBC ciphertext with PKCS5 padding, and the key's UTF-8 bytes must be 16, 24 or 32 long
     * for AES to accept them.
     */
    private static String decrypt(String key, String encrypted) throws Exception {
        byte[] bytes = java.util.Base64.getUrlDecoder().decode(encrypted);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOf(bytes, 16)));
        return new String(cipher.doFinal(java.util.Arrays.copyOfRange(bytes, 16, bytes.length)), StandardCharsets.UTF_8);
    }

    @Test
    public void kwadInterstitialShowsWithItsSoundSettingAndReportsItsErrors() throws Exception {
        AdWorker worker = AdManager.createWorker("interstitial");
        AdManager.loadAd("interstitial", listener);
        // Six seconds of looper time let every interstitial loader finish before the pool is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        KsInterstitialAdapter kwad = (KsInterstitialAdapter) of(pooled(worker), KsInterstitialAdapter.class);
        assertTrue(kwad.isReady());
        kwad.showAd(activity);
        KsInterstitialAd ad = field(kwad, KsInterstitialAdapter.class, "interstitialAd");
        // The show builds its play config with video sound off.
        assertEquals(Boolean.FALSE, ad.getPlayConfig().isVideoSoundEnable());
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        ((FrameLayout) content.getChildAt(0)).getChildAt(0).performClick();
        // After the two clicks the ad's view is gone from the content.
        assertEquals(0, content.getChildCount());

        com.yao.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem none = MediationTest.item("", 5, null, 3);
        // Ad id "0" makes this load fail.
        none.setAdId("0");
        List<AdError> errors = new ArrayList<>();
        KsInterstitialAdapter failing = new KsInterstitialAdapter(activity, new AdRequestConfig(), none, new AdResultListener() {
            @Override
            public void callback(org.json.JSONObject jsonObject) {
            }

            @Override
            public void onAdError(AdError error) {
                errors.add(error);
            }
        }, new AdReporter(), "interstitial");
        failing.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        // The error arrives with code -1, and the network's own code 40003 leads the message; the
        // loader is marked finished afterwards.
        assertEquals(-1, errors.get(0).getCode());
        assertTrue(errors.get(0).getMessage().startsWith("40003"));
        assertTrue(failing.isFinished());
    }
}
