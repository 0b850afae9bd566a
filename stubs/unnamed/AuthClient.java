// Stand-in for the client of the app's account server (a sign-in service that can't be had): the server refuses
// every request, so each call ends in its error listener; auth results are not kept.
package unnamed;

import android.content.Context;
import com.android.volley.Response;
import com.yao.guang.base.net.YGServerError;
import org.json.JSONObject;

public class AuthClient {
    public AuthClient(Context context) {
    }

    private static void refuse(Response.ErrorListener error) {
        YGServerError refused = new YGServerError();
        refused.setErrorCode(403);
        refused.setMessage("refused");
        error.onErrorResponse(refused);
    }

    public void authenticate(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        refuse(error);
    }

    public void login(String authCode, String userId, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        refuse(error);
    }

    public void fetchLoginInfo(String token, String extra, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        refuse(error);
    }

    public void saveAuthResult(String result, String orderId) {
    }
}
