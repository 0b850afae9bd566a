package unnamed;

import android.app.Activity;

/** A provider that signs the user in. */
public interface AuthProvider {
    /**
     * Signs in from the given activity and reports the outcome to loginCallback.
     */
    void login(Activity activity, boolean b, LoginCallback loginCallback);
}
