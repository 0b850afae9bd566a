/*
 * Holds the user id of a successful login, which is null until set.
 */
package unnamed;

public class LoginResult {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
