// Binding of R.layout.activity_webview, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixrorix.master.R;

/**
 * Holds the back button, title and web view of activity_webview, each looked up once by id from
 * the root.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    private final View root;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * findViewById returns null for an id missing from the layout, so such a field ends up null
     * instead of failing here.
     */
    private ActivityWebviewBinding(View root) {
        this.root = root;
        this.ivBack = (ImageView) root.findViewById(R.id.iv_back);
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.webView = (WebView) root.findViewById(R.id.web_view);
    }

    public static ActivityWebviewBinding bind(View root) {
        return new ActivityWebviewBinding(root);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its XML attributes, and it stays
        // detached until the caller adds it, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_webview, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
