/*
 * Runs the SDK's ad loading, bid reporting, click tracking, archive, cache, redirect and speed
 * helpers under Robolectric. Each test drives a public entry point and checks what it returns or
 * what it hands to a callback. Asynchronous outcomes all go into the shared results list, and
 * await polls that list while draining the main looper. Servers that a test starts are kept in
 * servers, so the @After hook closes them before the next test. An instance initialiser
 * initialises the SDK before every test body.
 */
package com.sigmob.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.blankj.utilcode.util.ResourceUtils;
import com.czhj.sdk.common.utils.AESUtil;
import com.sigmob.sdk.base.AdUrlConfig;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.BidResponse;
import com.sigmob.sdk.base.models.rtb.Tracking;
import com.sigmob.sdk.base.network.AdLoader2;
import com.sigmob.sdk.base.network.BidRequest2;
import com.sigmob.sdk.base.network.TrackerHelper;
import com.sigmob.sdk.base.utils.ArchiveUtil;
import com.sigmob.sdk.base.utils.FileCache;
import com.sigmob.sdk.downloader.RedirectHelper;
import com.sigmob.sdk.downloader.SpeedCalculator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.SigmobAdServer;
import servers.StandInServer;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SigmobBaseTest {
    /**
     * The tracking test binds its server on this port. The report test sends to it but starts no
     * server of its own.
     */
    private static final int PORT = 18616;
    /**
     * Holds every server a test starts, so that stop can close all of them even when an assertion
     * fails part way through.
     */
    private final List<StandInServer> servers = new ArrayList<>();
    /**
     * Holds callback outcomes in arrival order: unit lists, "code error" strings, "ok" or "error",
     * and unzip booleans. Tests read it by index, so one extra callback would shift every later
     * assertion.
     */
    private final List<Object> results = new ArrayList<>();

    {
        // JUnit 4 creates a new instance for each test method, so this runs before every test and
        // results starts out empty each time.
        Sigmob.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Frees PORT after each test, including one that failed.
        servers.forEach(StandInServer::close);
    }

    /**
     * Checks the condition before each round, then idles the main looper and sleeps 10 ms. This
     * allows up to 500 rounds, about 5 s plus idle time, before the final assertTrue fails. A
     * condition that is already true skips the loop entirely.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Records a success as the unit list itself and a failure as code, a space, then the message.
     * For example, 204 with "no ad" becomes "204 no ad".
     */
    private final AdLoader2.AdLoadListener listener = new AdLoader2.AdLoadListener() {
        @Override
        public void onLoadSuccess(List<BaseAdUnit> adUnits, LoadAdRequest info) {
            results.add(adUnits);
        }

        @Override
        public void onLoadFailed(int code, String error, String response, LoadAdRequest info) {
            results.add(code + " " + error);
        }
    };

    @Test
    public void adRequestIsAnsweredWithItsUnitsOrTheNoAdError() throws Exception {
        // the app's start points the SDK at the settings' ad server
        servers.add(SigmobAdServer.start(ResourceUtils.readAssets2String(ConfigManager2.CONFIG_FILE)));
        // The served settings answer this placement with two units. The second unit's crid is the
        // placement id with "-1" appended, and its slot id is the placement id.
        AdLoader2.load(new LoadAdRequest("e8b9c1", 1, 2), listener);
        // Waits for exactly one callback. If the load fails, entry 0 is a String, and the cast to
        // List below throws instead of asserting.
        await(() -> results.size() == 1);
        @SuppressWarnings("unchecked")
        List<BaseAdUnit> units = (List<BaseAdUnit>) results.get(0);
        assertEquals(2, units.size());
        assertEquals("e8b9c1-1", units.get(1).getAd().crid);
        assertEquals("e8b9c1", units.get(1).getAdslot_id());

        // a placement that no source of the settings has is not filled
        AdLoader2.load(new LoadAdRequest("p1", 1, 1), listener);
        await(() -> results.size() == 2);
        assertEquals("204 no ad", results.get(1));

        // With the ad URL cleared, the failure is asserted without await. So the listener has
        // already added the 600101 entry by the time load returns.
        AdUrlConfig.getInstance().setAdUrl(null);
        AdLoader2.load(new LoadAdRequest("p1", 1, 1), listener);
        assertTrue(String.valueOf(results.get(2)).startsWith("600101 "));
    }

    @Test
    public void bidReportBodyDecryptsBackAndErrorsAreReportedOnce() throws Exception {
        // The request body is encrypted. The test decrypts it with AESUtil and the StringDecoder
        // key, parses it as UTF-8 JSON, and checks that request_id r9 survived.
        BidResponse response = new BidResponse.Builder().request_id("r9").build();
        BidRequest2 report = new BidRequest2("http://127.0.0.1:" + PORT + "/report", response, new BidRequest2.BidListener() {
            @Override
            public void onResponse(JSONObject tc) {
                results.add("ok");
            }

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                results.add("error");
            }
        });
        JSONObject body = new JSONObject(new String(AESUtil.Decrypt(report.getBody(), StringDecoder.decode("")), StandardCharsets.UTF_8));
        assertEquals("r9", body.getString("request_id"));
        // Goes through the shared Volley queue. No server is listening on PORT in this test, so
        // the error callback is the expected outcome.
        com.czhj.sdk.common.network.Networking.getSigRequestQueue().add(report);
        await(() -> !results.isEmpty());
        // After the first callback, waits 100 ms and drains the looper so that any second callback
        // would land. The list must still hold one "error".
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), results);

        // encryptField is private, so reflection with setAccessible reaches it. Invoked on key
        // "k", it rewrites the two string values inside that object to the asserted text and
        // leaves the number 5 and the field names unchanged.
        Method encryptField = BidRequest2.class.getDeclaredMethod("encryptField", JSONObject.class, String.class);
        encryptField.setAccessible(true);
        JSONObject object = new JSONObject("{\"k\":{\"a\":\"first\",\"b\":\"second\",\"n\":5}}");
        encryptField.invoke(report, object, "k");
        assertEquals("{\"a\":\"Zmlyc3Q=\",\"b\":\"c2Vjb25k\",\"n\":5}", object.getJSONObject("k").toString());
    }

    @Test
    public void trackingUrlIsExpandedSentAndMarked() throws Exception {
        // Answers every request with 200 and an empty string, and records each request so the test
        // can read back the path that arrived.
        StandInServer server = new StandInServer(PORT, request -> new Object[] {200, ""});
        servers.add(server);
        // A single click tracker whose URL carries the _TIMESTAMP_ macro.
        Ad ad = new Ad.Builder().crid("c1").ad_tracking(List.of(new Tracking.Builder().tracking_event_type("click")
                .tracking_url(List.of("http://127.0.0.1:" + PORT + "/t?ts=_TIMESTAMP_")).build())).build();
        BaseAdUnit unit = new BaseAdUnit(ad);
        // Return codes as asserted: -1 for an empty event name, -2 for an event the unit has no
        // tracker for, and 0 when the click tracker is sent.
        assertEquals(-1, TrackerHelper.trackEventWithStatus(unit, "", false));
        assertEquals(-2, TrackerHelper.trackEventWithStatus(unit, "show", false));
        assertEquals(0, TrackerHelper.trackEventWithStatus(unit, "click", false));
        // Sending is asynchronous, so the test waits for the tracker to be marked as tracked.
        await(() -> unit.getAdTracker("click").get(0).isTracked());
        // The macro arrives as digits only. The tracker's stored URL equals the expanded URL that
        // was actually sent, not the template.
        assertTrue(server.getRequests().get(0).path.matches("/t\\?ts=\\d+"));
        assertEquals(unit.getAdTracker("click").get(0).getUrl(), "http://127.0.0.1:" + PORT + server.getRequests().get(0).path);
    }

    /**
     * Writes x.tgz in dir, and each entry's content is its own name in UTF-8. Tests can therefore
     * check both where a file landed and what bytes it holds. Each call overwrites the same x.tgz.
     */
    private static File tgz(File dir, String... entries) throws IOException {
        File archive = new File(dir, "x.tgz");
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(new FileOutputStream(archive)))) {
            for (String name : entries) {
                byte[] data = name.getBytes(StandardCharsets.UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry(name);
                // Commons Compress needs the size before the entry is written. If the bytes
                // written differ from it, closeArchiveEntry throws.
                entry.setSize(data.length);
                tar.putArchiveEntry(entry);
                tar.write(data);
                tar.closeArchiveEntry();
            }
        }
        return archive;
    }

    @Test
    public void archiveIsUnpackedInsideItsFolderOnly() throws Exception {
        File dir = Files.createTempDirectory("tar").toFile();
        File out = new File(dir, "out");
        // Creates the nested folders d and d/sub under out and returns one file per entry, two in
        // total.
        List<File> files = ArchiveUtil.unzip(tgz(dir, "d/a.txt", "d/sub/b.txt"), out);
        assertEquals(2, files.size());
        assertEquals("d/sub/b.txt", new String(Files.readAllBytes(new File(out, "d/sub/b.txt").toPath()), StandardCharsets.UTF_8));
        try {
            // "../evil.txt" would resolve to dir, outside out, so unzip must throw IOException. If
            // it returns normally, the AssertionError is not caught and fails the test.
            ArchiveUtil.unzip(tgz(dir, "../evil.txt"), out);
            throw new AssertionError("extracted outside");
        } catch (IOException expected) {
            assertFalse(new File(dir, "evil.txt").exists());
        }

        File async = new File(dir, "async");
        // The callback receives true on success. Running UnzipTask directly into the same folder
        // adds a second true.
        ArchiveUtil.unzipAsync(tgz(dir, "c.txt"), async, results::add);
        await(() -> !results.isEmpty());
        assertEquals(List.of(true), results);
        assertTrue(new File(async, "c.txt").exists());
        new ArchiveUtil.UnzipTask(tgz(dir, "e.txt"), async, results::add).execute();
        await(() -> results.size() == 2);
        assertEquals(List.of(true, true), results);
        // Gzipping and then gunzipping "abc" gives back the same bytes.
        assertEquals("abc", new String(ArchiveUtil.gunzipBytes(ArchiveUtil.gzipBytes("abc".getBytes()))));
    }

    @Test
    public void cacheFoldersLiveUnderTheAppCacheAndTrimKeepsTheNewest() throws Exception {
        // Asking for the download folder creates it as a directory under the app cache's "sigmob"
        // folder.
        File download = new File(FileCache.getDownloadDir());
        assertTrue(download.getPath().startsWith(new File(RuntimeEnvironment.getApplication().getCacheDir(), "sigmob").getPath()));
        assertTrue(download.isDirectory());
        File dir = Files.createTempDirectory("trim").toFile();
        File gone = new File(dir, "gone");
        File b = new File(dir, "b");
        File c = new File(dir, "c");
        b.createNewFile();
        c.createNewFile();
        // Given a missing file and two empty files with a limit of 1, trimFiles returns only c and
        // deletes b. The missing file "gone" causes no failure.
        File[] kept = FileCache.trimFiles(new File[] {gone, b, c}, 1);
        assertEquals(List.of(c), List.of(kept));
        assertTrue(c.exists());
        assertFalse(b.exists());
    }

    @Test
    public void redirectAndSpeed() throws Exception {
        // 307 counts as a redirect; 304 does not.
        assertTrue(RedirectHelper.isRedirectCode(307));
        assertFalse(RedirectHelper.isRedirectCode(304));
        // The lambda answers the header lookup. When it returns null for a 302,
        // getRedirectLocation throws ProtocolException.
        assertEquals("http://b", RedirectHelper.getRedirectLocation(name -> "http://b", 302));
        try {
            RedirectHelper.getRedirectLocation(name -> null, 302);
            throw new AssertionError("no location");
        } catch (ProtocolException expected) {
            assertNull(null);
        }

        // A one-element array lets the anonymous subclass read a clock that the test moves.
        long[] now = {1000};
        SpeedCalculator speed = new SpeedCalculator() {
            @Override
            public long getCurrentTime() {
                return now[0];
            }
        };
        // The asserted 2000 equals 1000 bytes over the 500 ms from 3000 to 3500, per second. Over
        // the 2500 ms since 1000 it would be 400.
        speed.getInstantSpeed();
        now[0] = 3000;
        speed.addBytes(1000);
        now[0] = 3500;
        assertEquals(2000, speed.getAverageSpeed());
    }
}
