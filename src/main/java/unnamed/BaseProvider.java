package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** The base of the pay and sign-in providers: it keeps the application's context. */
public abstract class BaseProvider {
    protected Context appContext;

    public void init(Application application) {
        // appContext is null until init runs. The application itself is kept, not an activity.
        appContext = application;
    }

    public abstract void openUrl(Context context, String url);

    public abstract void pay(Activity activity, String orderInfo, String orderId, PayCallback payCallback);
}
