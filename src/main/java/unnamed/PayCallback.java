/*
 * Reports a payment's outcome: plain success, or failure with a code and message.
 */
package unnamed;

public interface PayCallback {
    void onPaySuccess();

    void onPayFailure(int code, String msg);
}
