package com.sigmob.sdk.base.network;

import android.text.TextUtils;
import android.util.Base64;

import com.czhj.sdk.common.json.JSONSerializer;
import com.czhj.sdk.common.network.SigmobRequest;
import com.czhj.sdk.common.utils.AESUtil;
import com.czhj.sdk.logger.SigmobLog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.rtb.BidResponse;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class BidRequest2 extends SigmobRequest {
    private BidListener listener;
    private byte[] encryptedBody;

    public BidRequest2(String url, BidResponse bidResponse, BidListener listener) {
        // 1 is the POST method
        super(url, 1, listener);
        this.listener = listener;
        setRetryPolicy(new DefaultRetryPolicy(5000, 2, 0f));
        setShouldCache(false);
        String bodyText = buildBidJson(bidResponse);
        if (bodyText != null) {
            try {
                encryptedBody = AESUtil.Encrypt(bodyText.getBytes(), StringDecoder.decode(""));
            } catch (Exception e) {
                SigmobLog.e(StringDecoder.decode(""));
            }
        }
    }

    private String buildBidJson(BidResponse bidResponse) {
        try {
            String tempJson = JSONSerializer.Serialize(bidResponse);
            JSONObject jsonObject = new JSONObject(tempJson);
            JSONObject deviceObj = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (deviceObj != null) {
                encryptField(deviceObj, StringDecoder.decode(""));
            }
            JSONArray rtbAdUnit = jsonObject.optJSONArray(StringDecoder.decode(""));
            if (rtbAdUnit != null) {
                for (int i = 0; i < rtbAdUnit.length(); i++) {
                    JSONObject rtbAdUnitObj = rtbAdUnit.getJSONObject(i);
                    JSONArray rtbAd = rtbAdUnitObj.getJSONArray(StringDecoder.decode(""));
                    for (int ad = 0; ad < rtbAd.length(); ad++) {
                        JSONObject adObj = rtbAd.getJSONObject(ad);
                        encryptField(adObj, StringDecoder.decode(""));
                        encryptField(adObj, StringDecoder.decode(""));
                        JSONObject extObj = adObj.optJSONObject(StringDecoder.decode(""));
                        if (extObj != null) {
                            encryptField(extObj, StringDecoder.decode(""));
                        }
                        JSONObject re = adObj.optJSONObject(StringDecoder.decode(""));
                        if (re != null) {
                            encryptField(re, StringDecoder.decode(""));
                        }
                    }
                }
            }
            SigmobLog.d(StringDecoder.decode("") + jsonObject);
            return jsonObject.toString();
        } catch (Throwable ex) {
            SigmobLog.e(StringDecoder.decode(""), ex);
        }

        return null;
    }

    private void encryptField(JSONObject obj, String key) {
        if (obj == null) {
            return;
        }
        JSONObject subObject = obj.optJSONObject(key);
        if (subObject != null) {
            Iterator<String> keys = subObject.keys();
            while (keys.hasNext()) {
                String fieldKey = keys.next();
                Object value = subObject.opt(fieldKey);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!TextUtils.isEmpty(str)) {
                        String encodedValue = Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
                        try {
                            subObject.put(fieldKey, encodedValue);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public void deliverResponse(Object o) {
        if (listener != null) {
            listener.onResponse(null);
        }
    }

    @Override
    public byte[] getBody() {
        return encryptedBody;
    }


    @Override
    public String getBodyContentType() {
        return StringDecoder.decode("");
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> header = super.getHeaders();
        try {
            byte[] nonce = AESUtil.generateNonce();
            header.put(StringDecoder.decode(""), Base64.encodeToString(nonce, Base64.NO_WRAP));
        } catch (NoSuchMethodError ignored) {
            header.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return header;
    }

    public interface BidListener extends Response.ErrorListener {
        void onResponse(JSONObject tc);

    }
}
