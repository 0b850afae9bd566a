/*
 * Shows an MRAID ad full screen in an activity and turns the ad's script commands into clicks, app
 * launches and reported events. The constructor looks up the cached ad units for the unit's uuid,
 * reuses a cached Mraid2Controller when one exists, and onCreate adds the root layout returned by
 * createAdView. createAdView sets two listeners on that controller: one handles close, resize,
 * load, console, alert and expand requests, and the other handles lifecycle signals and the
 * numeric-typed commands in onMraidCommand. Every handled command ends in reportClick, which
 * answers the script callback and, on success, reports the click. The flags isFinishing,
 * shouldNotifyClose, isLoaded and clickReported decide which broadcasts and reports fire on
 * resume, on destroy and after the five-second delay set in onStart.
 */
package com.sigmob.sdk.mraid2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.czhj.sdk.common.ClientMetadata;
import com.czhj.sdk.common.utils.AppPackageUtil;
import com.czhj.sdk.common.utils.Dips;
import com.czhj.sdk.common.utils.FileUtil;
import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.EventCategory;
import com.sigmob.sdk.base.common.AdActivity;
import com.sigmob.sdk.base.common.AdCacheManager;
import com.sigmob.sdk.base.common.AdUrlUtil;
import com.sigmob.sdk.base.common.BaseAdViewControllerListener;
import com.sigmob.sdk.base.common.ClickHandler;
import com.sigmob.sdk.base.common.EventReporter;
import com.sigmob.sdk.base.common.IntentLauncher;
import com.sigmob.sdk.base.common.MiMarketManager;
import com.sigmob.sdk.base.common.UrlResolver;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.ClickCommon;
import com.sigmob.sdk.base.mta.PointEntitySigmob;
import com.sigmob.sdk.base.network.TrackerHelper;
import com.sigmob.sdk.base.utils.FileCache;
import com.sigmob.sdk.base.views.ActionTextView;
import com.sigmob.sdk.base.views.CloseButton;
import com.sigmob.sdk.nativead.DislikeDialog;
import com.sigmob.sdk.videoAd.BaseAdActivity;
import com.sigmob.sdk.videoAd.BaseAdViewController;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Element 0 of adUnits serves as the primary unit for the close button, the timeout timer, console
 * reports and the destroy-time reports.
 */
public class MraidAdController extends BaseAdViewController {
    /**
     * Every unit cached under the uuid of the unit passed to the constructor. Many methods read
     * element 0 without checking the size, so the list must hold at least one unit by the time
     * onCreate runs.
     */
    public List<BaseAdUnit> adUnits;
    private CloseButton closeButton;
    private ActionTextView actionTextView;
    private DislikeDialog dislikeDialog;

    /**
     * Kept only so onCreate can hand it to initActivity.
     */
    private final Bundle intentExtras;
    /**
     * Comes from MraidViewCache when the uuid has a cached controller, so its web content may
     * already be loaded. createAdView builds a new one if it is still null.
     */
    private Mraid2Controller mraidController;
    /**
     * Handed to initActivity in onCreate. Nothing in this class assigns it, so it holds the int
     * default 0.
     */
    private int initialVisibility;


    /**
     * Set when the close button is released. onDestroy then tracks and reports an extra event for
     * unit 0.
     */
    private boolean clickReported;
    /**
     * Set by the close button and by onAdShown. Once it is true, onResume fires a broadcast
     * instead of showing the content, and it changes the close broadcast in onDestroy.
     */
    private boolean isFinishing = false;
    /**
     * Makes sure onAdClosed fires its broadcast at most once.
     */
    private boolean isCloseRequested;

    /**
     * Set by onAdDismissed. While it is false, the delayed sendCloseEvent still reports.
     */
    private boolean isLoaded = false;
    /**
     * Both onResume and onDestroy reset this to true. Together with isFinishing it decides whether
     * onDestroy fires the close broadcast.
     */
    private boolean shouldNotifyClose = true;
    /**
     * Created on the first onStart and reused after that. onDestroy clears all of its pending
     * callbacks.
     */
    private Handler handler;


    /**
     * The window feature is requested here, before onCreate adds any views, because Android
     * accepts requestWindowFeature only before content is attached to the window.
     */
    public MraidAdController(Activity activity, BaseAdUnit adunit, Bundle intentExtras, Bundle savedInstanceState, String broadcastIdentifier, BaseAdViewControllerListener baseAdViewControllerListener) {

        super(activity, broadcastIdentifier, baseAdViewControllerListener);

        // All units that share this uuid are loaded, not just the one passed in.
        this.adUnits = AdCacheManager.getAdUnits(adunit.getUuid());

        this.intentExtras = intentExtras;

        mraidController = MraidViewCache.getInstance().getController(adunit.getUuid());

        if (mraidController == null) {
            // Without a cached controller a fresh one is built on the SDK environment context
            // rather than on the host activity.
            mraidController = new Mraid2Controller(SdkEnvironment.getContext(), adUnits);
        }

        getHostActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    // Locations 1 and 2 are top left, 3 and 4 top right; any other location is left as is.
    private void placeCloseButton(int closeButtonLocation, RelativeLayout.LayoutParams layoutParams) {
        // The 10 dip gap becomes pixels for the current density. At density 2.0 that is 20 px,
        // which gives margins of 20 px on the left, right and bottom and 40 px on top. The default
        // branch returns before any margins are set.
        int closeButtonDips = 10;
        int closeButtonFromEdge = Dips.dipsToIntPixels(closeButtonDips, context);
        switch (closeButtonLocation) {
            case 1:
            case 2:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 3:
            case 4:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                return;
        }
        // The top margin is twice the side margin, which pushes the button further down from the
        // top edge.
        layoutParams.setMargins(
                closeButtonFromEdge,
                closeButtonFromEdge * 2,
                closeButtonFromEdge,
                closeButtonFromEdge);
    }


    /**
     * Builds the close button once; any later call returns at the first check, so showViews
     * changes its visibility directly. The button is 22 by 22 dips at location 3, top right. Its
     * touch listener returns true for every event, so the view consumes the whole gesture, and
     * only ACTION_UP marks the ad as finishing and clicked and asks the listener to finish the
     * activity.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showCloseButton(final Context context, int visibility) {

        if (closeButton != null) {
            return;
        }


        closeButton = new CloseButton(context);
        closeButton.setVisibility(visibility);
        closeButton.setId(ClientMetadata.generateViewId());
        // Sizes are in DIPs. Convert to pixels before using.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(Dips.dipsToIntPixels(22, context), Dips.dipsToIntPixels(22, context));
        // Location 3 selects the top-right branch of placeCloseButton.
        placeCloseButton(3, layout);
        getLayout().addView(closeButton, layout);


        closeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move events are consumed without effect. Only the release closes the
                // ad.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isFinishing = true;
                    clickReported = true;
                    getBaseAdViewControllerListener().onFinish();

                }
                return true;
            }
        });


        // Gives the button the primary ad unit.
        closeButton.setAdUnit(adUnits.get(0));

    }

    /**
     * Runs from the runnable that onStart posts after five seconds. It reports only if
     * onAdDismissed has not yet set isLoaded, and it skips a null or empty unit list.
     */
    private void sendCloseEvent() {
        if (!isLoaded && adUnits != null && adUnits.size() > 0) {
            EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), adUnits.get(0));
        }
    }

    /**
     * INVISIBLE keeps both views in the layout, so the action button's rules that point at the
     * close button's id still resolve.
     */
    private void hideViews() {
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (actionTextView != null) {
            actionTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The close button is built first because showActionButton anchors the action button to
     * closeButton.getId(). Calling them in the other order would dereference a null button.
     */
    private void showViews() {
        if (closeButton == null) {
            showCloseButton(context, View.VISIBLE);
        }

        closeButton.setVisibility(View.VISIBLE);
        showActionButton(getContext(), View.VISIBLE);
    }

    /**
     * Called from onCreate. It sets both listeners on the controller and returns the controller's
     * root layout, which onCreate adds at full size.
     */
    public View createAdView() {

        if (mraidController == null) {
            mraidController = new Mraid2Controller(context, adUnits);
        }
        mraidController.setControllerListener(new Mraid2Controller.ControllerListener() {

            @Override
            public void onCloseRequested() {
                closeAd();
            }

            // The alpha argument is a percentage from 0 to 100 and is scaled to the 0 to 255 range
            // Color.argb expects. Zero clears the background to fully transparent. Any Throwable
            // is printed and the background is left as it was.
            @Override
            public void onResizeRequested(int red, int green, int blue, int alpha) {
                try {

                    mraidController.getRootLayout();

                    if (alpha == 0) {
                        getLayout().setBackgroundColor(0);
                    } else {
                        // For example, alpha 50 gives 50 / 100 * 255 = 127.5, which truncates to
                        // 127, roughly half opaque.
                        int argbAlpha = (int) (alpha / 100f * 255);
                        int sbc = Color.argb(argbAlpha, red, green, blue);
                        getLayout().setBackgroundColor(sbc);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // A null unit falls back to element 0 of the cached list. The dislike dialog is built
            // only when both the host activity and a unit are present.
            @Override
            public void onAdLoaded(BaseAdUnit adUnit) {
                if (adUnit == null) {
                    if (null != adUnits)
                        adUnit = adUnits.get(0);

                }

                Activity activity = MraidAdController.this.getHostActivity();
                if (activity != null && adUnit != null) {
                    // Each load replaces the dialog field with a new prepared dialog. Its
                    // callbacks pass show, select and cancel to the web content through the
                    // bridge's sendEvent.
                    dislikeDialog = new DislikeDialog(activity, adUnit);
                    if (dislikeDialog != null) {
                        dislikeDialog.prepare();
                    }
                    dislikeDialog.setDislikeInteractionCallback(new WindNativeAdData.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            if (null != mraidController) {
                                MraidWebView mraidWeb = mraidController.getMainWebView();
                                if (mraidWeb != null) {
                                    MraidController mraidBridge = mraidWeb.getMraidBridge();
                                    if (mraidBridge != null) {
                                        // Tells the web content through the bridge that a dislike
                                        // reason was selected. Nothing is sent if the controller,
                                        // web view or bridge is missing.
                                        mraidBridge.sendEvent(StringDecoder.decode(""), null);
                                    }
                                }
                            }
                            // Dismissing, releasing and then nulling the field stops onDestroy
                            // from releasing the same dialog again.
                            if (dislikeDialog != null) {
                                dislikeDialog.dismiss();
                                dislikeDialog.release();
                                dislikeDialog = null;
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (null != mraidController) {
                                MraidWebView mraidWeb = mraidController.getMainWebView();
                                if (mraidWeb != null) {
                                    MraidController mraidBridge = mraidWeb.getMraidBridge();
                                    if (mraidBridge != null) {
                                        mraidBridge.sendEvent(StringDecoder.decode(""), null);
                                    }
                                }
                            }
                            if (dislikeDialog != null) {
                                dislikeDialog.dismiss();
                                dislikeDialog.release();
                                dislikeDialog = null;
                            }
                        }

                        @Override
                        public void onShow() {
                            // onShow only notifies the web content. The dialog stays alive until a
                            // selection, a cancel or onDestroy.
                            if (null != mraidController) {
                                MraidWebView mraidWeb = mraidController.getMainWebView();
                                if (mraidWeb != null) {
                                    MraidController mraidBridge = mraidWeb.getMraidBridge();
                                    if (mraidBridge != null) {
                                        mraidBridge.sendEvent(StringDecoder.decode(""), null);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            // Only messages at ERROR level are logged and reported, using unit 0. Every other
            // level falls through the switch, and the method returns false either way.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                switch (messageLevel) {
                    case ERROR:
                        SigmobLog.e(StringDecoder.decode("") + consoleMessage.message());

                        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), 0, consoleMessage.message(), null, null, adUnits.get(0), null);
                        break;
                }
                return false;
            }


            @Override
            public boolean onJsAlert(String message, JsResult result) {
                // Alerts are not handled here and the method returns false.
                return false;
            }

            @Override
            public void onExpandRequested() {
                // Passes the expand request to the base controller's expandAd.
                MraidAdController.this.expandAd();
            }
        });


        mraidController.setMraidListener(new Mraid2Controller.MraidListener() {


                                             // A ready ad fires its broadcast only when a
                                             // broadcast identifier exists, and then always asks
                                             // the listener to finish the activity.
                                             @Override
                                             public void onAdReady() {
                                                 SigmobLog.d(StringDecoder.decode(""));
                                                 if (broadcastIdentifier != null) {
                                                     fireEvent(StringDecoder.decode(""));
                                                 }
                                                 baseAdViewControllerListener.onFinish();
                                             }

                                             @Override
                                             public void onContentView(View view) {
                                                 // Unlike onAdReady, this fires its broadcast without
                                                 // checking broadcastIdentifier.
                                                 fireEvent(StringDecoder.decode(""));
                                                 SigmobLog.d(StringDecoder.decode(""));
                                             }

                                             // Reads the url, the action and the params object.
                                             // With no params the command is dropped and the
                                             // script gets no callback. The params' type selects
                                             // the handling: 1 opens the url, 2 goes to
                                             // ClickHandler, 3 starts a market intent, 7 makes a
                                             // reflective call and 8 starts a view intent in the
                                             // target package. Any other type does nothing. Every
                                             // handled path ends in reportClick, either directly
                                             // or through handleClickUrl.
                                             @Override
                                             public void onMraidCommand(final MraidWebView mraidWebView, final BaseAdUnit adunit, JSONObject jsonObject) {
                                                 final String url = jsonObject.optString(StringDecoder.decode(""));
                                                 final String action = jsonObject.optString(StringDecoder.decode(""));
                                                 JSONObject params = jsonObject.optJSONObject(StringDecoder.decode(""));
                                                 if (params != null) {
                                                     final JSONObject logData = params.optJSONObject(StringDecoder.decode(""));
                                                     final String resUrl = params.optString(StringDecoder.decode(""));
                                                     final boolean inApp = params.optBoolean(StringDecoder.decode(""));
                                                     boolean isHandleUrl = params.optBoolean(StringDecoder.decode(""));

                                                     int type = params.optInt(StringDecoder.decode(""));
                                                     // An empty msg means success. A branch puts error
                                                     // text here when its launch fails.
                                                     String msg = "";
                                                     switch (type) {
                                                         case 1:
                                                             // With isHandleUrl set, the url is resolved before
                                                             // it is opened, and a failed resolution falls back
                                                             // to the raw url, so the click is still handled.
                                                             // reportClick runs later inside handleClickUrl,
                                                             // which is why this case does not call it.
                                                             if (isHandleUrl) {
                                                                 UrlResolver.resolve(url, new UrlResolver.Callback() {
                                                                     @Override
                                                                     public void onSuccess(String realUrl) {
                                                                         handleClickUrl(mraidWebView, adunit, action, realUrl, logData, resUrl, inApp);
                                                                     }

                                                                     @Override
                                                                     public void onFailed(String message, Throwable error) {
                                                                         handleClickUrl(mraidWebView, adunit, action, url, logData, resUrl, inApp);
                                                                     }
                                                                 });
                                                             } else {
                                                                 handleClickUrl(mraidWebView, adunit, action, url, logData, resUrl, inApp);
                                                             }
                                                             break;
                                                         case 2:
                                                             // With no unit, the web view's first unit gets
                                                             // record false, so reportClick skips the click
                                                             // report. A given unit gets record true. The case
                                                             // passes an empty msg, so the script always gets the
                                                             // success callback.
                                                             if (adunit == null) {
                                                                 mraidWebView.getAdUnitList().get(0).setRecord(false);
                                                             } else {
                                                                 adunit.setRecord(true);
                                                             }
                                                             ClickHandler.handleClick(adunit, url, isHandleUrl);

                                                             reportClick(mraidWebView, adunit, action, logData, msg);
                                                             break;
                                                         case 3:
                                                             // A missing nested object returns at once, and no
                                                             // reportClick or script callback follows.
                                                             JSONObject jsonObject1 = params.optJSONObject(StringDecoder.decode(""));
                                                             if (jsonObject1 == null) {
                                                                 return;
                                                             }

                                                             // The pc string sets active. It stays 0 when pc is
                                                             // empty or fails to parse, so "1" picks the direct
                                                             // path and "x" falls back to 0.
                                                             int active = 0;
                                                             final String marketUrl = jsonObject1.optString(StringDecoder.decode(""));
                                                             final String appPackage = jsonObject1.optString(StringDecoder.decode(""));
                                                             final String marketPackage = jsonObject1.optString(StringDecoder.decode(""));
                                                             String pc = jsonObject1.optString(StringDecoder.decode(""));

                                                             if (!TextUtils.isEmpty(marketUrl)) {
                                                                 if (!TextUtils.isEmpty(pc)) {
                                                                     try {
                                                                         active = Integer.parseInt(pc);
                                                                     } catch (Throwable e) {
                                                                         active = 0;
                                                                     }
                                                                 }
                                                                 Intent intent = new Intent(StringDecoder.decode(""));
                                                                 // The intent is bound to the market package only if
                                                                 // getPackageInfo finds it installed. A lookup
                                                                 // failure is logged and the intent stays unbound, so
                                                                 // any handler that matches can take it.
                                                                 if (!TextUtils.isEmpty(marketPackage)) {
                                                                     try {
                                                                         PackageManager pm = AppPackageUtil.getPackageManager(getContext());
                                                                         PackageInfo pi = pm.getPackageInfo(marketPackage, 0);
                                                                         if (pi != null)
                                                                             intent.setPackage(marketPackage);
                                                                     } catch (Throwable e) {
                                                                         SigmobLog.e(StringDecoder.decode("") + e.getMessage());
                                                                     }
                                                                 }
                                                                 intent.setData(Uri.parse(marketUrl));
                                                                 // With active 1, a DirectMailStatusReceiver is
                                                                 // registered for the unit. The intent then starts
                                                                 // from the resumed activity, else the last activity,
                                                                 // else the controller's context.
                                                                 if (active == 1) {
                                                                     new MiMarketManager.DirectMailStatusReceiver().register(SdkEnvironment.getContext(), adunit);

                                                                     Activity acitivy = SdkEnvironment.getResumedActivity();

                                                                     if (acitivy == null) {
                                                                         acitivy = SdkEnvironment.getLastActivity();
                                                                     }


                                                                     try {
                                                                         if (acitivy != null) {
                                                                             acitivy.startActivity(intent);
                                                                         } else {
                                                                             getContext().startActivity(intent);
                                                                         }

                                                                     } catch (Throwable e) {
                                                                         msg = e.getMessage();
                                                                     }
                                                                 } else {
                                                                     try {
                                                                         IntentLauncher.launch(getContext(), intent);
                                                                     } catch (Throwable e) {
                                                                         msg = e.getMessage();
                                                                     }
                                                                 }
                                                             } else {
                                                                 // An empty market url becomes an error and no intent
                                                                 // is sent.
                                                                 msg = StringDecoder.decode("");
                                                             }
                                                             if (adunit != null) {
                                                                 try {
                                                                     String eventName;

                                                                     if (TextUtils.isEmpty(msg)) {
                                                                         eventName = StringDecoder.decode("");
                                                                         // appPackage becomes a file name only when it
                                                                         // contains no '/' and no platform separator, so the
                                                                         // cache file is written directly inside the download
                                                                         // directory.
                                                                         if (!TextUtils.isEmpty(appPackage) && isPlainFileName(appPackage)) {
                                                                             String downloadPath = new File(FileCache.getDownloadDir(), appPackage + StringDecoder.decode("")).getAbsolutePath();
                                                                             FileUtil.writeToCache(adunit, downloadPath);
                                                                         }
                                                                         // This extra report uses one of two decoded names
                                                                         // depending on whether active is 1.
                                                                         EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(active == 1 ? "" : ""), adunit);
                                                                     } else {
                                                                         eventName = StringDecoder.decode("");
                                                                     }

                                                                     // The event carries the market url as its final url.
                                                                     // When the unit has an Android market entry, the app
                                                                     // and market package names go into the options.
                                                                     EventReporter.report(eventName, (String) null, adunit, new EventReporter.Callback() {
                                                                         @Override
                                                                         public void onAddExtra(Object point) {

                                                                             if (point instanceof PointEntitySigmob) {

                                                                                 PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) point;
                                                                                 pointEntitySigmob.setFinal_url(marketUrl);

                                                                                 Map<String, String> options = new HashMap<>();
                                                                                 if (adunit.getAndroidMarket() != null) {
                                                                                     options.put(StringDecoder.decode(""), appPackage);
                                                                                     options.put(StringDecoder.decode(""), marketPackage);
                                                                                 }
                                                                                 pointEntitySigmob.setOptions(options);
                                                                             }
                                                                         }
                                                                     });
                                                                 } catch (Exception e) {
                                                                     e.printStackTrace();
                                                                 }
                                                             }

                                                             reportClick(mraidWebView, adunit, action, logData, msg);

                                                             break;

                                                         case 7:
                                                             // Needs a nested object with three non-empty
                                                             // strings: a package name, an app name and a
                                                             // download type. If the object is missing the
                                                             // command returns with no callback. If any string is
                                                             // empty, msg becomes an error.
                                                             JSONObject close = params.optJSONObject(StringDecoder.decode(""));

                                                             if (close == null) {
                                                                 return;
                                                             }

                                                             String packageName = close.optString(StringDecoder.decode(""));
                                                             String appName = close.optString(StringDecoder.decode(""));
                                                             String dlType = close.optString(StringDecoder.decode(""));

                                                             if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(dlType)) {
                                                                 try {

                                                                     // The target classes are looked up and invoked via reflection.
                                                                     Class<?> clz = Class.forName(StringDecoder.decode(""));
                                                                     // The first class's static two-argument method gets
                                                                     // the context and packageName; invoke ignores the
                                                                     // receiver for static methods. A second class is
                                                                     // then built through its no-arg constructor. Three
                                                                     // of its declared fields are set to appName, dlType
                                                                     // and the boxed int 0. The result is passed to a
                                                                     // method on the first call's return value. A false
                                                                     // result or any Throwable, such as a missing class,
                                                                     // becomes msg.
                                                                     Method m1 = clz.getMethod(StringDecoder.decode(""), Context.class, String.class);
                                                                     m1.setAccessible(true);
                                                                     Object o = m1.invoke(clz, getContext(), packageName);

                                                                     clz = Class.forName(StringDecoder.decode(""));
                                                                     Object o1 = clz.newInstance();
                                                                     Field f = clz.getDeclaredField(StringDecoder.decode(""));
                                                                     f.setAccessible(true);
                                                                     f.set(o1, appName);

                                                                     f = clz.getDeclaredField(StringDecoder.decode(""));
                                                                     f.setAccessible(true);
                                                                     f.set(o1, dlType);

                                                                     f = clz.getDeclaredField(StringDecoder.decode(""));
                                                                     f.setAccessible(true);
                                                                     f.set(o1, 0);

                                                                     // getMethod matches parameter types exactly, so the
                                                                     // target method must declare the direct superclass
                                                                     // of o1's class as its parameter.
                                                                     Method m2 = o.getClass().getMethod(StringDecoder.decode(""), o1.getClass().getSuperclass());
                                                                     m2.setAccessible(true);
                                                                     boolean result = (Boolean) m2.invoke(o, o1);
                                                                     Log.d(StringDecoder.decode(""), StringDecoder.decode("") + result);
                                                                     if (!result) {
                                                                         msg = StringDecoder.decode("");
                                                                     }


                                                                 } catch (Throwable e) {
                                                                     msg = e.getMessage();
                                                                 }
                                                             } else {
                                                                 msg = StringDecoder.decode("");
                                                             }

                                                             if (adunit != null) {
                                                                 try {
                                                                     String eventName;

                                                                     // Success and failure each track a different decoded
                                                                     // event and set a different isDeeplink flag on the
                                                                     // unit. Both are then reported with the command url
                                                                     // as the final url.
                                                                     if (TextUtils.isEmpty(msg)) {
                                                                         eventName = StringDecoder.decode("");
                                                                         TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));
                                                                         adunit.getClickCommon().isDeeplink = StringDecoder.decode("");

                                                                     } else {
                                                                         eventName = StringDecoder.decode("");
                                                                         TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));
                                                                         adunit.getClickCommon().isDeeplink = StringDecoder.decode("");
                                                                     }

                                                                     EventReporter.report(eventName, (String) null, adunit, new EventReporter.Callback() {
                                                                         @Override
                                                                         public void onAddExtra(Object point) {
                                                                             if (point instanceof PointEntitySigmob) {

                                                                                 PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) point;
                                                                                 pointEntitySigmob.setFinal_url(url);
                                                                             }
                                                                         }
                                                                     });

                                                                 } catch (Exception e) {
                                                                     e.printStackTrace();
                                                                 }
                                                             }

                                                             reportClick(mraidWebView, adunit, action, logData, msg);
                                                             break;
                                                         case 8:

                                                             // A view intent for the url is bound to
                                                             // SdkEnvironment.getTargetPackageName(). An empty
                                                             // url is an error and nothing is launched.
                                                             if (!TextUtils.isEmpty(url)) {
                                                                 try {

                                                                     Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                                                                     intent.setPackage(SdkEnvironment.getTargetPackageName());
                                                                     IntentLauncher.launch(getContext(), intent);
                                                                 } catch (Throwable e) {
                                                                     msg = e.getMessage();
                                                                 }
                                                             } else {
                                                                 msg = StringDecoder.decode("");
                                                             }

                                                             if (adunit != null) {
                                                                 try {
                                                                     String eventName;

                                                                     if (TextUtils.isEmpty(msg)) {
                                                                         eventName = StringDecoder.decode("");
                                                                         TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));
                                                                         adunit.getClickCommon().isDeeplink = StringDecoder.decode("");
                                                                     } else {
                                                                         eventName = StringDecoder.decode("");
                                                                         TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));
                                                                         adunit.getClickCommon().isDeeplink = StringDecoder.decode("");
                                                                     }

                                                                     EventReporter.report(eventName, (String) null, adunit, new EventReporter.Callback() {
                                                                         @Override
                                                                         public void onAddExtra(Object point) {
                                                                             if (point instanceof PointEntitySigmob) {

                                                                                 PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) point;
                                                                                 pointEntitySigmob.setFinal_url(url);

                                                                                 Map<String, String> options = new HashMap<>();
                                                                                 // The target package name is added to the options
                                                                                 // only when the unit has an Android market entry.
                                                                                 if (adunit.getAndroidMarket() != null) {
                                                                                     options.put(StringDecoder.decode(""), SdkEnvironment.getTargetPackageName());
                                                                                 }
                                                                                 pointEntitySigmob.setOptions(options);
                                                                             }
                                                                         }
                                                                     });

                                                                 } catch (Exception e) {
                                                                     e.printStackTrace();
                                                                 }
                                                             }

                                                             reportClick(mraidWebView, adunit, action, logData, msg);
                                                             break;
                                                     }
                                                 }
                                             }

                                             // Like onAdReady, it broadcasts only when
                                             // broadcastIdentifier is set and then always finishes
                                             // the activity.
                                             @Override
                                             public void onAdError(final WindAdError error) {
                                                 SigmobLog.d(StringDecoder.decode("") + error);
                                                 if (broadcastIdentifier != null) {
                                                     fireEvent(StringDecoder.decode(""));
                                                 }
                                                 baseAdViewControllerListener.onFinish();
                                             }

                                             @Override
                                             public void onOrientationLockChanged(boolean useCustomClose) {

                                                 if (useCustomClose) {
                                                     hideViews();
                                                 } else {
                                                     showViews();
                                                 }
                                             }


                                             // Marks the ad as finishing before it asks the
                                             // listener to finish, so onResume and onDestroy take
                                             // their finishing paths.
                                             @Override
                                             public void onAdShown() {
                                                 fireEvent(StringDecoder.decode(""));
                                                 isFinishing = true;
                                                 baseAdViewControllerListener.onFinish();
                                             }

                                             // Only the first close signal fires the broadcast.
                                             @Override
                                             public void onAdClosed() {
                                                 if (!isCloseRequested) {
                                                     isCloseRequested = true;
                                                     fireEvent(StringDecoder.decode(""));
                                                 }
                                             }

                                             // Sets isLoaded, which stops the five-second
                                             // sendCloseEvent from reporting if it has not run
                                             // yet.
                                             @Override
                                             public void onAdDismissed() {
                                                 isLoaded = true;

                                             }
                                         }

        );


        // The caller adds this root layout to the activity.
        return mraidController.getRootLayout();
    }

    // Opens the click url (falling back to returl when opening fails) and reports the result.
    private void handleClickUrl(final MraidWebView webView, final BaseAdUnit adunit, String action, final String url, final JSONObject logData, final String returl, final boolean inApp) {


        // msg starts as null, which reportClick treats as success just as it treats an empty
        // string. The url checker chooses between a direct open and the launchUri path below.
        // Whichever branch runs, reportClick is reached exactly once at the end.
        String msg = null;
        if (AdUrlUtil.urlChecker.check(Uri.parse(url), 0)) {
            try {
                if (inApp) {
                    final BaseAdUnit adUnit;

                    // The caller's unit is marked record true. The fallback, the web view's first
                    // unit, is marked record false, so reportClick skips the click report for it.
                    if (adunit != null) {
                        adUnit = adunit;
                        adUnit.setRecord(true);
                    } else {
                        adUnit = webView.getAdUnitList().get(0);
                        adUnit.setRecord(false);
                    }
                    // The url is stored on the unit and the unit is cached before AdActivity
                    // starts, because the activity receives that unit.
                    adUnit.setUrl(url);
                    AdCacheManager.cache(adUnit);
                    BaseAdActivity.startAdActivity(getContext(), AdActivity.class, adUnit);
                } else {
                    Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                    IntentLauncher.launch(getContext(), intent);
                }
                // An empty msg marks the direct open as a success.
                msg = "";

            } catch (Exception e) {
                // If the direct open fails but the returl fallback launches, msg stays null and
                // success is reported. If the fallback also fails, the first exception's message
                // is reported, not the fallback's.
                if (!TextUtils.isEmpty(returl)) {
                    try {
                        Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(returl));
                        IntentLauncher.launch(getContext(), intent);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        msg = e.getMessage();
                    }
                } else {
                    msg = e.getMessage();
                }
            }
        } else {
            // Stays empty when launchUri succeeds.
            String openError = "";
            try {
                // When the unit allows both a deeplink and a landing page, has interaction type 1
                // and has a landing page, AdActivity is opened by uuid first. launchUri still runs
                // after it.
                if (adunit != null && adunit.getEnableDeeplinkAndLandingPage() && adunit.getInteractionType() == 1 && !TextUtils.isEmpty(adunit.getLanding_page())) {
                    AdCacheManager.cache(adunit);
                    BaseAdActivity.startAdActivity(getContext(), AdActivity.class, adunit.getUuid());
                }
                IntentLauncher.launchUri(getContext(), Uri.parse(url));
            } catch (Exception e) {
                openError = e.getMessage();
            }
            try {
                if (adunit != null) {
                    String eventName;
                    if (TextUtils.isEmpty(openError)) {
                        eventName = StringDecoder.decode("");
                        TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));
                        adunit.getClickCommon().isDeeplink = StringDecoder.decode("");
                    } else {
                        eventName = StringDecoder.decode("");
                        TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));
                        adunit.getClickCommon().isDeeplink = StringDecoder.decode("");
                    }
                    EventReporter.report(eventName, (String) null, adunit, new EventReporter.Callback() {
                        @Override
                        public void onAddExtra(Object point) {
                            if (point instanceof PointEntitySigmob) {

                                PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) point;
                                pointEntitySigmob.setFinal_url(url);
                            }
                        }
                    });
                }

                // After a failed launch with a returl available, the fallback opens in AdActivity
                // or through an intent, and msg stays null, so success is reported. Otherwise msg
                // takes openError, which is empty on success.
                if (!TextUtils.isEmpty(openError) && !TextUtils.isEmpty(returl)) {
                    if (inApp) {
                        final BaseAdUnit adUnit;

                        if (adunit != null) {
                            adUnit = adunit;
                            adUnit.setRecord(true);
                        } else {
                            adUnit = webView.getAdUnitList().get(0);
                            adUnit.setRecord(false);
                        }
                        adUnit.setUrl(returl);
                        AdCacheManager.cache(adUnit);
                        BaseAdActivity.startAdActivity(getContext(), AdActivity.class, adUnit);
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(returl));
                        IntentLauncher.launch(getContext(), intent);
                    }
                } else {
                    msg = openError;
                }

            } catch (Exception e) {
                // A failure while reporting or during the fallback is reported as the click error.
                msg = e.getMessage();
                e.printStackTrace();
            }

        }

        reportClick(webView, adunit, action, logData, msg);
    }

    /**
     * Returns true for "com.example.app" and false for "a/b". It checks both '/' and
     * File.separatorChar.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf(File.separatorChar) < 0;
    }

    /**
     * An empty or null msg counts as success. It fires a broadcast, calls the script callback for
     * action with an empty argument, and reports and tracks a click only for a non-null unit whose
     * record flag is set. Otherwise only the script callback runs, with msg as the error. Any
     * exception, including one from a null web view, is printed and ignored.
     */
    private void reportClick(final MraidWebView webView, final BaseAdUnit adunit, String action, final JSONObject logData, String msg) {

        try {
            if (TextUtils.isEmpty(msg)) {
                fireEvent(StringDecoder.decode(""));
                if (webView.getMraidBridge() != null) {
                    webView.getMraidBridge().invokeCallback(action + StringDecoder.decode(""), "");
                }

                if (adunit != null && adunit.isRecord()) {
                    final ClickCommon clickCommon = adunit.getClickCommon();
                    // The event category is the lowercased name of EventCategory.CLICK. The extra
                    // fields come from the unit's ClickCommon.
                    EventReporter.report(EventCategory.CLICK.name().toLowerCase(), StringDecoder.decode(""), adunit, new EventReporter.Callback() {
                        @Override
                        public void onAddExtra(Object point) {
                            Map<String, String> options;
                            if (point instanceof PointEntitySigmob) {

                                PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) point;
                                pointEntitySigmob.setScene_id(adunit.getAd_scene_id());
                                pointEntitySigmob.setScene_desc(adunit.getAd_scene_desc());
                                pointEntitySigmob.setIs_deeplink(clickCommon.isDeeplink);
                                pointEntitySigmob.setFinal_url(clickCommon.clickUrl);
                                pointEntitySigmob.setCoordinate(clickCommon.clickCoordinate);
                                // The video time is always formatted from 0f.
                                pointEntitySigmob.setVtime(String.format(StringDecoder.decode(""), 0f));

                                // Each key of logData is copied as a string into a new options map
                                // on the point.
                                if (logData != null) {
                                    options = new HashMap<>();
                                    Iterator<String> it = logData.keys();
                                    while (it.hasNext()) {
                                        String key = it.next();
                                        options.put(key, logData.optString(key));
                                    }
                                    pointEntitySigmob.setOptions(options);
                                }
                                options = pointEntitySigmob.getOptions();

                                // The device's real screen width and height in dips are added to
                                // the point's options map.
                                options.put(StringDecoder.decode(""), String.valueOf(ClientMetadata.getInstance().getDeviceScreenRealWidthDip()));
                                options.put(StringDecoder.decode(""), String.valueOf(ClientMetadata.getInstance().getDeviceScreenRealHeightDip()));

                            }
                        }
                    });

                    // Tracking runs after the click event has been handed to EventReporter.
                    TrackerHelper.trackEvent(adunit, StringDecoder.decode(""));

                }
            } else {
                if (webView.getMraidBridge() != null) {
                    webView.getMraidBridge().invokeCallback(action + StringDecoder.decode(""), msg);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each click builds and prepares a new DislikeDialog for unit 0 and stores it in the field.
     * Its select and cancel callbacks only dismiss and release it, and onShow does nothing.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity activity = getHostActivity();
            if (null != activity) {
                if (adUnits != null && adUnits.get(0) != null) {
                    dislikeDialog = new DislikeDialog(activity, adUnits.get(0));
                    if (dislikeDialog != null) {
                        dislikeDialog.prepare();
                    }
                    dislikeDialog.setDislikeInteractionCallback(new WindNativeAdData.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            if (dislikeDialog != null) {
                                dislikeDialog.dismiss();
                                dislikeDialog.release();
                                dislikeDialog = null;
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (dislikeDialog != null) {
                                dislikeDialog.dismiss();
                                dislikeDialog.release();
                                dislikeDialog = null;
                            }
                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
            }
        }
    };

    /**
     * Built once, at 45 by 30 dips, left of the close button and aligned with its top. closeButton
     * must already exist because its id anchors the layout rules. Every call, including the first,
     * applies the given visibility.
     */
    private void showActionButton(Context context, int initialVisibility) {
        if (actionTextView == null) {
            actionTextView = new ActionTextView(context);
            actionTextView.setText(StringDecoder.decode(""));
            actionTextView.setOnClickListener(actionClickListener);
            actionTextView.setId(ClientMetadata.generateViewId());

            int space = 3;
            int hight = Dips.dipsToIntPixels(space, this.context);
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(Dips.dipsToIntPixels(45, context), Dips.dipsToIntPixels(30, context));
            layout.addRule(RelativeLayout.LEFT_OF, closeButton.getId());
            layout.addRule(RelativeLayout.ALIGN_TOP, closeButton.getId());
            // The negative top margin lifts the button by 3 dips, for example 9 px at density 3.
            layout.setMargins(0, -hight, 0, 0);
            getLayout().addView(actionTextView, layout);
        }

        if (actionTextView != null) {
            actionTextView.setVisibility(initialVisibility);
        }

    }


    /**
     * Nothing is saved, so a recreated activity starts from the constructor state.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    /**
     * The steps run in order: base setup, window flags, initActivity and then the optional
     * translucent background, with the ad view added last. The translucent theme applies when the
     * material's theme_data is 1 or the template type is 1.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.getHostActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initActivity(getHostActivity(), initialVisibility, intentExtras);
        BaseAdUnit baseAdUnit = adUnits.get(0);

        if (baseAdUnit != null && (baseAdUnit.getMaterial().theme_data == 1 || baseAdUnit.getTemplateType() == 1)) {
            applyTranslucentTheme();
            // An alpha of 0x7f is 127 out of 255, a black background at about half opacity.
            getLayout().setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        }


        // The ad view fills the layout. The close and action buttons that showViews adds later
        // come after it in the child order.
        View adView = this.createAdView();
        getLayout().addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Passes only the new orientation value to the controller.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mraidController != null) {
            mraidController.onOrientationChanged(newConfig.orientation);
        }
    }

    /**
     * After the ad has been marked finishing, a resume resets shouldNotifyClose and fires a
     * broadcast instead of showing the content again. Otherwise every resume calls showAll.
     */
    @Override
    public void onResume() {
        if (isFinishing) {
            shouldNotifyClose = true;
            fireEvent((StringDecoder.decode("")));
        } else {
            mraidController.showAll();
        }
    }

    /**
     * Hides the controller's content while the activity is paused. onResume shows it again.
     */
    @Override
    public void onPause() {

        mraidController.hideAll();

    }

    /**
     * Cleanup runs in order: controller destroy, handler callbacks, dialog release, destroy-time
     * reports, unit destroy, close broadcast and macro clearing, with the base class last.
     */
    @Override
    public void onDestroy() {

        if (mraidController != null) {
            mraidController.destroy();
        }

        // A null token removes every pending runnable, so the delayed sendCloseEvent cannot run
        // after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (dislikeDialog != null) {
            dislikeDialog.dismiss();
            dislikeDialog.release();
            dislikeDialog = null;
        }


        if (adUnits != null) {
            if (clickReported) {
                BaseAdUnit aUnit = adUnits.get(0);
                if (aUnit != null) {
                    TrackerHelper.trackEvent(aUnit, StringDecoder.decode(""));
                    EventReporter.report(StringDecoder.decode(""), (String) null, aUnit);
                }

            }
            // Every non-null unit in the list is destroyed and null entries are skipped.
            for (BaseAdUnit adUnit : adUnits) {
                if (adUnit != null)
                    adUnit.destroy();
            }
        }


        // The broadcast fires when the ad is not finishing, or when shouldNotifyClose is false.
        // For example, with isFinishing false it fires. With isFinishing and shouldNotifyClose
        // both true it is skipped here, because onResume already fired one.
        if (!isFinishing || !shouldNotifyClose) {
            shouldNotifyClose = true;
            fireEvent((StringDecoder.decode("")));
        }

        // Clears the shared macro values before the base class is destroyed.
        Sigmob.getInstance().getMacroCommon().clearMacro();

        super.onDestroy();
    }

    /**
     * Stopping the activity leaves the controller as it is. Only onPause hides it.
     */
    @Override
    public void onStop() {

    }

    /**
     * Returning false keeps the back button from closing the ad.
     */
    @Override
    public boolean backButtonEnabled() {
        return false;
    }

    /**
     * Starts the controller's timeout timer for unit 0, schedules sendCloseEvent and fires a start
     * broadcast. Every onStart posts another delayed runnable on the same handler.
     */
    @Override
    public void onStart() {

        if (mraidController != null) {
            mraidController.startTimeoutTimer(adUnits.get(0));
        }

        if (handler == null) {
            handler = new Handler();
        }
        // The report runs after 5000 ms unless onAdDismissed sets isLoaded first or onDestroy
        // removes the callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendCloseEvent();
            }
        }, 5000);


        fireEvent(StringDecoder.decode(""));
    }

}
