package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial ad loader backed by the Sigmob SDK.
 */
public class WindInterstitialAdapter extends BidRequestAdLoader {
    private WindNewInterstitialAdListener adListener;
    private WindNewInterstitialAd interstitialAd;

    public WindInterstitialAdapter(
            Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdCallback callback, AdReporter adReporter, String positionId
    ) {
        super(context, adRequestConfig, positionConfigItem, callback, adReporter, positionId);
    }

    @Override
    public boolean canLoad() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        adListener = null;
    }

    @Override
    public void showAd(Activity activity) {
        runShowTask(this::tryShowAd);
    }

    // Returns false only when the ad exists but is not ready yet.
    private boolean tryShowAd() {
        if (null != interstitialAd) {
            if (interstitialAd.isReady()) {
                try {
                    Map<String, String> options = new HashMap<>();
                    interstitialAd.setWindNewInterstitialAdListener(adListener);
                    interstitialAd.show(options);
                } catch (Exception e) {
                    onShowFailed(StringDecoder.decode("") + e.getMessage());
                    notifyShowError(-500, e.getMessage());
                }
                return true;
            }
            return false;
        } else {
            onAdMissing();
            return true;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void loadAd() {
        WindNewInterstitialAdRequest adRequest = new WindNewInterstitialAdRequest(positionId, getUserId(), null);
        adListener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                Logger.log(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                Logger.log(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                Logger.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
                clearLoadState();
                String errMsg = StringDecoder.decode("");
                if (windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                Logger.log(logTag, StringDecoder.decode("") + errMsg);
                onLoadFailed(errMsg);
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                Logger.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdShowed();
                }
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
                String errMsg = StringDecoder.decode("");
                if (windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                Logger.log(logTag, StringDecoder.decode("") + errMsg);
                onShowFailed(errMsg);
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                Logger.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                Logger.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdFinished();
                    adCallback.onAdClosed();
                }
            }
        };
        interstitialAd = new WindNewInterstitialAd(adRequest);
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            interstitialAd.loadAd(bidToken);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public Object getRawAd() throws Throwable {
        return null;
    }
}
