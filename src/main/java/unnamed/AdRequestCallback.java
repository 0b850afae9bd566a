/*
 * The result of AdEngine.loadAd: either a price, or a code and a message. The code is the HTTP
 * status, or -1 when there is no response or the JSON is bad.
 */
package unnamed;

public interface AdRequestCallback {
    void onFailure(int code, String message);

    void onSuccess(AdResponse response);
}
