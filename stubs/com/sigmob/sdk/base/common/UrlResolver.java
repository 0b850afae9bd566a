// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): follows a click URL's redirects off the main thread and answers
// on the main thread.
package com.sigmob.sdk.base.common;

import android.os.Handler;
import android.os.Looper;
import com.sigmob.sdk.downloader.RedirectHelper;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlResolver {
    public interface Callback {
        void onSuccess(String realUrl);

        void onFailed(String message, Throwable error);
    }

    private UrlResolver() {
    }

    public static void resolve(String url, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String current = url;
                for (int i = 0; i <= RedirectHelper.MAX_REDIRECTS; i++) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(current).openConnection();
                    connection.setInstanceFollowRedirects(false);
                    int code = connection.getResponseCode();
                    if (!RedirectHelper.isRedirectCode(code)) {
                        String realUrl = current;
                        main.post(() -> callback.onSuccess(realUrl));
                        return;
                    }
                    current = RedirectHelper.getRedirectLocation(connection::getHeaderField, code);
                }
                throw new java.net.ProtocolException("too many redirects");
            } catch (Exception e) {
                main.post(() -> callback.onFailed(e.getMessage(), e));
            }
        }).start();
    }
}
