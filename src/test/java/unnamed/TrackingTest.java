/*
 * Checks install tracking, reminders and event reporting under Robolectric. An instance
 * initializer points the static AnalyticsHub and EventUploader sinks at this test's lists, so each
 * test sees only the events sent while it runs. The After method empties the static
 * pending-packages set, which all tests share. A package counts as installed once it is added to
 * the shadow package manager. Checks are counted from log lines that start with the package name
 * followed by false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yao.guang.meteor.bean.AdAppBean;
import com.yao.guang.meteor.bean.AdBaseBean;
import com.yao.guang.meteor.bean.TrackBean;
import com.yao.guang.meteor.page.RemindActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private static final String PKG = "com.example.advertised";
    private final List<String> tracked = new ArrayList<>();
    private final List<String> uploaded = new ArrayList<>();

    {
        // The sinks are static, so assigning them in each new instance sends events to the lists
        // of the test that is currently running.
        AnalyticsHub.sink = (event, props) -> tracked.add(event + " " + props);
        EventUploader.sink = (event, params) -> uploaded.add(event + " " + params);
    }

    @After
    public void clear() {
        // Pending packages outlive a test, so an entry left behind would break the next test's
        // empty or contains checks.
        TrackReminder.getPendingPackages().clear();
    }

    /**
     * Every bean targets PKG with request id r1. forceOpen and popWindow are the only fields the
     * tests vary.
     */
    private static TrackBean bean(int forceOpen, int popWindow) {
        AdAppBean app = new AdAppBean();
        app.setPackageName(PKG);
        app.setAppName("广告应用");
        AdBaseBean ad = new AdBaseBean();
        ad.setApp(app);
        ad.setForceOpen(forceOpen);
        ad.setPopWindow(popWindow);
        TrackBean bean = new TrackBean();
        bean.setRequestId("r1");
        bean.setAdBean(ad);
        return bean;
    }

    private static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static long checks() {
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(PKG + "false")).count();
    }

    @Test
    public void installedPackageIsReportedWithItsDuration() throws Exception {
        // The start time lies 500 ms in the past, so the reported duration is at least 500. The
        // package is installed 100 ms later, while checks are still running, and the loop then
        // waits up to about 2 seconds for the report. The last argument, 3, comes back as the ad
        // type.
        TrackReminder.scheduleCheck(0, 10, 10, 50, PKG, bean(0, 0), android.os.SystemClock.elapsedRealtime() - 500, 3);
        Thread.sleep(100);
        install();
        for (int i = 0; i < 200 && tracked.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, tracked.size());
        // The tracked text is the event name, a space and then JSON, so cutting off the name plus
        // one character leaves the properties object.
        JSONObject event = new JSONObject(tracked.get(0).substring(TrackReporter.EVENT_APP_TRACKED.length() + 1));
        assertTrue(tracked.get(0).startsWith(TrackReporter.EVENT_APP_TRACKED));
        assertTrue(event.getLong(TrackReporter.KEY_DURATION) >= 500);
        assertEquals(3, event.getInt(TrackReporter.KEY_AD_TYPE));
    }

    @Test
    public void timerChecksAsManyTimesAsAsked() throws Exception {
        // Here the fourth argument, 3, is the number of checks wanted. PKG is never installed, so
        // each check logs once, and 300 ms is expected to cover all three.
        TrackReminder.scheduleCheck(0, 0, 10, 3, PKG, bean(0, 0), 0, 3);
        Thread.sleep(300);
        assertEquals(3, checks());
    }

    @Test
    public void belowApi31TheSchedulerPollsUntilInstalled() {
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 30;
        TrackReminder.scheduleCheck(0, 100, 100, 5, PKG, bean(0, 0), 0, 4);
        // Checks come every 100 ms, so 250 ms of looper time is expected to produce two
        // not-installed checks, at 100 and 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, checks());
        install();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The count stays at 2 because the next check finds the package and reports it instead of
        // logging. One tracked event shows that it was reported only once.
        assertEquals(2, checks());
        assertEquals(tracked.toString(), 1, tracked.size());
        // a report never carries a negative duration
        TrackReporter.report(bean(0, 0), 500, 100, 4);
        // The install above produced entry 0, so this report is entry 1.
        assertTrue(tracked.get(1).contains("\"duration\":0"));
    }

    @Test
    public void forceOpenAdIsWatchedAtOnceWhereSupportedElseOnTheNextResume() {
        // Neither call leaves anything pending: the first ad is not force-open, and the second has
        // an empty package name.
        TrackReminder.trackAd(bean(0, 0), PKG);
        TrackReminder.trackAd(bean(1, 0), "");
        assertTrue(TrackReminder.getPendingPackages().isEmpty());

        // With QUERY_ALL_PACKAGES denied, a force-open ad is not added straight away. Starting any
        // activity then adds PKG on resume.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        TrackReminder.trackAd(bean(1, 0), PKG);
        assertTrue(TrackReminder.getPendingPackages().isEmpty());
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(TrackReminder.getPendingPackages().contains(PKG));

        TrackReminder.getPendingPackages().clear();
        // Once the permission is granted, the same call adds PKG at once, without waiting for a
        // resume.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        TrackReminder.trackAd(bean(1, 0), PKG);
        assertTrue(TrackReminder.getPendingPackages().contains(PKG));
    }

    @Test
    public void reminderOnResumeOpensTheRemindPageOnce() {
        // popWindow 1 marks the bean for a reminder. Resuming an activity after registering then
        // starts RemindActivity and raises the bean's remind count to 1.
        TrackBean bean = bean(0, 1);
        TrackReminder.registerResumeCheck(0, PKG, bean, 3, true);
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        Intent remind = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(RemindActivity.class.getName(), remind.getComponent().getClassName());
        assertEquals(1, bean.getRemindCount());

        RemindActivity page = Robolectric.buildActivity(RemindActivity.class, remind).setup().get();
        // The first content view of the page is a LinearLayout whose first child shows the app
        // name set in bean().
        LinearLayout content = (LinearLayout) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("广告应用", ((TextView) content.getChildAt(0)).getText().toString());

        // A second registration followed by a second resume must start nothing, so the page opens
        // only once for this bean.
        TrackReminder.registerResumeCheck(0, PKG, bean, 3, true);
        host.pause().resume();
        assertEquals(null, shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void eventsGoToTheirSinksOnlyWithANameAndUploadsCarryAppInfo() {
        new TrackReporter.EventBuilder().setEventName("e").putInt("k", 1).send();
        // A named event reaches AnalyticsHub as its name followed by its properties as JSON.
        assertEquals(List.of("e {\"k\":1}"), tracked);
        new TrackReporter.EventBuilder().setEventName("u").putInt("k", 2).sendWithAppInfo();
        // sendWithAppInfo goes to EventUploader and appends further entries after the given keys.
        assertTrue(uploaded.get(0), uploaded.get(0).startsWith("u {\"k\":2,\"\":"));
        // every event name of the report methods is hidden, which the empty-name guard drops
        TrackReporter.reportElapsedTime(bean(0, 0), 0, 10);
        TrackReporter.sendEvent(null, new JSONObject());
        TrackReporter.reportClick(null, 0, 1, 0);
        assertEquals(1, tracked.size());

        TrackBean shown = bean(0, 0);
        assertFalse(TrackReporter.isShown("r1"));
        TrackReporter.reportExposure(shown, 0, 1, false);
        java.util.concurrent.CopyOnWriteArraySet<String> clicks = new java.util.concurrent.CopyOnWriteArraySet<>();
        // For the same bean and set, the first call returns false and the second returns true.
        assertFalse(TrackReporter.isDuplicate(shown, clicks));
        assertTrue(TrackReporter.isDuplicate(shown, clicks));
        TrackReporter.reportDuration(shown, 0, 1);
        // isShown stays false for r1 both before and after the exposure and duration reports.
        assertFalse(TrackReporter.isShown("r1"));
    }
}
