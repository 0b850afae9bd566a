// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the ad activity: it shows the unit named in its intent, a landing
// page (a unit with a URL) in a web view, otherwise the MRAID ad through MraidAdController, and hands its lifecycle on. The format that
// opened an MRAID ad hears its clicks (the click that the SDK reports for the unit) and its close (the screen's end).
package com.sigmob.sdk.videoAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.base.common.AdCacheManager;
import com.sigmob.sdk.base.common.BaseAdViewControllerListener;
import com.sigmob.sdk.base.common.IntentLauncher;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.mraid2.MraidAdController;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseAdActivity extends Activity implements BaseAdViewControllerListener {
    public static final String EXTRA_UUID = "adUnitUuid";
    private static final Map<String, AdScreenListener> SCREEN_LISTENERS = new ConcurrentHashMap<>();
    private BaseAdViewController controller;
    private String uuid;

    /** The format that opened the screen of a unit. */
    public interface AdScreenListener {
        void onAdClicked();

        void onAdClosed();
    }

    public static void startAdActivity(Context context, Class<?> activity, BaseAdUnit unit) {
        AdCacheManager.cache(unit);
        startAdActivity(context, activity, unit.getUuid());
    }

    public static void startAdActivity(Context context, Class<?> activity, BaseAdUnit unit, AdScreenListener listener) {
        SCREEN_LISTENERS.put(unit.getUuid(), listener);
        startAdActivity(context, activity, unit);
    }

    /** A click reported for the unit reaches the format that opened its screen. */
    public static void onAdClicked(BaseAdUnit unit) {
        AdScreenListener listener = unit != null ? SCREEN_LISTENERS.get(unit.getUuid()) : null;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public static void startAdActivity(Context context, Class<?> activity, String uuid) {
        IntentLauncher.launch(context, new Intent(context, activity).putExtra(EXTRA_UUID, uuid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uuid = getIntent().getStringExtra(EXTRA_UUID);
        List<BaseAdUnit> units = AdCacheManager.getAdUnits(uuid);
        BaseAdUnit unit = null;
        for (BaseAdUnit candidate : units != null ? units : java.util.Collections.<BaseAdUnit>emptyList()) {
            unit = uuid.equals(candidate.getUuid()) ? candidate : unit;
        }
        if (unit == null) {
            finish();
        } else if (unit.getUrl() != null) {
            WebView landing = new WebView(this);
            landing.loadUrl(unit.getUrl());
            setContentView(landing);
        } else {
            controller = new MraidAdController(this, unit, getIntent().getExtras(), savedInstanceState, uuid, this);
            controller.onCreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (controller != null) {
            controller.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkEnvironment.setResumedActivity(this);
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    protected void onPause() {
        SdkEnvironment.setResumedActivity(null);
        if (controller != null) {
            controller.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (controller != null) {
            controller.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
            AdScreenListener listener = SCREEN_LISTENERS.remove(uuid);
            if (listener != null) {
                listener.onAdClosed();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (controller != null) {
            controller.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (controller != null) {
            controller.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        if (controller == null || controller.backButtonEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onFinish() {
        finish();
    }
}
