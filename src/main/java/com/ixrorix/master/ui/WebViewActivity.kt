/*
 * Displays a single web page under a title bar. launch packs a title and a URL into the intent,
 * and onCreate reads both back, using empty strings when either extra is missing. The binding is
 * inflated lazily and sets itself as the content view on first access, which happens in onCreate
 * after super.onCreate. The web view is configured before the URL is loaded and is torn down in
 * onDestroy.
 */
package com.ixrorix.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixrorix.master.databinding.ActivityWebviewBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.throttleClick

class WebViewActivity : AppCompatActivity() {

    companion object {

        private const val TITLE_KEY = "title"
        private const val LOAD_DATA_KEY = "load_data"

        fun launch(context: Context, title: String, path: String) {
            Intent(context, WebViewActivity::class.java).also { intent ->
                intent.putExtra(TITLE_KEY, title)
                intent.putExtra(LOAD_DATA_KEY, path)
            }.also { context.startActivity(it) }
        }

    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebviewBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Replacing the client with a plain WebViewClient drops any custom callbacks before the view
     * is destroyed.
     */
    private fun destroyWebView() {
        binding.webView.apply {
            stopLoading()
            clearHistory()
            webChromeClient = null
            webViewClient = WebViewClient()
            removeAllViews()
            destroy()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView) {
        webView.settings.apply {
            setAllowFileAccess(true)
            setGeolocationEnabled(true)
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            // Pages loaded over HTTPS cannot pull in HTTP resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for dark status bar icons; this assignment replaces any other system UI flags that
        // were set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.ivBack.throttleClick {
            finish()
        }

        binding.tvTitle.text = intent.getStringExtra(TITLE_KEY) ?: ""

        initWebView(binding.webView)
        JSHookAop.loadUrl(
            binding.webView, intent.getStringExtra(LOAD_DATA_KEY) ?: ""
        )
        binding.webView.loadUrl(intent.getStringExtra(LOAD_DATA_KEY) ?: "")
    }


    /**
     * The binding already exists from onCreate, so reaching it here does not inflate a new layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyWebView()
    }

}
