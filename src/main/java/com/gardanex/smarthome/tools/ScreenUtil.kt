/*
 * Reads screen metrics for an activity or context. getScreenSize and hasSoftKeys cast the context
 * to Activity to reach its window manager, so a null or non-Activity context makes the cast throw.
 * getStatusBarHeight and checkDeviceHasNavigationBar rely on reflection and fall back quietly when
 * it fails: to 0, or to the config value. getNavigationBarHeight returns a height only when
 * checkDeviceHasNavigationBar agrees.
 */
package com.gardanex.smarthome.tools

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

object ScreenUtil {

    /**
     * 屏幕宽、高、像素
     */
    fun getScreenSize(context: Context?): IntArray{
        //屏幕宽（像素，如：480px）
        val metric = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels
        //屏幕高（像素，如：800px）
        val height = metric.heightPixels

        // Returns [width, height] in pixels of the area available to the app, which can be smaller
        // than the physical display.
        return intArrayOf(width, height)
    }

    /**
     * 状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int{
        var result = 0
        try {
            // Reflects on the platform's internal dimen class to read the resource id of
            // status_bar_height; any failure leaves result at 0.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val instance = clazz.newInstance()
            val field = clazz.getField("status_bar_height")
            val resourceId = Integer.parseInt(field.get(instance).toString())
            result = context.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 是否存在底部虚拟按键
     */
    fun hasSoftKeys(context: Context): Boolean{
        val display = (context as Activity).getWindowManager().getDefaultDisplay()

        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        // True when the full display is larger than the app area in either direction; for example,
        // real 1080x2340 against 1080x2214 leaves 126 px outside the app area.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }

    /**
     * 底部虚拟导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int{
        var result = 0
        val resources = context.resources
        // getIdentifier returns 0 when the resource is missing, which keeps result at 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度,只有底部虚拟按键才返回
        if(resourceId > 0 && checkDeviceHasNavigationBar(context)){
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun checkDeviceHasNavigationBar(context: Context): Boolean{
        var hasNavigationBar = false
        val rs = context.resources
        var id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if(id > 0){
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getProperty = systemPropertiesClass.getMethod("get", String::class.java)
            // When this system property is set, it overrides the config value: "1" means hardware
            // keys and so no navigation bar, and "0" forces one. Any other value, or a reflection
            // failure, keeps the config value.
            val navBarOverride = getProperty.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }

        return hasNavigationBar
    }

}
