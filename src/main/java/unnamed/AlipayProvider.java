/*
 * Connects the app's login and payment flows to the Alipay SDK. A login first checks UserService
 * and answers at once if a user is already stored. Otherwise a rate-limited request to AuthClient
 * returns an auth string. That string goes to AuthTask.authV2, whose result leads to a server
 * login either directly or after a login-info lookup. Payment runs PayTask.payV2 and maps its
 * result map onto PayCallback codes. Callbacks are delivered through DelayedExecutor.post, and
 * init must run before any login because it creates the shared authClient.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayProvider extends BaseProvider implements AuthProvider {
    private static final String logTag = StringDecoder.decode("");
    /**
     * Holds the time of the last login request let through, in milliseconds. Zero means no request
     * has been made yet.
     */
    private long lastLoginAttemptTime;
    /**
     * Created in init and used by every network step of the login flow and by cacheAuthResult. It
     * is null until init runs.
     */
    private AuthClient authClient;

    public AlipayProvider() {
    }

    @Override
    public void init(Application application) {
        super.init(application);
        // appContext is read only after super.init returns.
        authClient = new AuthClient(appContext);
    }

    @Override
    public void openUrl(Context context, String url) {
        Uri u = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(""), u);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, so any Context can be passed here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void pay(Activity activity, String orderInfo, String orderId, PayCallback payCallback) {
        // The order id reaches payAlipay as its payAccount argument, which is later used as the
        // request id when an auth result is cached.
        MainThreadPoster.execute(() -> payAlipay(activity, orderInfo, payCallback, orderId));
    }

    @Override
    public void login(Activity activity, boolean b, LoginCallback loginCallback) {
        UserService service = ServiceManager.get(UserService.class);
        // A stored session skips the SDK entirely: the success event, the result and the callback
        // all use the stored Alipay user id.
        if (service.isLoggedIn()) {
            reportLoginResult(true, StringDecoder.decode(""), service.getUserInfo().getAliUserId(), null);
            LoginResult loginResult = new LoginResult();
            loginResult.setUserId(service.getUserInfo().getAliUserId());
            loginCallback.onLoginSuccessful(loginResult);
        } else {
            this.loginWithRateLimit(activity, b, loginCallback);
        }
    }

    private void authenticateAlipay(Activity activity, String info, LoginCallback callback, String deviceId) {
        try {
            // If the named class cannot be loaded, the catch block reports a login failure instead
            // of letting AuthTask fail.
            Class.forName(StringDecoder.decode(""));
            if (NetworkChecker.isConnected(activity.getApplicationContext())) {
                // Both branches log event type 1 and differ only in the message, which depends on
                // whether the network is reachable.
                reportLoginEvent(1, StringDecoder.decode(""), null, null);
            } else {
                reportLoginEvent(1, StringDecoder.decode(""), null, null);
            }
            AuthTask authTask = new AuthTask(activity);
            // authV2 returns its result map synchronously. The callback work is then posted
            // separately through DelayedExecutor.
            final Map<String, String> resultMap = authTask.authV2(info, true);
            DelayedExecutor.post(new Runnable() {
                @Override
                public void run() {
                    AuthResult authResult = new AuthResult(resultMap, true);
                    String resultStatus = authResult.getResultStatus();
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + resultStatus);
                    if (StringDecoder.decode("").equals(resultStatus)) {
                        String authCode = authResult.getAuthCode();
                        String userId = authResult.getUserId();
                        // A result that includes a user id goes straight to the server login. One
                        // without a user id falls back to loginByToken, passing the auth result's
                        // extra field as the second argument.
                        if (!TextUtils.isEmpty(userId)) {
                            AlipayProvider.this.requestLogin(authCode, userId, callback);
                        } else {
                            AlipayProvider.this.loginByToken(deviceId, authResult.getExtra(), callback);
                        }
                    } else {
                        // The formatted text, built from the status and memo, is reported as a
                        // type-3 event. The callback gets a shorter message that carries only the
                        // status.
                        String errMsg = String.format(StringDecoder.decode(""), resultStatus, authResult.getMemo());
                        callback.onLoginFailure(StringDecoder.decode("") + resultStatus);
                        AlipayProvider.this.reportLoginEvent(3, errMsg, null, null);
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            DelayedExecutor.post(new Runnable() {
                @Override
                public void run() {
                    String errMsg = StringDecoder.decode("");
                    callback.onLoginFailure(errMsg);
                    AlipayProvider.this.reportLoginEvent(3, errMsg, null, null);
                }
            });
        }
    }

    private void cacheAuthResult(String authResult, String requestId) {
        // A null or empty string is skipped. A missing key or malformed JSON throws JSONException,
        // which is printed and swallowed, so nothing is saved in that case.
        if (!TextUtils.isEmpty(authResult)) {
            try {
                JSONObject resultJson = new JSONObject(authResult);
                JSONObject authObj = resultJson.getJSONObject(StringDecoder.decode(""));
                String ret = authObj.getString(StringDecoder.decode(""));
                // The result is saved only when the nested string differs from the fixed
                // comparison value.
                if (!StringDecoder.decode("").equals(ret)) {
                    authClient.saveAuthResult(authResult, requestId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void onAuthError(LoginCallback callback, VolleyError error) {
        notifyLoginFailure(StringDecoder.decode(""), callback);
    }

    private void onAuthResponse(boolean b, Activity activity, LoginCallback callback, JSONObject jsonObject) {
        try {
            // A null response or one without the expected key ends the flow with a failure through
            // notifyLoginFailure.
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(""))) {
                String authStr = TextCodec.decode(jsonObject.getString(StringDecoder.decode("")));
                // The suffix is added only when the decoded string lacks the marker. The boolean
                // passed into login chooses which of the two suffixes is used.
                if (!authStr.contains(StringDecoder.decode(""))) {
                    if (b) {
                        authStr += StringDecoder.decode("");
                    } else {
                        authStr += StringDecoder.decode("");
                    }
                }
                // optString yields an empty string when the field is absent, so the device id may
                // be empty rather than null.
                runAuthInBackground(activity, authStr, jsonObject.optString(StringDecoder.decode("")), callback);
            } else {
                notifyLoginFailure(StringDecoder.decode(""), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyLoginFailure(StringDecoder.decode(""), callback);
        }
    }

    private void requestLogin(String deviceId, String userId, LoginCallback callback) {
        reportLoginEvent(2, StringDecoder.decode(""), userId, deviceId);
        // Logs event type 2 before the call. The first argument is sent as deviceId; from the SDK
        // branch this is the auth code.
        authClient.login(deviceId, userId, jsonObject -> onLoginSuccess(userId, callback, deviceId, jsonObject), error -> onLoginError(callback, userId, deviceId, error));
    }

    private void onLoginSuccess(String userId, LoginCallback callback, String deviceId, JSONObject jsonObject) {
        // The user id is stored before the callback fires, so a later login call takes the
        // already-logged-in shortcut.
        ServiceManager.get(UserService.class).setUserId(userId);
        LoginResult loginResult = new LoginResult();
        loginResult.setUserId(userId);
        callback.onLoginSuccessful(loginResult);
        String msg = StringDecoder.decode("");
        Logger.info(logTag, msg);
        reportLoginResult(true, msg, userId, deviceId);
    }

    private void onLoginError(LoginCallback callback, String userId, String deviceId, VolleyError error) {
        String errMsg = StringDecoder.decode("") + error.toString();
        Logger.info(logTag, errMsg);
        callback.onLoginFailure(errMsg);
        reportLoginResult(false, errMsg, userId, deviceId);
    }

    // Ignores repeated login requests made within one second of the last one.
    private void loginWithRateLimit(Activity activity, boolean b, LoginCallback callback) {
        // The zero check lets the very first attempt through. For example, last=10000 and
        // now=10500 gives 500 < 1000, so the request is dropped and the callback is never invoked.
        if (lastLoginAttemptTime == 0 || System.currentTimeMillis() - lastLoginAttemptTime >= 1000) {
            lastLoginAttemptTime = System.currentTimeMillis();
            authClient.authenticate(jsonObject -> onAuthResponse(b, activity, callback, jsonObject), error -> onAuthError(callback, error));
        } else {
            Logger.info(logTag, StringDecoder.decode(""));
        }
    }

    private void loginByToken(String token, String deviceIdFallback, LoginCallback callback) {
        // Both the success and error handlers end with a callback, so every request that reaches
        // this point produces exactly one outcome.
        authClient.fetchLoginInfo(token, deviceIdFallback, jsonObject -> onLoginInfoResponse(callback, jsonObject), error -> onLoginInfoError(callback, error));
    }

    private void onLoginInfoResponse(LoginCallback callback, JSONObject jsonObject) {
        if (jsonObject != null) {
            // Two fields from the response become the arguments of requestLogin. A missing field
            // becomes an empty string.
            requestLogin(jsonObject.optString(StringDecoder.decode("")), jsonObject.optString(StringDecoder.decode("")), callback);
        } else {
            String errMsg = StringDecoder.decode("");
            callback.onLoginFailure(errMsg);
            reportLoginEvent(3, errMsg, null, null);
        }
    }

    private void onLoginInfoError(LoginCallback callback, VolleyError error) {
        String errMsg = StringDecoder.decode("");
        callback.onLoginFailure(errMsg);
        reportLoginEvent(3, errMsg, null, null);
    }

    private void payAlipay(Activity activity, String payInfo, PayCallback payCallback, String payAccount) {
        try {
            // A missing class leads to failure code 501 instead of building a PayTask.
            Class.forName(StringDecoder.decode(""));
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the SDK returns a map, which may be null; a null map is reported
            // as code 502.
            final Map<String, String> payResult = alipay.payV2(payInfo, true);
            DelayedExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (payResult != null) {
                        String resultStatus = payResult.get(StringDecoder.decode(""));
                        String memo = payResult.get(StringDecoder.decode(""));
                        if (StringDecoder.decode("").equals(resultStatus)) {
                            payCallback.onPaySuccess();
                        } else {
                            try {
                                // A numeric status is passed on as the failure code, for example
                                // "6001" becomes 6001. A non-numeric or null status lands in the
                                // catch and is reported as 500.
                                int resultCode = Integer.parseInt(resultStatus);
                                payCallback.onPayFailure(resultCode, memo);
                            } catch (Exception e) {
                                payCallback.onPayFailure(500, StringDecoder.decode(""));
                            }
                            try {
                                // Caching runs only after a failed payment. Any exception it
                                // raises is ignored so that the callback already issued is
                                // unaffected.
                                AlipayProvider.this.cacheAuthResult(payResult.get(StringDecoder.decode("")), payAccount);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        payCallback.onPayFailure(502, StringDecoder.decode(""));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            DelayedExecutor.post(() -> payCallback.onPayFailure(501, StringDecoder.decode("")));
        }
    }

    private void notifyLoginFailure(String message, LoginCallback callback) {
        callback.onLoginFailure(message);
        reportLoginEvent(3, message, null, null);
    }

    private void runAuthInBackground(Activity activity, String authStr, String deviceId, LoginCallback callback) {
        // The auth string and device id are handed unchanged to authenticateAlipay.
        MainThreadPoster.execute(() -> authenticateAlipay(activity, authStr, callback, deviceId));
    }

    private void reportLoginResult(boolean success, String message, String userId, String deviceId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), success);
            obj.put(StringDecoder.decode(""), message);
            // Empty or null ids are left out of the reported JSON rather than sent as blank
            // values.
            if (!TextUtils.isEmpty(userId)) {
                obj.put(StringDecoder.decode(""), userId);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                obj.put(StringDecoder.decode(""), deviceId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceInfo.reportEvent(StringDecoder.decode(""), obj);
    }

    private void reportLoginEvent(int loginType, String message, String userId, String deviceId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), loginType);
            obj.put(StringDecoder.decode(""), message);
            // Besides the type and message, every login event carries one extra fixed field.
            obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!TextUtils.isEmpty(userId)) {
                obj.put(StringDecoder.decode(""), userId);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                obj.put(StringDecoder.decode(""), deviceId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceInfo.reportEvent(StringDecoder.decode(""), obj);
    }
}
