package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.yao.guang.meteor.ad.MaterialParams;
import com.yao.guang.meteor.bean.AdAppBean;
import com.yao.guang.meteor.bean.AdBaseBean;
import com.yao.guang.meteor.bean.AdMaterialBean;
import com.yao.guang.meteor.bean.TrackBean;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class TrackReporter {

    private static final CopyOnWriteArraySet<String> shownRequestIds = new CopyOnWriteArraySet<>();

    private static final CopyOnWriteArraySet<String> clickRequestIds = new CopyOnWriteArraySet<>();

    private static final CopyOnWriteArraySet<String> playEndRequestIds = new CopyOnWriteArraySet<>();

    private static final CopyOnWriteArraySet<String> playProgressRequestIds = new CopyOnWriteArraySet<>();

    public static final String EVENT_APP_TRACKED = "app_tracked";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_AD_TYPE = "ad_type";

    public interface EventNames {
        String REQUEST_ECPM_RESULT = StringDecoder.decode("");

        String RENDER_STYLE = StringDecoder.decode("");

        String AD_DURATION = StringDecoder.decode("");

        String AD_CLICK = StringDecoder.decode("");

        String PLAY_END = StringDecoder.decode("");

        String PLAY_PROGRESS = StringDecoder.decode("");

        String SKIP = StringDecoder.decode("");

        String CLOSE_CLICK = StringDecoder.decode("");

        String AD_EXPOSURE = StringDecoder.decode("");

        String ELAPSED_TIME = StringDecoder.decode("");

        String ERROR_MESSAGE = StringDecoder.decode("");

        String LANDING_PAGE = StringDecoder.decode("");

        String AD_BID = StringDecoder.decode("");

        String PLAY_START = StringDecoder.decode("");

        String AUX_EVENT = StringDecoder.decode("");

        String AD_PRICE = StringDecoder.decode("");
    }

    public interface AdParamKeys {
        String AD_VIDEO_MATERIAL_ID = StringDecoder.decode("");

        String AD_VIDEO_MATERIAL_NAME = StringDecoder.decode("");

        String AD_TEXT_MATERIAL_ID = StringDecoder.decode("");

        String AD_TEXT_MATERIAL_NAME = StringDecoder.decode("");

        String AD_APP_ID = StringDecoder.decode("");

        String AD_APP_NAME = StringDecoder.decode("");

        String AD_DSP_VERSION = StringDecoder.decode("");

        String AD_SSP_VERSION = StringDecoder.decode("");

        String EVENT_MESSAGE = StringDecoder.decode("");

        String EXTRA_ID = StringDecoder.decode("");

        String REQUEST_ID = StringDecoder.decode("");

        String PLUGIN_VERSION = StringDecoder.decode("");

        String SDK_VERSION = StringDecoder.decode("");

        String AD_SDK_VERSION_CODE = StringDecoder.decode("");

        String APP_VERSION = StringDecoder.decode("");

        String APP_ID = StringDecoder.decode("");

        String APP_NAME = StringDecoder.decode("");

        String AD_RENDER_STYLE = StringDecoder.decode("");

        String AD_BLACK_TECH = StringDecoder.decode("");

        String MATERIAL_ID = StringDecoder.decode("");

        String MATERIAL_NAME = StringDecoder.decode("");

        String AD_MATERIAL_TYPE = StringDecoder.decode("");

        String AD_APP_TYPE = StringDecoder.decode("");

        String AD_PLAN_ID = StringDecoder.decode("");

        String AD_PLAN_NAME = StringDecoder.decode("");

        String AD_IDEAS_ID = StringDecoder.decode("");

        String AD_IDEAS_NAME = StringDecoder.decode("");

        String AD_POSITION_TYPE = StringDecoder.decode("");

        String AD_POSITION_NAME = StringDecoder.decode("");

        String POSITION_ID = StringDecoder.decode("");

        String ECPM_OFFER = StringDecoder.decode("");

        String AD_APP_PACKAGE_NAME = StringDecoder.decode("");

        String LAG_TIME = StringDecoder.decode("");

        String LAG_FEED = StringDecoder.decode("");

        String DURATION = StringDecoder.decode("");

        String IS_TRUE_VIEW = StringDecoder.decode("");

        String IS_PLAY_PROGRESS_100 = StringDecoder.decode("");

        String IS_PLAY_PROGRESS_75 = StringDecoder.decode("");

        String IS_PLAY_PROGRESS_50 = StringDecoder.decode("");

        String IS_PLAY_PROGRESS_25 = StringDecoder.decode("");

        String IS_PLAY_5S = StringDecoder.decode("");

        String IS_PLAY_3S = StringDecoder.decode("");

        String RESULT = StringDecoder.decode("");

        String LAND_TYPE = StringDecoder.decode("");

        String ECPM_NUMBER = StringDecoder.decode("");

        String AD_TEMPLATE_TYPE = StringDecoder.decode("");

        String AD_PIC_MATERIAL_ID = StringDecoder.decode("");

        String AD_PIC_MATERIAL_NAME = StringDecoder.decode("");

        String AD_PREDICT_SCORE = StringDecoder.decode("");

        String AD_MARK_NUM = StringDecoder.decode("");

        String AD_STRATEGY_NAME = StringDecoder.decode("");

        String AD_PREDICT_INFO = StringDecoder.decode("");

        String AD_APP_INSTALL_TYPE = StringDecoder.decode("");

        String AD_IS_PREDICT = StringDecoder.decode("");

        String AD_AB_GROUP_ID = StringDecoder.decode("");

        String RENDERING_STYLE = StringDecoder.decode("");

        String CLICK_LOCATION = StringDecoder.decode("");

        String OFFER_BID_ECPM_REAL = StringDecoder.decode("");

        String AD_POS_ID = StringDecoder.decode("");

        String ADN_VAD_POSID = StringDecoder.decode("");

        String AD_FORCE_DOWNLOAD = StringDecoder.decode("");

        String AD_FORCE_OPEN = StringDecoder.decode("");

        String AD_LABEL_INFO = StringDecoder.decode("");

        String AD_VIDEO_VOICE = StringDecoder.decode("");

        String BID_ECPM_REAL = StringDecoder.decode("");

        String BID_PLATFORM = StringDecoder.decode("");

        String BID_IS_WIN = StringDecoder.decode("");

        String ECPM_EXTRA = StringDecoder.decode("");

        String REPLACE_EXTRA = StringDecoder.decode("");

        String REPLACE_EXTRA_ID = StringDecoder.decode("");

        String AD_APP_EXTRA = StringDecoder.decode("");

        String AD_APP_INFO = StringDecoder.decode("");

        String AD_APP_INFO_EXTRA = StringDecoder.decode("");

        String EXTRA_RESULT = StringDecoder.decode("");

        String AD_SESSION_ID = StringDecoder.decode("");

        String AD_REPLACE_SESSION_ID = StringDecoder.decode("");

        String AD_SORT = StringDecoder.decode("");

        String MESSAGE = StringDecoder.decode("");

        String AD_POP_WINDOW = StringDecoder.decode("");

        String AD_PUSH_ACTION = StringDecoder.decode("");
    }

    private static String toResultString(int resultCode) {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(resultCode == -99 ? "" : "");
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return value;
    }

    private static String mapAppType(String rawAppType) {
        long startTime = System.currentTimeMillis();
        String appType = StringDecoder.decode(
                (StringDecoder.decode("")).equals(rawAppType)
                        ? ""
                        : ""
        );
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return appType;
    }

    private static long durationBetween(long start, long end) {
        long startTime = System.currentTimeMillis();
        long result = Math.max(end - start, 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public static boolean isShown(String requestId) {
        long startTime = System.currentTimeMillis();
        boolean result = shownRequestIds != null && shownRequestIds.contains(requestId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    // Only requests that have already been shown are de-duplicated per event set.
    public static boolean isDuplicate(
            TrackBean bean, CopyOnWriteArraySet<String> eventSet) {
        long startTime = System.currentTimeMillis();

        boolean result = false;

        if (bean != null) {
            String rid = bean.getRequestId();

            if (isShown(rid)) {
                if (eventSet.contains(rid)) {
                    result = true;
                } else {
                    eventSet.add(rid);
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public static class EventBuilder {

        private String eventName;

        private final JSONObject params = new JSONObject();

        private <T> EventBuilder putParam(String key, T value) {
            long startTime = System.currentTimeMillis();
            try {
                params.put(key, value);
            } catch (Exception e) {
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return this;
        }

        public EventBuilder putDouble(String key, double value) {
            long startTime = System.currentTimeMillis();
            EventBuilder result = putParam(key, value);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return result;
        }

        public EventBuilder putFloat(String key, float value) {
            long startTime = System.currentTimeMillis();
            EventBuilder result = putParam(key, value);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return result;
        }

        public EventBuilder putInt(String key, int value) {
            long startTime = System.currentTimeMillis();
            EventBuilder result = putParam(key, value);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return result;
        }

        public EventBuilder putLong(String key, long value) {
            long startTime = System.currentTimeMillis();
            EventBuilder result = putParam(key, value);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return result;
        }

        public EventBuilder putString(String key, String value) {
            long startTime = System.currentTimeMillis();
            EventBuilder result = putParam(key, value);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return result;
        }

        public EventBuilder putBoolean(String key, boolean value) {
            long startTime = System.currentTimeMillis();
            EventBuilder result = putParam(key, value);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return result;
        }

        public EventBuilder setEventName(String eventName) {
            long startTime = System.currentTimeMillis();
            this.eventName = eventName;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return this;
        }

        public void send() {
            long startTime = System.currentTimeMillis();
            sendEvent(eventName, params);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
        }

        public void sendWithAppInfo() {
            long startTime = System.currentTimeMillis();
            sendEventWithAppInfo(eventName, params);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    private static EventBuilder newEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        EventBuilder result = new EventBuilder().setEventName(eventName);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public static void sendEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        if (AppTracker.isDebug()) {
            Logger.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + eventName + StringDecoder.decode("") + params.toString());
        }

        AnalyticsHub.getInstance().track(eventName, params);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private static EventBuilder buildCommonParams(
            EventBuilder builder, TrackBean bean) {
        long startTime = System.currentTimeMillis();
        builder.putString(StringDecoder.decode(""), AppTracker.getEventMessage());

        try {
            SdkInfoService service = ServiceLocator.get(SdkInfoService.class);

            if (service != null) {
                builder
                        .putInt(StringDecoder.decode(""), service.getSDKVersionCode())
                        .putString(
                                StringDecoder.decode(""), service.getSDKVersionName());
            }
        } catch (Exception ignore) {
        }

        if (bean == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return builder;
        }

        builder
                .putString(StringDecoder.decode(""), bean.getRequestId())
                .putString(StringDecoder.decode(""), bean.getPositionId())
                .putInt(StringDecoder.decode(""), bean.getAdPosType())
                .putString(
                        StringDecoder.decode(""), bean.getAdPosName());

        MaterialParams params = bean.getMaterialParams();
        if (params != null) {
            builder
                    .putString(StringDecoder.decode(""), params.getSessionId())
                    .putString(
                            StringDecoder.decode(""), params.getReplaceSessionId());
        }

        AdBaseBean adBaseBean = bean.getAdBean();
        if (adBaseBean != null) {
            builder
                    .putString(StringDecoder.decode(""), adBaseBean.getDspVersion())
                    .putString(StringDecoder.decode(""), adBaseBean.getSspVersion())
                    .putInt(StringDecoder.decode(""), adBaseBean.getRenderStyle() != null ? adBaseBean.getRenderStyle() : -1)
                    .putInt(StringDecoder.decode(""), adBaseBean.getBlackTech() != null ? adBaseBean.getBlackTech() : -1)
                    .putString(StringDecoder.decode(""), adBaseBean.getAdPlanId())
                    .putString(
                            StringDecoder.decode(""), adBaseBean.getAdPlanName())
                    .putString(
                            StringDecoder.decode(""), adBaseBean.getAdIdeasId())
                    .putString(
                            StringDecoder.decode(""), adBaseBean.getAdIdeasName())
                    .putString(StringDecoder.decode(""), adBaseBean.getAppId())
                    .putString(
                            StringDecoder.decode(""), adBaseBean.getTemplateType() != null ?
                                    "" + adBaseBean.getTemplateType() :
                                    StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), adBaseBean.getMaterialType())
                    .putFloat(StringDecoder.decode(""), adBaseBean.getPrediceScore() != null ? adBaseBean.getPrediceScore() : 0.0f)
                    .putString(StringDecoder.decode(""), adBaseBean.getPredictInfo())
                    .putLong(StringDecoder.decode(""), adBaseBean.getMarkNum() != null ? adBaseBean.getMarkNum() : 0)
                    .putString(StringDecoder.decode(""), adBaseBean.getStrategyName())
                    .putBoolean(StringDecoder.decode(""), adBaseBean.getPredict() != null && adBaseBean.getPredict() > 0)
                    .putLong(StringDecoder.decode(""), adBaseBean.getAbGroupId() != null ? adBaseBean.getAbGroupId() : 0)
                    .putBoolean(StringDecoder.decode(""), adBaseBean.getVideoVoice() != null && adBaseBean.getVideoVoice() > 0 ? true : false)
                    .putInt(StringDecoder.decode(""), adBaseBean.getAdSort() != null ? adBaseBean.getAdSort() : 0)
                    .putInt(StringDecoder.decode(""), adBaseBean.getForceDownload())
                    .putInt(StringDecoder.decode(""), adBaseBean.getForceOpen())
                    .putInt(StringDecoder.decode(""), adBaseBean.getPopWindow())
                    .putInt(StringDecoder.decode(""), adBaseBean.getPushAction())
                    .putString(StringDecoder.decode(""), adBaseBean.getLabelInfo());

            if (adBaseBean.getApp() != null) {
                AdAppBean appBean = adBaseBean.getApp();
                builder
                        .putString(StringDecoder.decode(""), appBean.getAppId())
                        .putString(
                                StringDecoder.decode(""), appBean.getAppName())
                        .putString(
                                StringDecoder.decode(""), mapAppType(appBean.getAppType()))
                        .putString(
                                StringDecoder.decode(""), appBean.getPackageName())
                        .putInt(StringDecoder.decode(""), appBean.getInstallType());
            }

            if (adBaseBean.getVideoMaterial() != null) {
                AdMaterialBean m = adBaseBean.getVideoMaterial();
                builder
                        .putString(StringDecoder.decode(""), m.getMaterialId())
                        .putString(
                                StringDecoder.decode(""), m.getMaterialName());
            }

            if (adBaseBean.getTextMaterial() != null) {
                AdMaterialBean t = adBaseBean.getTextMaterial();
                builder
                        .putString(StringDecoder.decode(""), t.getMaterialId())
                        .putString(
                                StringDecoder.decode(""), t.getMaterialName());
            }

            if (adBaseBean.getPicMaterial() != null) {
                AdMaterialBean p = adBaseBean.getPicMaterial();
                builder
                        .putString(StringDecoder.decode(""), p.getMaterialId())
                        .putString(
                                StringDecoder.decode(""), p.getMaterialName());
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return builder;
    }

    private static EventBuilder fillVideoParams(EventBuilder builder, TrackBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return builder;
        }

        long p = bean.getVideoPlayedDuration();

        long d = bean.getVideoTotalDuration();

        d = Math.max(d, 0);

        double percent = -1L;

        if (d > 0) {
            percent = p * 100.0 / d;
        }

        EventBuilder result = builder
                .putInt(
                        StringDecoder.decode(""), p > 0 ? 1 : 0)
                .putInt(
                        StringDecoder.decode(""), percent >= 100 ? 1 : 0)
                .putInt(
                        StringDecoder.decode(""), percent >= 75 ? 1 : 0)
                .putInt(
                        StringDecoder.decode(""), percent >= 50 ? 1 : 0)
                .putInt(
                        StringDecoder.decode(""), percent >= 25 ? 1 : 0)
                .putInt(
                        StringDecoder.decode(""), p >= 5000 ? 1 : 0)
                .putInt(
                        StringDecoder.decode(""), p < 3000 ? 0 : 1)
                .putLong(
                        StringDecoder.decode(""), bean.getLagTime())
                .putInt(
                        StringDecoder.decode(""), bean.getLagFeed());

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public static void reportExposure(
            TrackBean bean, long displayTime,
            long dataBackTime, boolean showSuccess
    ) {
        long startTime = System.currentTimeMillis();
        if (bean != null) {
            shownRequestIds.add(bean.getRequestId());
        }

        if (showSuccess) {
            buildCommonParams(
                    newEvent(StringDecoder.decode("")), bean)
                    .putLong(StringDecoder.decode(""), durationBetween(displayTime, dataBackTime))
                    .send();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportDuration(
            TrackBean bean, long userRequestTime,
            long jsonParseStartTime
    ) {
        long startTime = System.currentTimeMillis();
        buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean)
                .putLong(StringDecoder.decode(""), durationBetween(userRequestTime,
                        jsonParseStartTime))
                .send();

        // Forget this request in every de-duplication set.
        if (bean != null) {
            String requestId = bean.getRequestId();
            boolean clickRemoved = clickRequestIds.remove(requestId);
            boolean playEndRemoved = playEndRequestIds.remove(requestId);
            boolean playProgressRemoved = playProgressRequestIds.remove(requestId);
            boolean shownRemoved = shownRequestIds.remove(requestId);
            Logger.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + requestId
                            + StringDecoder.decode("") + clickRemoved
                            + StringDecoder.decode("") + playEndRemoved
                            + StringDecoder.decode("") + playProgressRemoved
                            + StringDecoder.decode("") + shownRemoved);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportLandingPage(TrackBean bean, long jumpStartTime,
                                         long pageShowTime) {
        long startTime = System.currentTimeMillis();
        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);

        fillVideoParams(builder, bean);

        if (bean != null) {
            builder.putInt(StringDecoder.decode(""), bean.getLandType());
        }

        builder.putLong(StringDecoder.decode(""), durationBetween(jumpStartTime, pageShowTime)).send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportErrorMessage(
            TrackBean bean, int resultCode,
            String message
    ) {
        long startTime = System.currentTimeMillis();
        buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean)
                .putString(
                        StringDecoder.decode(""), message).send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportRenderStyle(
            TrackBean bean, long renderingStyle,
            long renderingStyleResult
    ) {
        long startTime = System.currentTimeMillis();
        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);
        if (bean != null) {
            builder.putInt(
                    StringDecoder.decode(""), bean.getRenderingStyle());
        }
        builder.putLong(StringDecoder.decode(""), durationBetween(renderingStyle, renderingStyleResult)).send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportCloseClick(TrackBean bean, long clickStartTime,
                                        long clickEndTime, int resultCode) {
        long startTime = System.currentTimeMillis();
        buildCommonParams(
                newEvent(StringDecoder.decode("")), bean)
                .putLong(StringDecoder.decode(""), durationBetween(clickStartTime, clickEndTime))
                .putString(
                        StringDecoder.decode(""), toResultString(resultCode))
                .send();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportSkip(TrackBean bean, long clickStartTime,
                                  long clickEndTime, int resultCode) {
        long startTime = System.currentTimeMillis();
        buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean)
                .putLong(StringDecoder.decode(""), durationBetween(clickStartTime, clickEndTime))
                .putString(
                        StringDecoder.decode(""), toResultString(resultCode))
                .send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportBidPrice(TrackBean bean) {
        long startTime = System.currentTimeMillis();
        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);
        if (bean != null) {
            builder
                    .putDouble(StringDecoder.decode(""), bean.getEcpmNumber())
                    .putDouble(
                            StringDecoder.decode(""), bean.getEcpmOffer())
                    .putString(
                            StringDecoder.decode(""), bean.getAdPosId())
                    .putString(
                            StringDecoder.decode(""), bean.getVAdPosId())
                    .putDouble(
                            StringDecoder.decode(""), bean.getBidEcpmReal())
                    .putBoolean(
                            StringDecoder.decode(""), bean.getBidIsWin())
                    .putString(
                            StringDecoder.decode(""), bean.getBidPlatform());
        }
        builder.send();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportAdPrice(TrackBean bean, int showResult) {
        long startTime = System.currentTimeMillis();
        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);
        if (bean != null) {
            builder
                    .putDouble(StringDecoder.decode(""), bean.getEcpmNumber())
                    .putDouble(
                            StringDecoder.decode(""), bean.getEcpmOffer())
                    .putString(
                            StringDecoder.decode(""), bean.getAdPosId())
                    .putString(
                            StringDecoder.decode(""), bean.getVAdPosId());
        }
        builder.send();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportPlayStart(TrackBean bean, long videoViewTime,
                                       long playError, int videoPlayTime) {
        long startTime = System.currentTimeMillis();
        buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean)
                .putLong(StringDecoder.decode(""), durationBetween(videoViewTime, playError))
                .putString(
                        StringDecoder.decode(""), toResultString(videoPlayTime))
                .send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportClick(TrackBean bean, long resourceStartTime,
                                   long resourceLoadTime, int resourceResult) {
        long startTime = System.currentTimeMillis();
        if (isDuplicate(bean, clickRequestIds)) {
            if (AppTracker.isDebug()) {
                Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + bean.getRequestId());
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);

        fillVideoParams(builder, bean);

        if (bean != null) {
            builder.putInt(StringDecoder.decode(""), bean.getClickLocation());
        }

        builder
                .putLong(StringDecoder.decode(""), durationBetween(resourceStartTime, resourceLoadTime))
                .putString(
                        StringDecoder.decode(""), toResultString(resourceResult))
                .putString(
                        StringDecoder.decode(""), bean != null ? bean.getAdPosId() : null)
                .putString(
                        StringDecoder.decode(""), bean != null ? bean.getVAdPosId() : null)
                .sendWithAppInfo();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportPlayProgress(TrackBean bean, long errorCode,
                                          long playingTime, int showStartTime) {

        long startTime = System.currentTimeMillis();
        if (isDuplicate(bean, playProgressRequestIds)) {
            if (AppTracker.isDebug()) {
                Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + bean.getRequestId());
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);

        fillVideoParams(builder, bean);

        builder
                .putLong(StringDecoder.decode(""), durationBetween(errorCode, playingTime))
                .putString(
                        StringDecoder.decode(""), toResultString(showStartTime)).send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportPlayEnd(TrackBean bean, long errorCode, long playError,
                                     int showStartTime) {
        long startTime = System.currentTimeMillis();
        if (isDuplicate(bean, playEndRequestIds)) {
            if (AppTracker.isDebug()) {
                Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + bean.getRequestId());
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean)
                .putLong(StringDecoder.decode(""), durationBetween(errorCode, playError))
                .putString(
                        StringDecoder.decode(""), toResultString(showStartTime))
                .send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void reportElapsedTime(TrackBean bean, long start, long end) {
        long startTime = System.currentTimeMillis();
        buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean)
                .putLong(StringDecoder.decode(""), durationBetween(start, end))
                .send();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /** The app that an ad advertised was found installed: the time it took since tracking started, and the ad type. */
    public static void report(TrackBean bean, long start, long end, int type) {
        buildCommonParams(newEvent(EVENT_APP_TRACKED), bean)
                .putLong(KEY_DURATION, durationBetween(start, end))
                .putInt(KEY_AD_TYPE, type)
                .send();
    }

    public static void reportEcpmOffer(TrackBean bean) {
        long startTime = System.currentTimeMillis();
        EventBuilder builder = buildCommonParams(
                newEvent(StringDecoder.decode("")),
                bean);
        if (bean != null) {
            builder
                    .putDouble(StringDecoder.decode(""), bean.getEcpmOffer())
                    .putDouble(
                            StringDecoder.decode(""), bean.getEcpmNumber())
                    .putDouble(
                            StringDecoder.decode(""), bean.getBidEcpmReal())
                    .putString(
                            StringDecoder.decode(""), bean.getAdPosId())
                    .putString(
                            StringDecoder.decode(""), bean.getVAdPosId());
        }
        builder.sendWithAppInfo();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void sendEventWithAppInfo(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1733135217112L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        try {
            params.put(StringDecoder.decode(""), Build.BRAND);
            PackageInfo packageInfo = AppTracker.getContext().getPackageManager().getPackageInfo(AppTracker.getContext().getPackageName(), 0);
            params.put(StringDecoder.decode(""), packageInfo.versionName);

            SdkInfoService service = ServiceLocator.get(SdkInfoService.class);
            if (service != null) {
                params.put(StringDecoder.decode(""), service.getSDKVersionCode());
            }
        } catch (Throwable ignore) {
        }

        if (AppTracker.isDebug()) {
            Logger.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + eventName + StringDecoder.decode("") + params.toString());
        }

        EventUploader.getInstance().upload(eventName, params);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1733135217112L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

}
