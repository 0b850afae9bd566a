/*
 * Tests the download library's engine, dispatcher, install check, Wi-Fi reservation and install
 * prompt under Robolectric. Most state lives in singletons: the tests read recorded commands,
 * events, retries and installs back from them, and the @After hook empties GlobalInfo's settings.
 * The background check and the install check finish off the test thread, so those tests wait with
 * a latch or by polling. Dialog flows are completed by building the delegate activity from the
 * captured intent, or by calling the captured click listener.
 */
package com.ss.android.downloadlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.DialogInterface;
import android.os.Looper;
import com.ss.android.download.api.DownloadHandler;
import com.ss.android.download.api.config.DownloadHandlerProvider;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.model.AlertDialogInfo;
import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.ReserveWifiHelper;
import com.ss.android.downloadlib.addownload.ReserveWifiStatusListener;
import com.ss.android.downloadlib.addownload.dialog.DownloadDialogManager;
import com.ss.android.downloadlib.addownload.model.AdModelManager;
import com.ss.android.downloadlib.addownload.model.AdModelStore;
import com.ss.android.downloadlib.event.AdEventHandler;
import com.ss.android.downloadlib.utils.AdSettingsUtils;
import com.ss.android.downloadlib.utils.CheckUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadLibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fetched once per test instance; the first test checks that the same instance comes back.
     */
    private final DownloadEngine engine = DownloadEngine.getInstance(app);

    /**
     * Removes every key through the iterator of the shared settings object, so values set with put
     * in one test do not reach the next.
     */
    @After
    public void clearSettings() throws Exception {
        JSONObject settings = GlobalInfo.getSettings();
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            keys.next();
            keys.remove();
        }
    }

    @Test
    public void engineComesUpOnceAndForwardsItsCommands() {
        assertSame(engine, DownloadEngine.getInstance(app));
        // Starting the engine installs the reservation status listener on the app downloader.
        assertTrue(AppDownloader.getInstance().getWifiStatusListener() instanceof ReserveWifiStatusListener);
        DownloadEventConfig config = new DownloadEventConfig() { };
        DownloadController controller = new DownloadController() { };
        engine.startDownloadWithController("u", 1L, 0, config, controller);
        // The handler records the last command as its name followed by its arguments in call
        // order.
        assertEquals(List.of("startDownloadWithController", "u", 1L, 0, config, controller),
                DownloadEventHandler.getInstance().getLastCommand());
        engine.setDownloadEnabled("u", false);
        assertEquals(List.of("setDownloadEnabled", "u", false), DownloadEventHandler.getInstance().getLastCommand());

        DownloadHandler special = new DownloadHandler() { };
        // The provider is asked about each URL. "special:" URLs go to the special handler and all
        // others go to the default one.
        ConfigManager.getInstance().setHandlerProvider(new DownloadHandlerProvider() {
            @Override
            public boolean canHandle(String url) {
                return url.startsWith("special:");
            }

            @Override
            public DownloadHandler getHandler(String url) {
                return special;
            }
        });
        assertSame(special, engine.getDownloadHandlerFor("special:x"));
        assertSame(engine.getDefaultDownloadHandler(), engine.getDownloadHandlerFor("http://x"));
        // An empty id has no download info.
        assertNull(engine.getDownloadInfo2(""));
    }

    @Test
    public void checkIsScheduledAndRecordedAndTheInstallFound() throws Exception {
        AdDownloadModel model = new AdDownloadModel(7, 70, "com.example.game", 1);
        // Records the check time at once. The check passes only after 600 s of looper time, and
        // the model is then registered under id 7.
        DownloadDispatcher.getInstance().handleDownload(null, model);
        assertTrue(model.getLastCheckTime() > 0);
        assertFalse(model.checkPassed.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertTrue(model.checkPassed.get());
        assertSame(model, AdModelManager.getInstance().getModelById(7));
        // a later model's check reaches that model
        AdDownloadModel next = new AdDownloadModel(9, 90, "com.example.next", 1);
        DownloadDispatcher.getInstance().handleDownload(null, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        // A second model's check also passes after its own 600 s.
        assertTrue(next.checkPassed.get());

        // the checks run one at a time in the background: wait until the first one is over
        java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
        TaskExecutor.getInstance().executeInBackground(drained::countDown);
        // The latch task queues behind the earlier checks, and five seconds is the limit for
        // draining them.
        assertTrue(drained.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(AppInstallDispatcher.getInstance().getInstalled().isEmpty());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        // Installing the package in the shadow PackageManager is what the scheduled check finds.
        // The check runs off the test thread, so the loop polls up to 200 times at 10 ms.
        shadowOf(app.getPackageManager()).installPackage(installed);
        com.ss.android.downloadlib.addownload.InstallChecker.getInstance().scheduleInstallCheck(model);
        for (int i = 0; i < 200 && AppInstallDispatcher.getInstance().getInstalled().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The reported value 70 is the model's second constructor argument.
        assertEquals(List.of(70L), AppInstallDispatcher.getInstance().getInstalled());
    }

    @Test
    public void reservationIsOfferedAndConfirmedAndItsStatusBecomesAnEvent() throws Exception {
        AdDownloadModel ad = new AdDownloadModel(8, 80, "com.example.map", 1);
        DownloadInfo info = new DownloadInfo(80, "http://d/map.apk", "com.example.map", "地图", "/x", "", "{}");
        Downloader.getInstance(app).add(info);
        List<AdDownloadModel> dismissed = new ArrayList<>();
        // With reservation off, no offer is made, and the last event's JSON carries 0.
        assertFalse(ReserveWifiHelper.reserveWifi(ad, info, 3, dismissed::add, false, null));
        assertEquals(0, ((JSONObject) last().get(2)).getInt(""));

        // Turns reservation on and reports an active, connected mobile network.
        AdSettingsUtils.reserveWifi = true;
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // With 6 as the third argument nothing is offered. With 3 the dialog is started through
        // TTDelegateActivity.
        assertFalse(ReserveWifiHelper.reserveWifi(ad, info, 6, dismissed::add, false, null));
        assertTrue(ReserveWifiHelper.reserveWifi(ad, info, 3, dismissed::add, false, null));
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(TTDelegateActivity.class.getName(), dialog.getComponent().getClassName());
        // Building the activity from that intent shows the dialog. Its positive button marks the
        // info, schedules a retry for id 80, passes ad to the dismiss callback and clears the
        // pause callback.
        Robolectric.buildActivity(TTDelegateActivity.class, dialog).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.hasPauseReservedOnWifi());
        assertEquals(List.of(80), RetryScheduler.getInstance().getRetries());
        assertEquals(List.of(ad), dismissed);
        assertNull(ReserveWifiHelper.getPauseCallback());
        // The flag is static, so it is reset here or later tests would see reservation on.
        AdSettingsUtils.reserveWifi = false;

        // Saving the model lets the status listener find ad for info. Status 2 then becomes an
        // event with ad as its fourth element and 2 in its JSON.
        AdModelStore.getInstance().save(ad);
        AppDownloader.getInstance().getWifiStatusListener().onStatusChanged(info, 2, 5);
        assertSame(ad, last().get(3));
        assertEquals(2, ((JSONObject) last().get(2)).getInt(""));
    }

    /**
     * The most recent event, as a list.
     */
    private static List<Object> last() {
        List<List<Object>> events = AdEventHandler.getInstance().getEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void installPromptIsShownOnceForTheNewestDownloadAndInstallsIt() throws Exception {
        List<AlertDialogInfo> dialogs = new ArrayList<>();
        // Captures each dialog request and returns null.
        GlobalInfo.setDownloadUiFactory(info -> {
            dialogs.add(info);
            return null;
        });
        GlobalInfo.getSettings().put("", 2);
        File apk = new File(app.getCacheDir(), "shop.apk");
        apk.createNewFile();
        File older = new File(app.getCacheDir(), "other.apk");
        older.createNewFile();
        // other.apk is set one minute older than shop.apk.
        older.setLastModified(apk.lastModified() - 60_000);
        AdModelStore.getInstance().save(new AdDownloadModel(1, 100, "com.example.shop", 1));
        AdModelStore.getInstance().save(new AdDownloadModel(2, 201, "com.example.other", 1));
        DownloadInfo info = new DownloadInfo(100, "http://d/shop.apk", "com.example.shop", "商店", apk.getPath(), "", "{\"\":1}");
        Downloader.getInstance(app).add(info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DownloadDialogManager manager = DownloadDialogManager.getInstance();
        manager.saveRecord(2, 200, 0, "com.example.other", "其他", null, older.getPath());
        // Two records for ad 2 leave a single record in the store.
        manager.saveRecord(2, 201, 0, "com.example.other", "其他", null, older.getPath());
        assertEquals(1, new com.ss.android.downloadlib.addownload.dialog.RecordListStore().load("", "").size());
        // One prompt of type 1 is shown. Its positive click installs download 100, the newer
        // shop.apk.
        assertTrue(manager.showDialogIfNeeded(activity, false, () -> { }));
        assertEquals(1, dialogs.size());
        assertEquals(1, dialogs.get(0).type);
        // the download of ad 1, newer than ad 2's record, is the one offered, and installed by its download id
        dialogs.get(0).clickListener.onPositiveClick(new android.app.Dialog(activity));
        assertEquals(List.of(100), AppDownloadUtils.getInstalled());
        // A second call shows nothing and adds no dialog request.
        assertFalse(manager.showDialogIfNeeded(activity, false, () -> { }));
        assertEquals(1, dialogs.size());

        AdDownloadModel delegated = new AdDownloadModel(3, 300, "com.example.three", 1);
        delegated.setDelegateEnabled(true);
        GlobalInfo.getSettings().put("", 1);
        manager.launchDelegateIfNeeded(delegated);
        // With this setting, the enabled delegate model is not marked as shown.
        assertFalse(delegated.isDelegateShown());
    }
}
