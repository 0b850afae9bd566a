package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手插页广告适配器
 */
public class KsInterstitialAdapter extends BaseInterstitialAdapter {

    public KsInterstitialAdapter(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback adCallback, AdReporter adReporter, String positionId) {
        super(context, adRequestConfig, positionConfigItem, adCallback, adReporter, positionId);
    }

    private KsInterstitialAd interstitialAd;
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    public String logPrefix = StringDecoder.decode("");

    private void loadAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(logTag, logPrefix + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);

                finishLoadAttempt();
                failLoad(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                Logger.info(logTag, logPrefix + StringDecoder.decode("") + list);
                if (null == list || 0 == list.size()) {
                    finishLoadAttempt();
                    failLoad(StringDecoder.decode(""));
                    return;
                }
                interstitialAd = list.get(0);

                // 传入媒体扩展信息
                applyMediaExtraInfo(interstitialAd.getMediaExtraInfo());

                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                        if (null != adCallback) {
                            adCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                        if (null != adCallback) {
                            adCallback.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                        if (null != adCallback) {
                            adCallback.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        Logger.info(logTag, logPrefix + StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                    }

                    @Override
                    public void onSkippedAd() {
                        Logger.info(logTag, logPrefix + StringDecoder.decode(""));
                        if (null != adCallback) {
                            adCallback.onSkippedVideo();
                        }
                    }
                };
                interstitialAd.setAdInteractionListener(adInteractionListener);


                if (null != adCallback) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onRequestResult(int count) {
                Logger.info(logTag, logPrefix + StringDecoder.decode("") + count);
            }
        });
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd == null || activity == null) {
            return;
        }

        Logger.d(logTag, StringDecoder.decode("") + adPositionId);


        KsVideoPlayConfig.Builder playConfigBuilder = new KsVideoPlayConfig.Builder();
        KsVideoPlayConfig videoPlayConfig = playConfigBuilder.build();
        interstitialAd.setAdInteractionListener(adInteractionListener);


        if (soundMode != 0) {
            videoPlayConfig.setVideoSoundEnable(soundMode != 1);
        }
        interstitialAd.showInterstitialAd(activity, videoPlayConfig);
    }

    @Override
    public Object getRawAd() throws Throwable {
        Field mNativeAdDataField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(""));
        mNativeAdDataField.setAccessible(true);
        AdTemplate mNativeAdData = (AdTemplate) mNativeAdDataField.get(interstitialAd);
        AdInfo adInfo = null;
        if (mNativeAdData != null) {
            if (mNativeAdData.adInfoList.size() > 0) {
                adInfo = mNativeAdData.adInfoList.get(0);
            }
        }
        return adInfo;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void startLoad() {
        runLoadTask(this::loadAd);
    }

}
