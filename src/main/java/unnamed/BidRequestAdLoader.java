package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class BidRequestAdLoader extends BiddingAdLoader {

    private static final String pricePlaceholder = StringDecoder.decode("");
    private static final String timeoutPlaceholder = StringDecoder.decode("");
    private static final String codePlaceholder = StringDecoder.decode("");

    private static final int maxRetries = 3;
    private static final int retryDelayMs = 1000;

    private int retryCount = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BidRequestAdLoader(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem item, AdCallback callback, AdReporter reporter, String positionId) {
        super(context, config, item, callback, reporter, positionId);
    }

    private String getSdkToken() {
        return WindAds.sharedAds().getSDKToken();
    }

    private void requestS2SBid() {
        final S2SAdSource config = getAdSource();
        String rit = config.getPlacementId();
        String appId = getAppId();

        S2SBidService.getInstance().requestBid(rit, requestId, getSdkToken(), appId, new BidRequestCallback() {
            @Override
            public void onFail(String errorMessage) {
                reportFailure(String.valueOf(504), errorMessage);
            }

            @Override
            public void onSuccess(Object o) {
                handleResponse((S2SResultResponse) o);
            }

            private void handleResponse(S2SResultResponse response) {
                DelayedExecutor.execute(() -> handleBid(response));
            }

            private void handleBid(S2SResultResponse response) {
                if (isResponseHandled(BidRequestAdLoader.this)) return;

                String bidid = response.bidid;
                List<S2SResultResponse.Seatbid> seatbids = response.seatbid;

                if (seatbids == null || seatbids.isEmpty() || seatbids.get(0).bid == null || seatbids.get(0).bid.isEmpty()) {
                    reportFailure(response.nbr, StringDecoder.decode(""));
                    return;
                }

                S2SResultResponse.Seatbid.Bid bidInfo = response.seatbid.get(0).bid.get(0);
                String priceStr = bidInfo.price;
                if (TextUtils.isEmpty(priceStr)) {
                    reportFailure(response.nbr, StringDecoder.decode(""));
                    return;
                }

                try {
                    Double biddingPrice = Double.parseDouble(priceStr);
                    applyBidResult(BidRequestAdLoader.this, bidid, biddingPrice, bidInfo.nurl, bidInfo.lurl);
                } catch (Exception e) {
                    reportFailure(response.nbr, StringDecoder.decode(""));
                }
            }

            private void reportFailure(String code, String message) {
                DelayedExecutor.execute(() -> handleFailure(code, message));
            }

            private void handleFailure(String code, String message) {
                if (isRequestCanceled(BidRequestAdLoader.this)) return;

                callMarkLoadFailed(BidRequestAdLoader.this);
                callOnLoadFailed(BidRequestAdLoader.this, code + StringDecoder.decode("") + message);
                startLoadRequest();
            }
        });
    }

    private void retryStatusCheck(final ReadyChecker retryHandler) {
        checkAndRetry(retryHandler);
    }

    private void onRequestSuccess(String response) {
        Logger.d(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onRequestError(VolleyError error) {
        Logger.d(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void buildAndSendAdRequest() {
        int errorCode = 2;
        int timeout = 2;
        AdLoadRecord myAd = getLoadRecord();
        if ((myAd != null && myAd.isTimeout()) || timedOut) {
            timeout = 2000;
        }

        if (winnerLoader != null) {
            String sourceType = winnerLoader.getAdSource().getSourceType();
            if (sourceType.equals(StringDecoder.decode(""))) {
                errorCode = 2;
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                errorCode = 3;
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                errorCode = 5;
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                errorCode = 4;
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                errorCode = 6;
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                errorCode = 1;
            } else {
                errorCode = 10001;
            }
        } else {
            errorCode = 10001;
        }

        Logger.d(StringDecoder.decode("") + positionId, StringDecoder.decode("") + timeout + StringDecoder.decode("") + codePlaceholder + StringDecoder.decode("") + errorCode);
        Logger.d(logTag, StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + lossPrice + StringDecoder.decode("") + lossReportUrl);
        String encryptedPrice = PriceCipher.encrypt(getAdSource().getPriceKey(), String.valueOf(lossPrice));
        // Fill the placeholders of the report URL before sending it
        lossReportUrl = lossReportUrl.replace(pricePlaceholder, encryptedPrice).replace(timeoutPlaceholder, String.valueOf(timeout)).replace(codePlaceholder, String.valueOf(errorCode));
        Logger.d(logTag + StringDecoder.decode(""), StringDecoder.decode("") + lossReportUrl);
        HttpRequestBuilder.with(DeviceInfo.getContext()).url(lossReportUrl).success(response -> onRequestSuccess(response)).fail(error -> onRequestError(error)).build().execute();
    }

    private void onReportSuccess(String response) {
        Logger.d(logTag, StringDecoder.decode(""));
    }

    private void onReportError(VolleyError error) {
        Logger.d(logTag, StringDecoder.decode(""));
    }

    private void reportPrice() {
        Logger.d(logTag, StringDecoder.decode(""));
        double bidPrice = getBidPrice();
        String reportPrice = String.valueOf(BigDecimal.valueOf(bidPrice).multiply(BigDecimal.valueOf(100)).intValue());
        Logger.d(logTag, StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + reportPrice);
        String encryptedReportPrice = PriceCipher.encrypt(getAdSource().getPriceKey(), reportPrice);
        winReportUrl = winReportUrl.replace(pricePlaceholder, encryptedReportPrice);
        Logger.d(logTag, StringDecoder.decode("") + winReportUrl);
        HttpRequestBuilder.with(DeviceInfo.getContext()).url(winReportUrl).success(response -> onReportSuccess(response)).fail(error -> onReportError(error)).build().execute();
    }

    public void reportInternalError() {
        String errorMessage = StringDecoder.decode("");
        String err = "-500" + StringDecoder.decode("") + errorMessage;
        recordLoadError(err);
        notifyFailure(-500, errorMessage);
    }

    public void notifyFailure(int code, String msg) {
        AdCallback callBack = super.adListener;
        if (callBack != null) {
            if (callBack instanceof AdResultListener) {
                ((AdResultListener) callBack).onAdError(new AdError(code, msg));
                return;
            }
            callBack.onAdFailed();
        }
    }

    public void checkAndRetry(final ReadyChecker retryHandler) {
        if (!retryHandler.isReady()) {
            if (retryCount < maxRetries) {
                retryCount++;
                Logger.d(logTag, StringDecoder.decode(""));
                mainHandler.postDelayed(() -> retryStatusCheck(retryHandler), retryDelayMs);
            } else {
                String errorMessage = StringDecoder.decode("");
                String err = "500" + StringDecoder.decode("") + errorMessage;
                recordLoadError(err);
                notifyFailure(500, errorMessage);
            }
        } else {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void resetRetryCount() {
        this.retryCount = 0;
    }

    @Override
    public void fillAdMaterialInfo() {
        try {
            Object adObject = getAdObject();
            if (adObject == null) {
                return;
            }
            Ad ad = ((BaseAdUnit) adObject).getAd();
            String appId = null;
            String codeId = null;
            String mediaId = null;
            String appName = null;
            String privacyUrl = null;
            if (ad != null) {
                mediaId = ad.product_id;
                adInfo.setProductId(mediaId);
                if (ad.materials != null && ad.materials.size() > 0) {
                    MaterialMeta materialMeta = ad.materials.get(0);
                    codeId = TextUtils.isEmpty(materialMeta.creative_title) ? materialMeta.title : materialMeta.creative_title;
                    if (!TextUtils.isEmpty(codeId)) {
                        adInfo.setTitle(codeId);
                    }
                    appId = materialMeta.desc;
                    if (!TextUtils.isEmpty(appId)) {
                        adInfo.setDescription(appId);
                    }
                    appName = materialMeta.app_name;
                    if (!TextUtils.isEmpty(appName)) {
                        adInfo.setAppName(appName);
                    }
                    if (materialMeta.ad_privacy != null) {
                        Map<String, String> privacyTemplateInfo = materialMeta.ad_privacy.privacy_template_info;
                        if (privacyTemplateInfo != null) {
                            privacyUrl = privacyTemplateInfo.get(StringDecoder.decode(""));
                            if (!TextUtils.isEmpty(privacyUrl)) {
                                adInfo.setPrivacyInfo(privacyUrl);
                            }
                        }
                    }
                }
            }
            Logger.d(null, StringDecoder.decode("") + codeId + StringDecoder.decode("") + appId + StringDecoder.decode("") + appName + StringDecoder.decode("") + mediaId + StringDecoder.decode("") + privacyUrl);
        } catch (Throwable th) {
            Logger.e(null, StringDecoder.decode(""));
        }
        try {
            adInfo.setSdkVersion(WindAds.getVersion());
        } catch (Throwable th2) {
        }
    }

    @Override
    public boolean checkValid() {
        return isServerBidding();
    }

    public Object parseResponse(Object o) throws Throwable {
        long t1 = System.currentTimeMillis();
        Object res = AdObjectParser.parse(StringDecoder.decode(""), o);
        long t2 = System.currentTimeMillis();
        Logger.d(logTag, StringDecoder.decode("") + StringDecoder.decode(res != null ? "" : "") + StringDecoder.decode("") + (t2 - t1) + StringDecoder.decode(""));
        return res;
    }

    @Override
    public void startBidding() {
        if (isServerBidding()) {
            MainThreadPoster.post(() -> requestS2SBid());
        } else {
            loadWithoutBidding();
        }
    }

    @Override
    public void startLoadRequest() {
        if (lossReportUrl == null || !isServerBidding()) {
            return;
        }
        Logger.d(StringDecoder.decode("") + positionId, StringDecoder.decode(""));
        MainThreadPoster.post(() -> buildAndSendAdRequest());
    }

    @Override
    public void startPriceReport() {
        if (winReportUrl == null || !isServerBidding()) {
            return;
        }
        MainThreadPoster.post(() -> reportPrice());
    }


    public static void applyBidResult(BidRequestAdLoader loader, String bidId, Double price, String winUrl, String lossUrl) {
        loader.setBidResult(bidId, price, winUrl, lossUrl);
    }

    public static boolean isRequestCanceled(BidRequestAdLoader bidRequestAdLoader) {
        return bidRequestAdLoader.timedOut;
    }

    public static boolean isResponseHandled(BidRequestAdLoader bidRequestAdLoader) {
        return bidRequestAdLoader.timedOut;
    }

    public static void callMarkLoadFailed(BidRequestAdLoader bidRequestAdLoader) {
        bidRequestAdLoader.markLoadFailed();
    }

    public static void callOnLoadFailed(BidRequestAdLoader bidRequestAdLoader, String message) {
        bidRequestAdLoader.onLoadFailed(message);
    }
}
