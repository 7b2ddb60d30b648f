/*
 * Wraps Glide requests that load a URL or resource into an ImageView, optionally with rounded
 * corners. It also offers a circle-cropped load that bypasses caches and a blocking check for
 * whether a URL's image is already in Glide's disk cache. Each call starts from Glide.with on the
 * given Context or Activity, so the request follows that host's lifecycle.
 */
package com.gardanex.smarthome.tools

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.io.File

object GlideUtils {
    fun loadCircularImg(context: Context, imageView: ImageView, url: String?) {

    }

    fun loadNoCacheImg(activity: Activity, imageView: ImageView, url: String?): Unit {
        // Neither the disk cache nor the memory cache is read or written, so every call fetches
        // the image again. The result is cropped to a circle.
        Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true) //禁用内存缓存功能
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

    /**
     * 加载图片
     * @param context
     * @param imageView
     * @param url
     * @param cropSize 是否需要裁剪图片，如果需要，传入表示圆度的值
     */
    fun loadImg(context: Context, imageView: ImageView, url: String?, cropSize: Int = 0) {

        val requestBuilder: RequestBuilder<Drawable> = Glide
                .with(context)
                .load(url)
        // cropSize is the corner radius in pixels. A value of 0 or less loads the image unchanged.
        if (cropSize > 0) {
            requestBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(cropSize)))
        }

        requestBuilder.into(imageView)
    }

    /**
     * 加载图片
     * @param context
     * @param imageView
     * @param sourceId
     */
    fun loadImg(context: Context, imageView: ImageView, sourceId:Int, cropSize: Int = 0) {

        val requestBuilder: RequestBuilder<Drawable> = Glide
                .with(context)
                .load(sourceId)
        if (cropSize > 0) {
            requestBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(cropSize)))
        }

        requestBuilder.into(imageView)
    }

    /**
     * 根据网络图片的URL地址判断硬盘中是否存在
     * @param url 图片的URL地址
     * @return  boolean   是否存在
     */
    fun isHaveCache(activity: Activity, url: String?): Boolean {
        var cacheImgFile: File? = null
        try {
            // onlyRetrieveFromCache makes the request fail instead of downloading when the image
            // is not cached. get() blocks until the file or the failure arrives, and a failure
            // throws and is reported as false. Glide refuses this blocking get on the main thread,
            // which also ends in false.
            cacheImgFile = Glide.with(activity)
                    .downloadOnly().load(url)
                    .apply(
                            RequestOptions().onlyRetrieveFromCache(true)
                    ).submit()
                    .get()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return if (cacheImgFile == null) false else true
    }
}
