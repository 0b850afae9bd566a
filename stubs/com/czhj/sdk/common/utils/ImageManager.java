// Stand-in for part of com.sigmob's common library (czhj): it loads an image from a URL on a background thread and hands it
// over on the main thread.
package com.czhj.sdk.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.URL;

public class ImageManager {
    public interface BitmapLoadedListener {
        void onBitmapLoadFailed();

        void onBitmapLoaded(Bitmap bitmap);
    }

    public void getBitmap(String url, BitmapLoadedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // no image
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null) {
                    listener.onBitmapLoaded(loaded);
                } else {
                    listener.onBitmapLoadFailed();
                }
            });
        }).start();
    }
}
