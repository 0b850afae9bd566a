package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AbstractBiddingAdLoader extends AdLoader {

    private double price = Double.MIN_VALUE;

    private static final double SENTINEL_NOT_SET = -1.0;

    private static final double SENTINEL_PARSE_ERROR = -2.0;

    private static final double SENTINEL_MIN_VALUE = Double.MIN_VALUE;

    public AbstractBiddingAdLoader(
            Context context,
            AdRequestConfig config,
            PositionConfigBean.PositionConfigItem configItem,
            AdCallback callback,
            AdReporter reporter,
            String positionId
    ) {
        super(context, config, configItem, callback, reporter, positionId);
    }

    private void onBiddingFailCallback(boolean result, String msg, HashMap hashMap) {

        if (DeviceInfo.isDebug()) {
            Logger.debug(TAG, StringDecoder.decode(
                            "") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode("") + result
                            + StringDecoder.decode("") + msg
            );
        }
    }

    private void onBiddingSuccessCallback(boolean result, String msg, HashMap hashMap) {

        if (DeviceInfo.isDebug()) {
            Logger.debug(TAG, StringDecoder.decode(
                            "") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode("") + result
                            + StringDecoder.decode("") + msg
            );
        }
    }

    private String decryptPrice(String encode) {

        if (TextUtils.isEmpty(encode)) {
            return null;
        }
        String key = DeviceInfo.getInstance() != null ? DeviceInfo.getInstance().getSecretKey() : null;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (key == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        if (DeviceInfo.isDebug()) {
            Logger.debug(TAG, StringDecoder.decode
                            ("ZhoIFAUgBgIFERtCi/DXmKvLjszq") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode("") + encode
            );
        }

        try {

            byte[] decodedBytes = Base64.getUrlDecoder().decode(encode);

            // The first 16 bytes carry the IV, the rest is the ciphertext.
            byte[] ivBytes = Arrays.copyOfRange(decodedBytes, 0, 16);
            byte[] ciphertextBytes = Arrays.copyOfRange(decodedBytes, 16, decodedBytes.length);

            IvParameterSpec iv = new IvParameterSpec(ivBytes);

            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(
                    ""
            ));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(
                    ""
            ));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            byte[] decryptedPaddedBytes = cipher.doFinal(ciphertextBytes);
            return new String(decryptedPaddedBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private double parsePrice(@Nullable String price) {

        if (price == null || price.isEmpty()) {
            this.price = SENTINEL_NOT_SET;
            return SENTINEL_NOT_SET;
        }
        try {
            this.price = Double.parseDouble(price);
            this.price = this.price / 100;
        } catch (Exception e) {
            this.price = SENTINEL_PARSE_ERROR;
        }
        return this.price;
    }

    public void reportError(int code, String msg) {
        if (callback != null) {
            if (callback instanceof AdResultListener) {
                AdResultListener listener = (AdResultListener) callback;
                AdError error = new AdError(code, msg);
                listener.onError(error);
            } else {
                callback.onNoAd();
            }
        }
    }

    private int getSourceTypeCode(AdLoader loader) {

        if (loader == null) {
            return 10;
        }
        String sourceType = loader.getSourceInfo().getSourceType();
        if (StringDecoder.decode("").equals(sourceType)) {
            return 1;
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return 2;
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return 3;
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return 4;
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return 5;
        } else if (StringDecoder.decode("").equals(sourceType)) {
            return 9;
        }
        return 10;
    }

    @Override
    public void onBiddingFail(AdLoader loser) {
        super.onBiddingFail(loser);

        Object adInstance = getAdInstance();
        if (adInstance == null) {
            return;
        }
        LinkedHashMap<String, Object> lossParams = buildFailParams(loser);
        if (DeviceInfo.isDebug()) {
            Logger.debug(TAG, StringDecoder.decode(
                            "") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode("")
                            + lossParams.toString()
            );
        }

        Object priceLevel = lossParams.get(StringDecoder.decode(""));
        String priceLevelStr = priceLevel != null ? String.valueOf(priceLevel) : null;
        BiddingListener listener = (result, msg, hashMap) -> {
            onBiddingFailCallback(result, msg, hashMap);
        };

        try {

            if (adInstance instanceof SplashAd) {
                SplashAd ad = (SplashAd) adInstance;

                ad.biddingFail(lossParams, listener);
            } else if (adInstance instanceof NativeResponse) {
                NativeResponse ad = (NativeResponse) adInstance;

                ad.biddingFail(lossParams, listener);
            } else if (adInstance instanceof ExpressResponse) {
                ExpressResponse ad = (ExpressResponse) adInstance;

                ad.biddingFail(lossParams, listener);
            } else if (adInstance instanceof RewardVideoAd) {
                RewardVideoAd ad = (RewardVideoAd) adInstance;

                ad.biddingFail(lossParams, listener);
            } else if (adInstance instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd ad = (ExpressInterstitialAd) adInstance;

                ad.biddingFail(lossParams, listener);
            } else if (adInstance instanceof FullScreenVideoAd) {
                FullScreenVideoAd ad = (FullScreenVideoAd) adInstance;

                ad.biddingFail(lossParams, listener);
            } else {
                Logger.error(TAG, StringDecoder.decode(
                                "") +
                                adInstance
                );
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBiddingSuccess(AdLoader winner) {
        super.onBiddingSuccess(winner);

        Object adInstance = getAdInstance();
        if (adInstance == null) {
            return;
        }
        LinkedHashMap<String, Object> winParams = buildSuccessParams(winner);
        if (DeviceInfo.isDebug()) {
            Logger.debug(TAG, StringDecoder.decode(
                            "") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode("")
                            + winParams.toString()
            );
        }

        Object priceLevel = winParams.get(StringDecoder.decode(""));
        String priceLevelStr = priceLevel != null ? String.valueOf(priceLevel) : null;
        BiddingListener listener = (result, msg, hashMap) -> {
            onBiddingSuccessCallback(result, msg, hashMap);
        };

        try {

            if (adInstance instanceof SplashAd) {
                SplashAd ad = (SplashAd) adInstance;

                ad.biddingSuccess(winParams, listener);
            } else if (adInstance instanceof NativeResponse) {
                NativeResponse ad = (NativeResponse) adInstance;

                ad.biddingSuccess(winParams, listener);
            } else if (adInstance instanceof ExpressResponse) {
                ExpressResponse ad = (ExpressResponse) adInstance;

                ad.biddingSuccess(winParams, listener);
            } else if (adInstance instanceof RewardVideoAd) {
                RewardVideoAd ad = (RewardVideoAd) adInstance;

                ad.biddingSuccess(winParams, listener);
            } else if (adInstance instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd ad = (ExpressInterstitialAd) adInstance;

                ad.biddingSuccess(winParams, listener);
            } else if (adInstance instanceof FullScreenVideoAd) {
                FullScreenVideoAd ad = (FullScreenVideoAd) adInstance;

                ad.biddingSuccess(winParams, listener);
            } else {
                Logger.error(TAG, StringDecoder.decode(
                                "") +
                                adInstance
                );
            }
        } catch (Exception e) {
        }
    }

    public final String getPriceLevel() {
        String result;
        if (price == SENTINEL_NOT_SET) {
            result = StringDecoder.decode("");
        } else if (price == SENTINEL_MIN_VALUE) {
            result = (isBiddingSource() ?
                    StringDecoder.decode("") :
                    StringDecoder.decode("")
            );
        } else {
            result = StringDecoder.decode("");
        }
        return result;
    }

    public Object getRawAd() throws Throwable {
        return null;
    }

    public String dumpFields(Object obj) {
        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String lineBreaker = System.getProperty(StringDecoder.decode(
                ""
        ));

        sb.append(clazz.getName());
        sb.append(StringDecoder.decode(""));
        sb.append(lineBreaker);
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode(""));
            try {
                Object value = field.get(obj);
                sb.append(value);
            } catch (IllegalAccessException e) {
                sb.append((Object) null);
            }
            sb.append(lineBreaker);
        }
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    public int caculateBidPrice(AdLoader loser) {
        int biddingPrice;
        double selfPrice = Math.max(getEcpm(), 0.0);
        if (loser != null) {
            double loserEcpm = loser.getEcpm();
            double alternativePrice = BigDecimal.valueOf(loserEcpm)
                    .add(BigDecimal.valueOf(SENTINEL_NOT_SET + 2))
                    .doubleValue();
            if (alternativePrice < selfPrice) {
                selfPrice = alternativePrice;
            }
            biddingPrice = (BigDecimal.valueOf(selfPrice).multiply(BigDecimal.valueOf(100.0)))
                    .intValue();
            Logger.debug(TAG, StringDecoder.decode(
                            "") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode(
                            ""
                    ) + biddingPrice
                            + StringDecoder.decode("") +
                            loser.getEcpm()
            );
        } else {

            biddingPrice = (BigDecimal.valueOf(selfPrice).multiply(BigDecimal.valueOf(100.0)))
                    .intValue();
            Logger.debug(TAG, StringDecoder.decode(
                            "") + getSourceInfo().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode(
                            ""
                    ) + biddingPrice
                            + StringDecoder.decode("")
            );
        }

        return biddingPrice;
    }

    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader winner) {
        LinkedHashMap<String, Object> lossParams = new LinkedHashMap<>();
        int bidPrice = caculateBidPrice(winner);

        lossParams.put(StringDecoder.decode(""), bidPrice);
        lossParams.put(StringDecoder.decode(""), getSourceTypeCode(winner));
        lossParams.put(
            StringDecoder.decode(""),
            (int) (System.currentTimeMillis() / 1000)
        );
        if (winner != null) {
            lossParams.put(
                StringDecoder.decode(""),
                (winner.isCacheHit() ? 3 : 1)
            );
        }else {
            lossParams.put(
                StringDecoder.decode(""),
                4
            );
        }
        return lossParams;
    }

    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> bidParams = SessionStore.getInstance()
                .getParams(sessionId, isBiddingSource());
        Logger.info(TAG, StringDecoder.decode(
                        ""
                )
                        + sessionId + StringDecoder.decode("") + isBiddingSource()
                        + StringDecoder.decode("") + positionId
                        + StringDecoder.decode("") + (bidParams != null ?
                        bidParams.toString() : "")
        );
        if (bidParams != null) {
            builder.addCustExt(
                            StringDecoder.decode(""),
                            bidParams.get(StringDecoder.decode(""))
                    )
                    .addCustExt(
                            StringDecoder.decode(""),
                            bidParams.get(StringDecoder.decode(""))
                    )
                    .addCustExt(
                            StringDecoder.decode(""),
                            bidParams.get(StringDecoder.decode(""))
                    )
                    .addCustExt(
                            StringDecoder.decode(""),
                            bidParams.get(StringDecoder.decode(""))
                    );
            bidInfo.saveRawResponse(bidParams.toString());
        }
        return builder;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    public abstract Object getAdInstance();

    public LinkedHashMap<String, Object> buildFailParams(AdLoader loser) {
        LinkedHashMap<String, Object> lossParams = new LinkedHashMap<>();
        String priceLevel = getPriceLevel();

        lossParams.put(StringDecoder.decode(""), priceLevel);
        if (loser != null) {
            lossParams.put(
                    StringDecoder.decode(""),
                    (BigDecimal.valueOf(loser.getEcpm()).multiply(BigDecimal.valueOf(100.0)))
                            .intValue()
            );
        }
        lossParams.put(StringDecoder.decode(""), getSourceTypeCode(loser));
        lossParams.put(
                StringDecoder.decode(""),
                (int) (System.currentTimeMillis() / 1000)
        );
        if (loser != null) {
            lossParams.put(
                    StringDecoder.decode(""),
                    (loser.isCacheHit() ? 3 : 1)
            );
        }else {
            lossParams.put(
                    StringDecoder.decode(""),
                    4
            );
        }
        lossParams.put(
                StringDecoder.decode(""),
                2
        );
        lossParams.put(
                StringDecoder.decode(""),
                2
        );
        String AdLoaderType = AdFilter.classifyAdLoader(loser);
        if (AdLoaderType != null) {
            lossParams.put(StringDecoder.decode(""), AdLoaderType);
        }
        return lossParams;
    }

    public final boolean isBiddingSource() {
        return bidState == 5;
    }

    @Override
    public void applyBidInfo() {
        String winnerAdId = null;
        String winnerBidToken = null;
        String sessionToken = null;
        String lossReason = null;
        String expireTime = null;
        try {
            Object adInstance = getRawAd();
            if (adInstance != null) {
                ReflectUtils target = ReflectUtils.reflect(adInstance);

                Object sessionTokenValue = target.field(StringDecoder.decode("")).get();
                Object expireTimeValue = target.field(StringDecoder.decode("")).get();
                Object winnerAdIdValue = target.field(StringDecoder.decode("")).get();
                Object lossReasonValue = target.field(StringDecoder.decode("")).get();
                Object winnerTokenValue = target.field(StringDecoder.decode("")).get();
                Object extraValue = target.field(StringDecoder.decode("")).get();

                sessionToken = (sessionTokenValue instanceof String) ? (String) sessionTokenValue : null;
                expireTime = (expireTimeValue instanceof String) ? (String) expireTimeValue : null;
                winnerAdId = (winnerAdIdValue instanceof String) ? (String) winnerAdIdValue : null;
                lossReason = (lossReasonValue instanceof String) ? (String) lossReasonValue : null;
                winnerBidToken = (winnerTokenValue instanceof String) ? (String) winnerTokenValue : null;
                Logger.debug(TAG, StringDecoder.decode("") +
                        sessionToken + StringDecoder.decode("") +
                        expireTime + StringDecoder.decode("") +
                        winnerAdId + StringDecoder.decode("") +
                        lossReason + StringDecoder.decode("") +
                        winnerBidToken + StringDecoder.decode("") + extraValue
                );
            }
        } catch (Throwable th) {
            Logger.debug(TAG, StringDecoder.decode(""));
        }
        bidInfo.setWinnerId(winnerAdId);
        bidInfo.setWinnerToken(winnerBidToken);
        bidInfo.setLossReason(lossReason);
        bidInfo.setExpireTime(expireTime);
        bidInfo.setSessionToken(sessionToken);
    }

    public final void reportPrice(String fromStr, String ecpmStr) {
        if (isBiddingSource()) {
            String decrypted = decryptPrice(fromStr);
            double parsedPrice = parsePrice(TextUtils.isEmpty(decrypted) ? ecpmStr : decrypted);
            setPrice(parsedPrice);
            if (DeviceInfo.isDebug()) {
                Logger.debug(TAG, StringDecoder.decode(
                                "") + getSourceInfo().getSourceType()
                                + StringDecoder.decode("") +
                                positionId +
                                StringDecoder.decode("") +
                                ecpmStr +
                                StringDecoder.decode("") +
                                fromStr +
                                StringDecoder.decode("") +
                                decrypted +
                                StringDecoder.decode("") +
                                parsedPrice
                );
            }
        }
    }
}
