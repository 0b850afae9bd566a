package unnamed;

/** The signed-in user of this app: no one until a sign-in sets the user id. */
public class UserService {
    /**
     * volatile, so a sign-in on one thread is seen by isLoggedIn on others.
     */
    private volatile String userId;

    public boolean isLoggedIn() {
        return userId != null;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfo getUserInfo() {
        // Built even when signed out; the id is then null.
        return new UserInfo(userId);
    }

    public static class UserInfo {
        private final String aliUserId;

        UserInfo(String aliUserId) {
            this.aliUserId = aliUserId;
        }

        public String getAliUserId() {
            return aliUserId;
        }
    }
}
