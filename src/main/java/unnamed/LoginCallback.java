/*
 * Receives the outcome of a login: a result holding the user id, or a failure message.
 */
package unnamed;

public interface LoginCallback {
    void onLoginSuccessful(LoginResult result);

    void onLoginFailure(String msg);
}
