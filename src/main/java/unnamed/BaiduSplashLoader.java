/*
 * Loads and shows a Baidu splash ad. startLoad builds one SplashAd and starts its load, and the
 * SDK listener turns each SDK event into the matching loader callback. showAd then puts the ad
 * into the reporter's container or the activity's content view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.baidu.mobads.sdk.api.SplashAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/** The splash ad of the com.baidu.mobads network, with client-side bidding. */
public class BaiduSplashLoader extends AbstractBiddingAdLoader {
    private SplashAd splashAd;

    public BaiduSplashLoader(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem configItem,
                             AdCallback callback, AdReporter reporter, String adStrategyId) {
        super(context, config, configItem, callback, reporter, adStrategyId);
    }

    @Override
    public Object getAdInstance() {
        return splashAd;
    }

    @Override
    public void startLoad() {
        // A later call does nothing once the ad object exists, and nothing here resets the field,
        // so each loader builds at most one SplashAd.
        if (splashAd != null) {
            return;
        }
        splashAd = new SplashAd(context, positionId, buildRequestParameters().build(), new SplashAd.SplashAdListener() {
            @Override
            public void onADLoaded() {
                // The price comes from the SDK's eCPM level and is reported before onAdLoaded
                // fires.
                reportPrice(null, splashAd.getECPMLevel());
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailed(String message) {
                // The SDK gives only a message on failure, so -1 is passed as the code.
                reportError(-1, message);
            }

            @Override
            public void onAdPresent() {
                callback.onAdShowed();
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onAdDismissed() {
                callback.onAdClosed();
            }

            @Override
            public void onAdSkip() {
                callback.onSkippedVideo();
            }
        });
        splashAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        ViewGroup container = adReporter.getContainer();
        // Falls back to the activity's root content view when the reporter has no container; this
        // needs startLoad to have built splashAd first.
        splashAd.show(container != null ? container : activity.findViewById(android.R.id.content));
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        // The base teardown runs first, then the SDK ad is destroyed; if startLoad never ran there
        // is no ad to destroy.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
