package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.meteor.ad.MaterialParams;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * 通过广告引擎获取素材的广告加载器。
 */
public abstract class MaterialAdLoader extends BaseAdLoader {
    /**
     * 广告引擎是否已成功返回广告信息。
     */
    private boolean loaded = false;

    /**
     * 广告引擎返回的价格。
     */
    private double bidPrice = -1D;

    /**
     * 最终出价。
     */
    private double finalPrice = -1D;

    /**
     * 竞争广告加载器的价格。
     */
    private double loaderPrice = -1D;

    /**
     * 除以 100 后的百分比数值。
     */
    private double percent = -1D;

    /**
     * 价格是否已经准备好。
     */
    private boolean priceReady = false;

    /**
     * 广告位 ID。
     */
    private String placementId = AnalyticsHub.getDefaultPlacementId();

    /**
     * 竞争广告加载器的来源类型。
     */
    private String sourceType;

    public MaterialAdLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfig, AdCallback defaultCallback, AdReporter adStats, String positionId) {
        super(context, adRequestConfig, positionConfig, defaultCallback, adStats, positionId);

        getAdInfo().setPlacementId(placementId);
    }

    /**
     * 获取用于填充统计信息的附加数据。
     *
     * @return 附加数据，可能为 null。
     */
    abstract public JSONObject getExtraJson();

    /**
     * 获取提交给广告引擎的目标。
     *
     * @return 广告引擎使用的目标。
     */
    abstract public AdTarget<?> getAdTarget();

    /**
     * 使用广告引擎返回的数据加载素材。
     *
     * @param adEngineInfo   广告引擎返回的数据
     * @param materialParams 素材参数
     * @return 是否成功
     */
    abstract public boolean applyMaterial(JSONObject adEngineInfo, MaterialParams materialParams);

    /**
     * 创建已填好当前广告信息的素材参数构造器。
     *
     * @return 素材参数构造器。
     */
    private MaterialParams.Builder buildParams() {
        return AdEngine.newMaterialParamsBuilder().placementId(placementId).adType(adType).positionId(getPositionId()).sessionId(getAdInfo().getSessionId()).adStyle(getAdStyle())
            .platform(getPlatform()).startTime(getStartTime()).loadMode(getLoadMode()).bidPrice(bidPrice).finalPrice(finalPrice).priceReady(priceReady).sourceType(sourceType)
            .loaderPrice(loaderPrice).percent(percent)
            .adSpaceId(getAdSpaceId()).positionType(getPositionType());
    }

    public MaterialParams getMaterialParams() {
        return buildParams().build();
    }

    @Override
    public boolean isMaterialLoader() {
        return true;
    }

    @Override
    public void loadAd() {
        if (!isEngineEnabled()) {
            loadDirectly();
            return;
        }

        AdEngine.getInstance().loadAd(requestContext, AdEngine.newRequestBuilder().placementId(placementId).adType(adType).adStyle(getAdStyle()).platform(getPlatform()).positionId(getPositionId()).adSpaceId(getAdSpaceId()).positionType(getPositionType()).build(), new AdRequestCallback() {
            @Override
            public void onFailure(int code, String message) {
                loaded = false;

                runOnExecutor("" + code, message);
            }

            @Override
            public void onSuccess(AdResponse response) {
                loaded = true;

                adId = placementId;

                if (null != response) {
                    // 有返回价格时记录该价格。
                    bidPrice = response.getPrice();
                    price = response.getPrice();
                }

                adSource = StringDecoder.decode("");
                adName = StringDecoder.decode("");

                onLoadSucceeded(adId, price, adSource, adName);
            }
        });
    }

    @Override
    public void release() {
        super.release();

        AdEngine.getInstance().release(getAdTarget());
    }

    @Override
    public void notifyBidLoss() {
        if (!isEngineEnabled()) {
            return;
        }

        if (!loaded) {
            return;
        }

        percent = BigDecimal.valueOf(basePercent)
            .divide(BigDecimal.valueOf(100D), 8, RoundingMode.HALF_UP)
            .doubleValue();

        if (null != firstLoader && !firstLoader.equals(this)) {
            sourceType = firstLoader.getPositionConfig().getSourceType();
            BigDecimal.valueOf(firstLoader.getEcpm()).multiply(BigDecimal.valueOf(100D)).intValue();
            loaderPrice = firstLoader.getEcpm();
        }

        priceReady = false;

        // 将素材参数通知广告引擎。
        AdEngine.getInstance().notifyBidResult(getAdTarget(), getMaterialParams());
    }

    @Override
    public void notifyBidWin() {
        if (!isEngineEnabled()) {
            return;
        }

        if (!loaded) {
            return;
        }

        Logger.log(TAG, StringDecoder.decode("") + statusText);

        double finalPrice = getBiddingEcpm();

        if (null != secondLoader && !secondLoader.equals(this)) {
            sourceType = secondLoader.getPositionConfig().getSourceType();
            loaderPrice = secondLoader.getEcpm();

            Logger.log(TAG, StringDecoder.decode("") + secondLoader.getEcpm() + StringDecoder.decode("") + sourceType + StringDecoder.decode("") + secondLoader.getSourceName() + StringDecoder.decode("") + secondLoader.getAdSpaceId() + StringDecoder.decode("") + secondLoader.getPositionType());

            if (isFirstPriceBidding()) {
                Logger.log(TAG, StringDecoder.decode(""));
            } else {
                finalPrice = Math.min(BigDecimal.valueOf(secondLoader.getBiddingEcpm()).add(BigDecimal.valueOf(1D)).doubleValue(), finalPrice);
                Logger.log(TAG, StringDecoder.decode("") + finalPrice);
            }
        } else {
            if (!isFirstPriceBidding() && AdLoadScheduler.isPhaseTwo()) {
                Logger.log(TAG, StringDecoder.decode(""));
                finalPrice = 1D;
            } else {
                Logger.log(TAG, StringDecoder.decode(""));
            }
        }

        adStats.setEcpm(finalPrice);
        Logger.log(TAG, StringDecoder.decode("") + getBiddingEcpm() + StringDecoder.decode("") + finalPrice);

        priceReady = true;
        this.finalPrice = finalPrice;
        updateEcpm(finalPrice);

        percent = BigDecimal.valueOf(finalPercent)
            .divide(BigDecimal.valueOf(100D), 8, RoundingMode.HALF_UP)
            .doubleValue();

        // 将素材参数通知广告引擎。
        AdEngine.getInstance().notifyBidResult(getAdTarget(), getMaterialParams());
    }

    @Override
    public boolean loadFromEngine(JSONObject adEngineInfo) {
        if (null == adEngineInfo) {
            return false;
        }

        JSONObject itemDataJsonObject = adEngineInfo.optJSONObject(StringDecoder.decode(""));
        JSONObject responseJsonObject = adEngineInfo.optJSONObject(StringDecoder.decode(""));
        if (null == responseJsonObject || null == itemDataJsonObject) {
            return false;
        }
        placementId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        if (TextUtils.isEmpty(placementId)) {
            return false;
        }
        getAdInfo().setPlacementId(placementId);

        bidPrice = responseJsonObject.optDouble(StringDecoder.decode(""), -1);
        loaded = true;
        adId = placementId;
        price = bidPrice;
        adSource = StringDecoder.decode("");
        adName = StringDecoder.decode("");
        updateEcpm(price);
        finalPrice = bidPrice;
        markLoaded();
        adStats.setLoadTime(SystemClock.uptimeMillis());
        setStatus(2);
        requestSent = true;

        String alternativesEpAdSpaceId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        double alternativesEpQkReqPrice = itemDataJsonObject.optDouble(StringDecoder.decode(""), -1);
        String alternativesEcnc = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesCl = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesRci = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesAppId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesPlacementId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesSpaceId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesTemplateId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        String alternativesExtraId = itemDataJsonObject.optString(StringDecoder.decode(""), placementId);
        long alternativesCachedExpiredTime = itemDataJsonObject.optLong(StringDecoder.decode(""), 0L);
        MaterialParams materialParams = buildParams()
            .adSpaceId(alternativesEpAdSpaceId)
            .requestPrice(alternativesEpQkReqPrice)
            .ecnc(alternativesEcnc)
            .cl(alternativesCl)
            .rci(alternativesRci)
            .appId(alternativesAppId)
            .alternativePlacementId(alternativesPlacementId)
            .spaceId(alternativesSpaceId)
            .templateId(alternativesTemplateId)
            .extraId(alternativesExtraId)
            .cachedExpiredTime(alternativesCachedExpiredTime)
            .build();

        if (applyMaterial(adEngineInfo, materialParams)) {
            super.loadFromEngine(adEngineInfo);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onAdShow(JSONObject adEngineInfo) {
        super.onAdShow(adEngineInfo);

        AdEngine.getInstance().notifyShow(getAdTarget());
    }

    /**
     * 通过 ThreadUtils 调度加载错误的处理。
     *
     * @param code    错误代码
     * @param message 错误信息
     */
    private void runOnExecutor(String code, String message) {
        ThreadUtils.execute(() -> doReport(code, message));
    }

    /**
     * 具体执行错误处理的方法。
     *
     * @param code    错误代码
     * @param message 错误信息
     */
    private void doReport(String code, String message) {
        // 已销毁的加载器不再回调加载状态。
        if (destroyed) {
            return;
        }

        onLoadFinished();

        onLoadError(code + StringDecoder.decode("") + message);

        notifyBidLoss();
    }

    @Override
    public void fillStatistics() {
        super.fillStatistics();

        JSONObject extraInfo = getExtraJson();
        if (null != extraInfo) {
            adStats.setCreativeId(extraInfo.optString(StringDecoder.decode("")));
            adStats.setAdvertiserId(extraInfo.optString(StringDecoder.decode("")));
            adStats.setTitle(extraInfo.optString(StringDecoder.decode("")));
            adStats.setDescription(extraInfo.optString(StringDecoder.decode("")));
            adStats.setLandingPage(extraInfo.optString(StringDecoder.decode("")));
        }
    }
}
