/*
 * Shows the privacy agreement page in a WebView. initView sets the status bar and title,
 * configures the WebView and then loads a fixed address. The chrome client and the page-start
 * override only defer to the default behaviour. SSL errors cancel the load, and a finished page
 * turns on network image loading.
 */
package com.gardanex.smarthome.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.databinding.ActivityPrivacyBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 隐私协议
 */
class PrivacyActivity : BaseHouseDataActivity<BaseViewModel, ActivityPrivacyBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        setThemeTitle("隐私协议")
        initWebViewSetting()
        // Loading happens after initWebViewSetting, so the JavaScript, cache and client settings
        // apply to this first load.
        mDatabind.wvContent.loadUrl(URL)
    }

    private fun initWebViewSetting() {
        mDatabind.wvContent.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // The page is fetched from the network on every visit rather than from the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = true
            settings.setAppCacheEnabled(true)
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.databaseEnabled = true
            settings.loadWithOverviewMode = true
            this.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Any certificate error cancels the request, so the page stays unloaded
                    // instead of proceeding.
                    handler?.cancel()
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Once the page has finished loading, images from the network are allowed to
                    // load.
                    mDatabind.wvContent.settings.blockNetworkImage = false
                }
            }
        }
    }

    companion object {

        /**
         * The fixed page address that initView loads.
         */
        private const val URL = "https://static.vendor.example/page/privacy.html"

        /**
         * Takes no extras, since the page address is fixed.
         */
        fun Go(context: Context) {
            context.startActivity(Intent(context, PrivacyActivity::class.java))
        }
    }
}
