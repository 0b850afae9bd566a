/*
 * Drives the ad page end to end under Robolectric. A unit with an HTML snippet is cached for a
 * placement, and the ad activity is started from it. Tests then post bridge messages to the page's
 * MraidWebView and check views, started intents, dialogs, reported events and the JavaScript sent
 * back. The web view client and the motion listener are also called directly. find searches a view
 * tree depth first, and post idles the main looper after each message so queued UI work has run
 * before an assertion.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.common.AdActivity;
import com.sigmob.sdk.base.common.AdCacheManager;
import com.sigmob.sdk.base.common.EventReporter;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.base.views.ActionTextView;
import com.sigmob.sdk.base.views.CloseButton;
import com.sigmob.sdk.videoAd.BaseAdActivity;
import com.sigmob.windad.WindAdError;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MraidAdTest {
    /**
     * The application context, used both to start activities and to build web views.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records load callbacks in order: "loaded" or the error's message.
     */
    private final List<String> loads = new ArrayList<>();

    {
        Sigmob.getInstance().init(context);
    }

    /**
     * Builds one unit with crid c1 and a fixed snippet, then caches it under the placement with
     * the third argument 1. Each test passes a different placement name.
     */
    private static List<BaseAdUnit> units(String placement) {
        BaseAdUnit unit = new BaseAdUnit(new Ad.Builder().crid("c1").materials(List.of(new MaterialMeta.Builder()
                .html_snippet("<html><body>ad</body></html>").build())).build());
        List<BaseAdUnit> units = List.of(unit);
        AdCacheManager.putAdUnits(placement, units, 1);
        return units;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * startAdActivity only issues the intent. The shadow captures that intent, and the activity is
     * built from it and run through setup's lifecycle calls.
     */
    private ActivityController<AdActivity> show(BaseAdUnit unit) {
        BaseAdActivity.startAdActivity(context, AdActivity.class, unit);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AdActivity.class, started).setup();
    }

    /**
     * Checks each child in order and then descends into it. It returns the first match found in
     * that order, or null when the tree has none of that type.
     */
    public static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup && find((ViewGroup) child, type) != null) {
                return find((ViewGroup) child, type);
            }
        }
        return null;
    }

    /**
     * Delivers the event and its JSON through the bridge, then runs main-thread work queued in
     * response.
     */
    private static void post(MraidWebView webView, String event, String json) {
        webView.getMraidBridge().postMessage(event, json);
        idle();
    }

    @Test
    public void adActivityShowsTheUnitsPageAndTheCloseButtonAfterFiveSeconds() {
        BaseAdUnit unit = units("p-show").get(0);
        ActivityController<AdActivity> controller = show(unit);
        // The first child of the content root is the RelativeLayout that holds the page and its
        // buttons.
        RelativeLayout layout = (RelativeLayout) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        MraidWebView webView = find(layout, MraidWebView.class);
        // The page is loaded with loadDataWithBaseURL from the unit's snippet.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<body>ad</body>"));
        // The close button is not in the layout before 5 s.
        assertNull(find(layout, CloseButton.class));

        // Advancing the looper clock by 5 s adds the close button, visible and aligned to the
        // parent's right edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CloseButton close = find(layout, CloseButton.class);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) close.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // the action button beside it opens the dislike dialog
        find(layout, ActionTextView.class).performClick();
        // The dislike dialog is dismissed before the bridge messages below.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // not rendered within the 5 s: reported for the unit
        assertTrue(EventReporter.getEvents().stream().anyMatch(event -> event.contains(unit)));

        // the creative's own close hides the buttons; its "backgroundColor" request colours the layout
        post(webView, "useCustomClose", "{\"\":true}");
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, close.getVisibility());
        // Alpha 50 reaches the layout as 127, which is 50 percent of 255 with the .5 dropped. Red,
        // green and blue pass through unchanged.
        post(webView, "backgroundColor", "{\"red\":255,\"green\":0,\"blue\":0,\"alpha\":50}");
        assertEquals(android.graphics.Color.argb(127, 255, 0, 0), ((android.graphics.drawable.ColorDrawable) layout.getBackground()).getColor());

        // A lone ACTION_UP at 0,0 is enough for the button to finish the activity.
        close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(controller.get().isFinishing());
        // Counts the unit's events before destroy, so the +1 after destroy isolates the close
        // report.
        long reported = EventReporter.getEvents().stream().filter(event -> event.contains(unit)).count();
        controller.pause().stop().destroy();
        // closed through the button: the close is reported for the unit on destroy
        assertEquals(reported + 1, EventReporter.getEvents().stream().filter(event -> event.contains(unit)).count());
        // After destroy, no OrientationReceiver remains registered with the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.getBroadcastReceiver() instanceof Mraid2Controller.OrientationReceiver));
    }

    @Test
    public void commandsOpenTheirTargetAndCallBack() {
        BaseAdUnit unit = units("p-command").get(0);
        ActivityController<AdActivity> controller = show(unit);
        // The page is found by searching from the content root.
        MraidWebView webView = find((ViewGroup) controller.get().findViewById(android.R.id.content), MraidWebView.class);
        // every hidden key is "", so url, action and params are one value: a type-1 command is {"":{"":1}}; its url is not
        // a web address, so it opens as a deeplink
        post(webView, "command", "{\"\":{\"\":1}}");
        // The deeplink opens as ACTION_VIEW, with the command's inner object as its data string.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("{\"\":1}", opened.getDataString());
        // The page's callback receives that object escaped inside a JavaScript string, with an
        // empty second argument.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("window.mraidbridge && mraidbridge.fire(\"callback\",\"{\\\"\\\":1}\",\"\")"));
        // a page that the creative opens has no unit of its own: its deeplink opens too
        post(webView, "open", "{\"url\":\"about:blank\"}");
        // The opened page is added to the main page's parent as its last child, so index
        // childCount - 1 picks it.
        ViewGroup root = (ViewGroup) webView.getParent();
        post((MraidWebView) root.getChildAt(root.getChildCount() - 1), "command", "{\"\":{\"\":1}}");
        assertEquals("{\"\":1}", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // type 2 is the standard click, reported for the main page's unit
        post(webView, "command", "{\"\":{\"\":2}}");
        // Opens like type 1, with the inner object as data.
        assertEquals("{\"\":2}", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // A click event is recorded whose first element is "click" and which contains the main
        // page's unit.
        assertTrue(EventReporter.getEvents().stream().anyMatch(event -> event.get(0).equals("click") && event.contains(unit)));

        // type 8 aims a view intent at the target package; a missing type 3 or 7 object answers nothing
        post(webView, "command", "{\"\":{\"\":8}}");
        // Some activity is started; only its presence is checked.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        post(webView, "command", "{\"\":{\"\":3}}");
        // No intent follows the type-3 command.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the dislike request builds the dialog, whose choice is sent to the page
        post(webView, "dislike", null);
        // The dialog built for the request is an AlertDialog. Choosing item 0 calls
        // mraidbridge.fire on the page, checked by its fixed prefix.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(0);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("window.mraidbridge && mraidbridge.fire(\"\",null"));
    }

    @Test
    public void finishedPageInjectsTheBridgeOnceAndReportsOnlyMainFrameErrors() throws Exception {
        // The main and child views below share this unit list and this root.
        List<BaseAdUnit> units = units("p-client");
        FrameLayout root = new FrameLayout(context);
        MraidWebView main = new MraidWebView(context, units, root);
        main.setLoadListener(new MraidWebView.LoadListener() {
            @Override
            public void onLoaded(MraidWebView webView) {
                loads.add("loaded");
            }

            @Override
            public void onLoadFailed(WindAdError error) {
                loads.add(error.getMessage());
            }
        });
        ShadowWebView shadow = shadowOf(main);
        // MraidWebView installs its own MraidWebViewClient, which is read back from the shadow.
        MraidWebViewClient client = (MraidWebViewClient) shadow.getWebViewClient();
        // The first finish evaluates the bridge script. Completing that script's callback lets the
        // load be reported.
        client.onPageFinished(main, "about:blank");
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("");
        // A second finish reports nothing new, so loads still holds one "loaded".
        client.onPageFinished(main, "about:blank");
        assertEquals(List.of("loaded"), loads);
        // the second finish only tells the page the bridge is ready: the bridge script is not run again
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"ready\""));

        // A child page built with main as its parent and callbackId cb1. Its errors are reported
        // on the main page under that id.
        MraidWebView child = new MraidWebView(context, units, root, main, new JSONObject().put("callbackId", "cb1"));
        MraidWebViewClient childClient = (MraidWebViewClient) shadowOf(child).getWebViewClient();
        WebResourceRequest image = mock(WebResourceRequest.class);
        when(image.getUrl()).thenReturn(android.net.Uri.parse("http://x/a.png"));
        WebResourceError error = mock(WebResourceError.class);
        when(error.getDescription()).thenReturn("gone");
        // The mocked request's isForMainFrame returns false by default. The main page's last
        // script is still the "ready" one, so a subresource error reports nothing.
        childClient.onReceivedError(child, image, error);
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"ready\""));
        when(image.isForMainFrame()).thenReturn(true);
        childClient.onReceivedError(child, image, error);
        // A main-frame error reaches the main page as "pageError" with cb1.
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"pageError\",\"cb1\""));

        // A null URL is left to the web view. An http URL is taken over and loaded by the child
        // itself.
        assertFalse(childClient.shouldOverrideUrlLoading(child, (String) null));
        assertTrue(childClient.shouldOverrideUrlLoading(child, "http://x/next"));
        assertEquals("http://x/next", shadowOf(child).getLastLoadedUrl());

        RenderProcessGoneDetail crash = mock(RenderProcessGoneDetail.class);
        when(crash.didCrash()).thenReturn(true);
        // A crashed render process is handled (true) and reported once through onLoadFailed, after
        // the earlier "loaded".
        assertTrue(client.onRenderProcessGone(main, crash));
        assertEquals(List.of("loaded", WindAdError.RENDER_PROCESS_GONE_WITH_CRASH.getMessage()), loads);
    }

    @Test
    public void motionComponentForwardsTheSensorsCallbacksToThePageAndStops() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        // The gyroscope is registered with the shadow manager so the test can send events from it.
        shadowSensors.addSensor(gyroscope);
        MraidWebView webView = new MraidWebView(context, units("p-motion"), new FrameLayout(context));
        // Starts a motion listener identified by m1.
        post(webView, "motion", "{\"uniqueId\":\"m1\",\"type\":\"\"}");
        android.hardware.SensorEvent turn = SensorEventBuilder.newBuilder().setSensor(gyroscope).setValues(new float[] {3f, 0f, 0f}).build();
        shadowSensors.sendSensorEventToListeners(turn);
        // The gyroscope event reaches the page as a "motion" call for m1.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("window.mraidbridge && mraidbridge.fire(\"motion\",\"m1\""));

        // Stops m1 and then marks the page not viewable. The event sent afterwards produces no
        // motion call, and the last script is the viewableChange notice.
        post(webView, "motionStop", "{\"uniqueId\":\"m1\"}");
        webView.getMraidBridge().notifyViewable(false);
        shadowSensors.sendSensorEventToListeners(turn);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("viewableChange"));
    }
}
