/*
 * Builds image file paths named by the current time in milliseconds plus ".jpg", placed under the
 * app's external cache directory or the external storage root.
 */
package com.gardanex.smarthome.tools

import android.content.Context
import android.os.Environment

import com.gardanex.smarthome.App

import java.io.File

object FileUtils {

    /**
     * 获取外部缓存目录下的图片路径
     */

    fun getCachePath(context: Context? = null): String {
        return StringBuilder().append(App.instance.externalCacheDir?.absolutePath)
            .append(File.separator)
            .append(getImageFileTimeName()).toString()
    }

    /**
     * 外部存储根目录下的图片存放路径
     */
    fun getGalleryImagePath():String{
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + getImageFileTimeName()
    }

    /**
     * 根据当前时间生成一个图片名
     */
    fun getImageFileTimeName(): String {
        return System.currentTimeMillis().toString() + ".jpg"
    }

    /**
     * 获取当前app包名下缓存目录
     */
    fun getPackageDCIMPath(context: Context):String?{
        // Returns null when the external cache directory is unavailable.
        return context.externalCacheDir?.absolutePath
    }


}
