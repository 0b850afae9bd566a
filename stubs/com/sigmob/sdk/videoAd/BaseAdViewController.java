// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the base of an ad format's controller in the ad activity: the
// activity's root layout, its listener, and the lifecycle events it broadcasts under the ad's identifier.
package com.sigmob.sdk.videoAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.RelativeLayout;
import com.sigmob.sdk.base.common.BaseAdViewControllerListener;

public abstract class BaseAdViewController {
    public static final String EXTRA_BROADCAST_IDENTIFIER = "broadcastIdentifier";
    protected final Context context;
    protected final String broadcastIdentifier;
    protected final BaseAdViewControllerListener baseAdViewControllerListener;
    private final Activity hostActivity;
    private final RelativeLayout layout;

    protected BaseAdViewController(Activity activity, String broadcastIdentifier, BaseAdViewControllerListener listener) {
        this.hostActivity = activity;
        this.context = activity;
        this.broadcastIdentifier = broadcastIdentifier;
        this.baseAdViewControllerListener = listener;
        this.layout = new RelativeLayout(activity);
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public RelativeLayout getLayout() {
        return layout;
    }

    public BaseAdViewControllerListener getBaseAdViewControllerListener() {
        return baseAdViewControllerListener;
    }

    public Context getContext() {
        return context;
    }

    /** Broadcasts a lifecycle action of the ad inside the app. */
    protected void fireEvent(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
                .putExtra(EXTRA_BROADCAST_IDENTIFIER, broadcastIdentifier));
    }

    protected void closeAd() {
        baseAdViewControllerListener.onFinish();
    }

    protected void expandAd() {
    }

    protected void initActivity(Activity activity, int visibility, Bundle extras) {
        layout.setVisibility(visibility);
        activity.setContentView(layout);
    }

    protected void applyTranslucentTheme() {
        hostActivity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public boolean backButtonEnabled() {
        return true;
    }
}
