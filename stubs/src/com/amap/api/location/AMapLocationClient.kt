// Stand-in for the AMap location SDK (com.amap.api.location, a device and a server that cannot be
// reached here): written from the app's callers, only the members they use.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.geocoder.PlaceTable

/**
 * Reports the position kept in the SharedPreferences file "amap_location" (string keys
 * "latitude" and "longitude", decimal degrees; a place in Shanghai when unset) as the device's
 * location. Fixes are delivered on the main thread: one per start with isOnceLocation, otherwise
 * one every interval until stopLocation. Until the privacy terms are shown and agreed to, every
 * fix fails with error code 555.
 */
class AMapLocationClient(context: Context) {

    companion object {
        const val PREFS_NAME = "amap_location"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"

        private const val ERROR_PRIVACY = 555

        private var privacyShown = false
        private var privacyAgreed = false

        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
            privacyShown = isContains && isShow
        }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
            privacyAgreed = isAgree
        }
    }

    private val appContext = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()
    private var started = false

    private val report = object : Runnable {
        override fun run() {
            if (!started) return
            // A once-only request is over before the listener runs, so the listener may start
            // another one.
            if (option.isOnceLocation) started = false
            listener?.onLocationChanged(locate())
            if (started && !option.isOnceLocation) handler.postDelayed(this, option.interval)
        }
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun setLocationOption(option: AMapLocationClientOption?) {
        if (option != null) this.option = option
    }

    fun startLocation() {
        started = true
        handler.removeCallbacks(report)
        handler.post(report)
    }

    fun stopLocation() {
        started = false
        handler.removeCallbacks(report)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private fun locate(): AMapLocation {
        if (!privacyShown || !privacyAgreed) return AMapLocation(0.0, 0.0, "", ERROR_PRIVACY)
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val home = PlaceTable.places[0]
        val latitude = prefs.getString(KEY_LATITUDE, null)?.toDouble() ?: home.latitude
        val longitude = prefs.getString(KEY_LONGITUDE, null)?.toDouble() ?: home.longitude
        val address = if (option.isNeedAddress) PlaceTable.nearest(latitude, longitude).formatAddress else ""
        return AMapLocation(latitude, longitude, address, 0)
    }
}
