package com.sigmob.sdk.base.network;

import android.text.TextUtils;
import android.util.Base64;

import com.czhj.sdk.common.ClientMetadata;
import com.czhj.sdk.common.models.AdCache;
import com.czhj.sdk.common.models.AdSlot;
import com.czhj.sdk.common.models.App;
import com.czhj.sdk.common.models.BidRequest;
import com.czhj.sdk.common.models.Device;
import com.czhj.sdk.common.models.DeviceId;
import com.czhj.sdk.common.models.HeaderBidding;
import com.czhj.sdk.common.models.ModelBuilderCreator;
import com.czhj.sdk.common.models.Network;
import com.czhj.sdk.common.models.Privacy;
import com.czhj.sdk.common.models.User;
import com.czhj.sdk.common.network.SigmobRequest;
import com.czhj.sdk.common.utils.AESUtil;
import com.czhj.sdk.common.utils.AppPackageUtil;
import com.czhj.sdk.common.utils.Preconditions;
import com.czhj.sdk.common.utils.RomUtils;
import com.czhj.sdk.logger.SigmobLog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.squareup.wire.Message;
import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.base.PrivacySettings;
import com.sigmob.sdk.base.common.AdCacheManager;
import com.sigmob.sdk.base.common.ConfigSwitch;
import com.sigmob.sdk.base.common.CreativeType;
import com.sigmob.sdk.base.common.EventReporter;
import com.sigmob.sdk.base.common.LogIntervalManager;
import com.sigmob.sdk.base.common.PlacementConfig;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.models.rtb.BidResponse;
import com.sigmob.sdk.base.models.rtb.NativeAdSetting;
import com.sigmob.sdk.base.models.rtb.SlotAdSetting;
import com.sigmob.sdk.base.mta.PointEntitySigmobError;
import com.sigmob.sdk.splash.material.SplashHtmlType;
import com.sigmob.sdk.splash.material.SplashImageType;
import com.sigmob.sdk.splash.material.SplashVideoType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 服务器竞价请求数据
 */
public class BidRequestTask extends SigmobRequest {

    private final AdLoader2.AdLoadListener listener;
    private final LoadAdRequest loadAdRequest;
    private byte[] body;

    public BidRequestTask(final String url, final LoadAdRequest loadAdRequest,
                          AdLoader2.AdLoadListener listener) {
        super(url, Method.POST, null);
        Preconditions.NoThrow.checkNotNull(listener);
        this.listener = listener;

        this.loadAdRequest = loadAdRequest;
        setRetryPolicy(new DefaultRetryPolicy(
                5000,
                0,
                0));
        setShouldCache(false);
    }


    /**
     * 封装Bid request 参数
     *
     * @param loadAdRequest LoadAdRequest.
     * @return BidRequest.Builder
     */
    public static BidRequest.Builder buildBidRequest(LoadAdRequest loadAdRequest) {


        BidRequest.Builder bidRequest = new BidRequest.Builder();

        try {

            App.Builder app = buildApp();

            app.mraid1_version = ModelBuilderCreator.createVersion(StringDecoder.decode("")).build();
            app.mraid2_version = ModelBuilderCreator.createVersion(StringDecoder.decode("")).build();


            Device.Builder device = ModelBuilderCreator.createDevice(SdkEnvironment.getContext());
            DeviceId.Builder deviceId = ModelBuilderCreator.createDeviceId(SdkEnvironment.getContext());

            if (loadAdRequest != null)
                deviceId.user_id(loadAdRequest.getUserId());

            RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
            if (romInfo != null) {
                String osMarket = romInfo.getOsMarket();
                if (!TextUtils.isEmpty(osMarket)) {
                    int versionCode = AppPackageUtil.getPackageVersionCode(SdkEnvironment.getApplicationContext(), osMarket);
                    if (versionCode != -1) {
                        device.market_version(versionCode);
                    }
                }
            }
            try {
                String packageName = StringDecoder.decode("");
                int versionCode = AppPackageUtil.getPackageVersionCode(SdkEnvironment.getApplicationContext(), packageName);
                if (versionCode != -1) {
                    device.hms_version(versionCode);
                }
            } catch (Throwable ignored) {
            }

            device.did(deviceId.build());


            Network.Builder network = ModelBuilderCreator.createNetwork();

            AdSlot.Builder adSlot = ModelBuilderCreator.createAdSlot();
            if (loadAdRequest != null) {


                adSlot.adslot_type.add(loadAdRequest.getAdType());

                if (loadAdRequest.getAdType() == 5) {
                    PlacementConfig placementConfig = PlacementConfig.get(loadAdRequest.getPlacementId());
                    if (placementConfig != null) {
                        adSlot.media_request_count(placementConfig.mediaRequestCount);
                        adSlot.media_ready_count(placementConfig.mediaReadyCount);
                        adSlot.req_interval_time(placementConfig.requestIntervalTime);
                        adSlot.pre_req_time(placementConfig.preRequestTime);
                    }

                    List<BaseAdUnit> cachedAds = AdCacheManager.getCachedAdUnits(loadAdRequest.getPlacementId());
                    if (cachedAds != null) {
                        adSlot.cached_ad_size(cachedAds.size());
                    }
                }


                if (loadAdRequest.getAdType() == 2) {
                    adSlot.material_type.add(SplashImageType.getValue());
                    adSlot.material_type.add(SplashVideoType.getValue());
                    adSlot.material_type.add(SplashHtmlType.getValue());
                    adSlot.creative_type.add(CreativeType.SPLASH_PRIMARY.getValue());
                    adSlot.creative_type.add(CreativeType.SPLASH_SECONDARY.getValue());

                } else {
                    if (loadAdRequest.getAdType() == 1
                            || loadAdRequest.getAdType() == 4) {
                        adSlot.creative_type.add(CreativeType.FULLSCREEN_PRIMARY.getValue());
                        adSlot.creative_type.add(CreativeType.FULLSCREEN_SECONDARY.getValue());
                        adSlot.creative_type.add(CreativeType.FULLSCREEN_TERTIARY.getValue());
                        adSlot.creative_type.add(CreativeType.FULLSCREEN_QUATERNARY.getValue());
                        adSlot.creative_type.add(CreativeType.FULLSCREEN_QUINARY.getValue());
                        adSlot.creative_type.add(CreativeType.INTELLIGENT_PRIMARY.getValue());
                    } else if (loadAdRequest.getAdType() == 6) {
                        adSlot.creative_type.add(CreativeType.INTELLIGENT_PRIMARY.getValue());
                        adSlot.creative_type.add(CreativeType.INTELLIGENT_SECONDARY.getValue());
                    }

                    // 非开屏广告都带上已缓存的广告信息
                    Map<String, AdCache> cachedAds = AdCacheManager.getInstance().getAdCaches(loadAdRequest.getAdType());
                    if (cachedAds != null) {
                        adSlot.ad_caches(cachedAds);
                    }
                }

                ArrayList<Integer> body = new ArrayList<>();
                body.add(6001);
                body.add(6002);
                adSlot.support_template_id(body);
                adSlot.sdk_strategy_index(1);


                if (!TextUtils.isEmpty(loadAdRequest.getPlacementId())) {
                    adSlot.adslot_id(loadAdRequest.getPlacementId());
                }

                adSlot.latest_crid(loadAdRequest.getLastCrid());
                adSlot.latest_camp_id(loadAdRequest.getLastCampid());

                adSlot.ad_count(loadAdRequest.getAdCount());
                adSlot.bidfloor(loadAdRequest.getBidFloor());


                if (loadAdRequest.getOptions() != null) {
                    bidRequest.options(loadAdRequest.getOptions());
                }

                bidRequest.ad_is_expired = loadAdRequest.isExpired();
                bidRequest.request_scene_type = loadAdRequest.getRequest_scene_type();


                HeaderBidding.Builder header_bidding = new HeaderBidding.Builder();

                if (!TextUtils.isEmpty(loadAdRequest.getBidToken())) {
                    header_bidding.bid_token(loadAdRequest.getBidToken());
                }
                if (!TextUtils.isEmpty(loadAdRequest.getCurrency()))
                    header_bidding.cur(loadAdRequest.getCurrency());

                bidRequest.header_bidding(header_bidding.build());

                if (!TextUtils.isEmpty(loadAdRequest.getLoadId())) {
                    if (bidRequest.ext_options == null) {
                        bidRequest.ext_options = new HashMap<>();
                    }

                    bidRequest.ext_options.put(StringDecoder.decode(""), loadAdRequest.getLoadId());
                }

            } else {


                ArrayList<Integer> body = new ArrayList<>();
                body.add(6001);
                body.add(6002);
                adSlot.material_type.add(SplashImageType.getValue());
                adSlot.material_type.add(SplashVideoType.getValue());
                adSlot.material_type.add(SplashHtmlType.getValue());

                adSlot.creative_type.add(CreativeType.SPLASH_PRIMARY.getValue());
                adSlot.creative_type.add(CreativeType.SPLASH_SECONDARY.getValue());
                adSlot.creative_type.add(CreativeType.FULLSCREEN_PRIMARY.getValue());
                adSlot.creative_type.add(CreativeType.FULLSCREEN_SECONDARY.getValue());
                adSlot.creative_type.add(CreativeType.FULLSCREEN_TERTIARY.getValue());
                adSlot.creative_type.add(CreativeType.FULLSCREEN_QUATERNARY.getValue());
                adSlot.creative_type.add(CreativeType.FULLSCREEN_QUINARY.getValue());
                adSlot.creative_type.add(CreativeType.INTELLIGENT_PRIMARY.getValue());
                adSlot.creative_type.add(CreativeType.INTELLIGENT_SECONDARY.getValue());

                adSlot.support_template_id(body);
            }

            bidRequest.device(ModelBuilderCreator.createDevice(SdkEnvironment.getContext()).build());
            bidRequest.slots.add(adSlot.build());
            bidRequest.user(buildUser().build());
            bidRequest.privacy(buildPrivacy().build());

            bidRequest.app(app.build());
            bidRequest.device(device.build());
            bidRequest.network(network.build());
            bidRequest.req_timestamp = System.currentTimeMillis();


            String sdkVersion = StringDecoder.decode("");
            if (!TextUtils.isEmpty(sdkVersion)) {
                bidRequest.sdk_version(ModelBuilderCreator.createVersion(StringDecoder.decode("")).build());
            }

            bidRequest.disable_mediation = true;

            bidRequest.wx_program_req(ModelBuilderCreator.createWXProgramReq().build());

            bidRequest.disable_install_package = !ConfigSwitch.isInstallPackageEnabled();

        } catch (Throwable e) {
            SigmobLog.e(e.getMessage());
        }
        return bidRequest;
    }

    private void reportError(final int adType, final String placementId, final String requestId, int errorCode, String errorMessage) {
        EventReporter.sendErrorEvent(StringDecoder.decode(""), errorCode, errorMessage, null, new EventReporter.PointEntityCallback() {
            @Override
            public void onPointEntity(Object o) {
                if (o instanceof PointEntitySigmobError) {
                    PointEntitySigmobError error = (PointEntitySigmobError) o;
                    error.setRequest_id(requestId);
                    error.setPlacement_id(placementId);
                    error.setAdtype(String.valueOf(adType));

                }
            }
        });
    }

    /**
     * 封装App参数，广告sdk使用
     *
     * @return App.Builder
     */
    public static App.Builder buildApp() {
        final App.Builder app = ModelBuilderCreator.createApp();

        if (!TextUtils.isEmpty(SdkEnvironment.getExtensionInfo()))
            app.sdk_ext_cap.add(4);

        app.app_id(WindAds.sharedAds().getAppId());

        return app;
    }

    /**
     * 封装用户信息
     *
     * @return User.Builder
     */
    public static User.Builder buildUser() {
        final User.Builder user = new User.Builder();
        user.is_minor = !PrivacySettings.getInstance().isAdult();
        user.disable_personalized_recommendation = !PrivacySettings.getInstance().isPersonalizedRecommendationEnabled();
        user.change_recommendation_state = PrivacySettings.getInstance().getChangeRecommendationState();
        return user;
    }

    /**
     * 封装privacy
     *
     * @return Privacy.Builder
     */
    public static Privacy.Builder buildPrivacy() {
        final Privacy.Builder privacy = new Privacy.Builder();
        privacy.age(PrivacySettings.getInstance().getAge());
        privacy.child_protection(PrivacySettings.getInstance().getChildProtection());
        int gdprConsent = 0;
        try {
            gdprConsent = PrivacySettings.getInstance().getGdprConsent();
        } catch (Throwable ignored) {

        }
        privacy.gdpr_consent(gdprConsent);
        return privacy;
    }


    public AdLoader2.AdLoadListener getListener() {
        return listener;
    }

    public void handleBidResponse(final BidResponse bidResponse) {

        if (bidResponse != null) {
            if (loadAdRequest.getAdType() == 5) {
                PlacementConfig config = PlacementConfig.get(loadAdRequest.getPlacementId());
                if (config != null) {
                    config.lastRequestTime = config.preRequestTime = System.currentTimeMillis();
                    config.mediaReadyCount = 0;
                    config.mediaRequestCount = 0;
                    SlotAdSetting slot_ad_setting = bidResponse.slot_ad_setting;
                    if (slot_ad_setting != null) {
                        NativeAdSetting nativeAdSetting = slot_ad_setting.native_setting;
                        if (nativeAdSetting != null) {
                            config.adPoolSize = com.squareup.wire.Wire.get(nativeAdSetting.ad_pool_size, 0);
                            config.requestIntervalTime = com.squareup.wire.Wire.get(nativeAdSetting.req_interval_time, 0);
                            config.mediaExpectedFloor = com.squareup.wire.Wire.get(nativeAdSetting.media_expected_floor, 0);
                            LogIntervalManager.getInstance().setLogInterval(com.squareup.wire.Wire.get(nativeAdSetting.log_interval_time, 0));
                        }
                    }
                }
                PlacementConfig.put(loadAdRequest.getPlacementId(), config);
            }


            String dstr = bidResponse.uid;
            if (!TextUtils.isEmpty(dstr)) {
                try {
                    dstr = AESUtil.DecryptStringServer(dstr, StringDecoder.decode(""));
                } catch (NoSuchMethodError error) {
                    dstr = AESUtil.DecryptString(dstr, StringDecoder.decode(""));
                }
                ClientMetadata.getInstance().setUid(dstr);
            }

            if (!TextUtils.isEmpty(bidResponse.adx_id))
                loadAdRequest.setAdx_id(bidResponse.adx_id);

            loadAdRequest.setRequestId(bidResponse.request_id);

            if (bidResponse.ads.size() <= 0) {
                reportError(loadAdRequest.getAdType(), loadAdRequest.getPlacementId(), bidResponse.request_id, bidResponse.error_code, bidResponse.error_message);

                listener.onLoadFailed(bidResponse.error_code,
                        bidResponse.error_message, bidResponse.request_id, loadAdRequest);
                return;
            }

            try {
                final ArrayList<BaseAdUnit> baseAdUnits = new ArrayList<>();
                for (int i = 0; i < bidResponse.ads.size(); i++) {

                    BaseAdUnit baseAdUnit = BaseAdUnit.adUnit(bidResponse.ads.get(i),
                            bidResponse.request_id, loadAdRequest,
                            bidResponse.slot_ad_setting,
                            bidResponse.scene, bidResponse.uid, bidResponse.expiration_time, bidResponse.bidding_response);
                    baseAdUnit.setAd_type(loadAdRequest.getAdType());
                    baseAdUnit.setAdx_id(loadAdRequest.getAdx_id());
                    baseAdUnit.setAdslot_id(loadAdRequest.getPlacementId());
                    baseAdUnit.setHalfInterstitial(loadAdRequest.isHalfInterstitial());
                    baseAdUnit.setRvCallBackUrl(bidResponse.rv_callback_url);
                    baseAdUnits.add(baseAdUnit);
                }

                if (loadAdRequest.getAdType() == 5) {
                    PlacementConfig config = PlacementConfig.get(loadAdRequest.getPlacementId());
                    if (config != null) {
                        AdCacheManager.putAdUnits(loadAdRequest.getPlacementId(), baseAdUnits, config.adPoolSize);
                    }
                }


                if (null != listener) {
                    listener.onLoadSuccess(baseAdUnits, loadAdRequest);
                }

                if (loadAdRequest.getAdType() == 6
                        || loadAdRequest.getAdType() == 1
                        || loadAdRequest.getAdType() == 4) {

                    AdCacheManager.putBidResponse(bidResponse.request_id, bidResponse);
                }
                return;
            } catch (Throwable e) {
                SigmobLog.e(StringDecoder.decode(""), e);

            }
        } else {
            if (loadAdRequest.getAdType() == 5) {
                PlacementConfig config = PlacementConfig.get(loadAdRequest.getPlacementId());
                if (config != null) {
                    config.lastRequestTime = config.preRequestTime;
                }
            }
        }
        listener.onLoadFailed(WindAdError.ERROR_SIGMOB_INFORMATION_LOSE.getErrorCode(), StringDecoder.decode(""), null, loadAdRequest);
    }


    @Override
    public void deliverError(VolleyError error) {
        if (loadAdRequest.getAdType() == 5) {
            PlacementConfig config = PlacementConfig.get(loadAdRequest.getPlacementId());
            if (config != null) {
                config.lastRequestTime = config.preRequestTime;
            }
        }
        if (error instanceof ParseError) {
            listener.onLoadFailed(WindAdError.ERROR_SIGMOB_INFORMATION_LOSE.getErrorCode(), error.getMessage(), null, loadAdRequest);
        } else {
            SigmobLog.e(loadAdRequest.getPlacementId() + StringDecoder.decode("") + error.getMessage());
            listener.onLoadFailed(WindAdError.ERROR_SIGMOB_NETWORK.getErrorCode(), error.getMessage(), null, loadAdRequest);
        }
    }

    @Override
    public void deliverResponse(final Object result) {

        handleBidResponse((BidResponse) result);

    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return StringDecoder.decode("");
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        try {
            headers.put(StringDecoder.decode(""), Base64.encodeToString(AESUtil.generateNonce(), Base64.NO_WRAP));
        } catch (NoSuchMethodError e) {
            headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        Message ad = null;
        try {
            if (loadAdRequest != null) {
                ad = buildBidRequest(loadAdRequest).build();
            }
        } catch (Throwable e) {
            SigmobLog.e(e.getMessage());
        }

        if (ad == null) {
            SigmobLog.e(StringDecoder.decode(""));
            return null;
        }


        // 压缩请求体，成功时加上压缩标记头，失败则发送未压缩数据
        try {
            body = ad.encode();
            body = CompressUtil.compress(body);
            headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Throwable e) {
            headers.remove(StringDecoder.decode(""));
            body = ad.encode();
        }


        try {
            body = AESUtil.Encrypt(body, StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
            headers.remove(StringDecoder.decode(""));
            headers.remove(StringDecoder.decode(""));
        }
        return headers;
    }

    @Override
    public Response<BidResponse> parseNetworkResponse(final NetworkResponse response) {

        try {
            if (response.data == null)
                return Response.error(new ParseError(response));

            byte[] bytes = response.data;
            Boolean aBoolean = response.headers.containsKey(StringDecoder.decode(""))
                    && StringDecoder.decode("").equals(response.headers.get(StringDecoder.decode("")));

            if (aBoolean)
                bytes = CompressUtil.decompress(bytes);

            final BidResponse mBidResponse = BidResponse.ADAPTER
                    .decode(bytes);

            if (mBidResponse != null)
                return Response.success(mBidResponse, HttpHeaderParser.parseCacheHeaders(response));
            else
                return Response.error(new ParseError(response));
        } catch (Throwable e) {
            SigmobLog.e(e.getMessage());
            return Response.error(new ParseError(e));
        }
    }
}
