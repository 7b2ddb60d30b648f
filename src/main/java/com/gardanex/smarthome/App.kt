/*
 * Sets up app-wide libraries when the process starts. The init block registers default header and
 * footer creators for SmartRefreshLayout before any layout is built. attachBaseContext starts
 * XCrash before onCreate runs. onCreate then stores the singleton, sets logging from the
 * debuggable flag, and initializes MMKV before CacheUtils is read to restore the Retrofit global
 * domain. It finishes by setting up Bugly, the UDP client and the forced night theme.
 */
package com.gardanex.smarthome

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.gardanex.smarthome.ext.isApkDebugable
import com.gardanex.smarthome.http.HttpConfig
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.tools.UDPUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import xcrash.XCrash

open class App : Application() {

    companion object {
        /**
         * Set in onCreate, and because it is lateinit, reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        var isChangedHouseData = false


        /**
         * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so it
         * needs instance to be set.
         */
        fun isNight() =
            instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }


    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setEnableOverScrollDrag(false)
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)
            ClassicsHeader(context).setDrawableSize(20f)//设置 Drawable 绘制高度
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            layout.setEnableOverScrollDrag(false)
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that isNight and initBugly, which both read instance, work for the
        // rest of onCreate.
        instance = this
        LogUtil.DEBUG = isApkDebugable()
        MultiDex.install(this)

        initMMKV()
        // The domain last chosen by the environment switch stays in use after a restart.
        RetrofitUrlManager.getInstance().setGlobalDomain(CacheUtils.getString("lastHttpDomain", HttpConfig.DOMAIN_PRD)!!)
        initBugly()
        UDPUtils.initClient()
        // Forces the night theme for AppCompat components whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        XCrash.init(this);
    }


    private fun initBugly() {
        // Uses the same isApkDebugable() flag as LogUtil.DEBUG.
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", isApkDebugable())

    }


}
