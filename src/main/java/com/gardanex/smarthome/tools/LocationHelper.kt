/*
 * Gets a single location fix from the AMap SDK and passes it to a caller's listener. init builds
 * the shared option object, which startLocation hands to a fresh client after storing the listener
 * and stopping the previous client. The shared locationListener forwards a fix whose error code is
 * 0 and then stops and destroys the client. Any other error code restarts the same client, so
 * retries go on until a success or a stopLocation call. buildNotification separately builds a
 * notification naming the app, and on Android O and later creates its channel only once per
 * process.
 */
package com.gardanex.smarthome.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.gardanex.smarthome.App
import com.gardanex.smarthome.R

/**
 * Holds one shared location client. Each startLocation call stops and replaces the client, and
 * results go to the listener passed last.
 */
object LocationHelper {

    /**
     * Replaced on each startLocation call; both locationListener and stopLocation act on whichever
     * client is current.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Stays null until init runs, and startLocation passes it on as is, so init must be called
     * before the first startLocation.
     */
    private var mLocationOption: AMapLocationClientOption? = null
    private var notificationManager: NotificationManager? = null
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"
    /**
     * Set once the channel exists, so later buildNotification calls skip channel creation for as
     * long as this object lives.
     */
    private var isCreateChannel = false
    private var locationSuccessListener: onLocationSuccessListener? = null

    /**
     * 初始化定位
     */
    fun init() {
        // Each init call makes a new option, and clients that startLocation creates afterwards use
        // the newest one.
        mLocationOption = AMapLocationClientOption()
        //设置定位模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        mLocationOption?.isNeedAddress = true//设置是否返回地址信息（默认返回地址信息
        mLocationOption?.isOnceLocation = true //设置是否只定位一次,默认为false
        mLocationOption?.isGpsFirst = true//设置是否优先返回GPS定位结果，如果30秒内GPS定位没有结果则会使用网络定位结果
        //是否强制刷新WIFI，默认为强制刷新,每次定位主动刷新WIFI模块会提升WIFI定位精度，但相应的会带来更多的电量消耗。
        mLocationOption?.isWifiScan = true
        mLocationOption?.isMockEnable = false //是否允许模拟位置,默认为false，不允许模拟位置
        // 60 * 1000 gives 60000 ms, one minute.
        mLocationOption?.interval = (60 * 1000).toLong() //连续定位，则设置定位间隔,单位毫秒,默认为2000ms，最低1000ms
        mLocationOption?.isOnceLocation = true //设置是否一次性定位;//只定位一次,默认为false
        mLocationOption?.isOnceLocationLatest = true //设置是否等待wifi刷新，默认为false,如果设置为true,会自动变为单次定位，持续定位时不要使用
    }

    /**
     * 开始定位
     */
    fun startLocation(context: Context, locationSuccessListener: onLocationSuccessListener) {
        LocationHelper.locationSuccessListener = locationSuccessListener
        // A client still locating or retrying from an earlier call is stopped first.
        stopLocation()
        // The application context is used, so the client does not hold on to the caller's
        // activity.
        mLocationClient = AMapLocationClient(context.applicationContext)
        // Every client gets this one listener object, which reads the current mLocationClient and
        // locationSuccessListener fields rather than the client that produced the fix.
        mLocationClient?.setLocationListener(locationListener) //设置定位回调监听
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        //关闭定位
        mLocationClient?.stopLocation()
        //销毁定位客户端
        mLocationClient?.onDestroy()
    }

    private val locationListener: AMapLocationListener = AMapLocationListener { location ->
        //定位成功则回调并关闭定位，失败则重新定位
        if (location != null) {
            // Only error code 0 counts as success; a null location is ignored, with no callback
            // and no retry.
            if (location.errorCode == 0) {
                LogUtil.i(location.address)
                locationSuccessListener?.locationSuccess(location)
                //关闭定位
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()
            } else {
                // Restarts the current client with the same option, so a persistent error keeps
                // triggering new attempts.
                mLocationClient?.startLocation()
            }
        }
    }

    private fun buildNotification(): Notification {
        val notification: Notification
        // Notification channels exist only from API 26 (O); older versions build the notification
        // without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = App.instance.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager?
            }
            // The package name serves as the channel id, while NOTIFICATION_CHANNEL_NAME is the
            // channel name the user sees.
            val channelId = App.instance.packageName
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.enableLights(true) //是否开启指示灯
                notificationChannel.lightColor = Color.BLUE //指示灯颜色
                notificationChannel.setShowBadge(true) //是否在久按桌面图标时显示此渠道的通知
                notificationManager?.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            notification = Notification.Builder(App.instance, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(
                    SystemUtil.getAppName(
                        App.instance.packageManager,
                        App.instance.packageName
                    )
                )
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis())
                .build()
        } else {
            notification = Notification.Builder(App.instance)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(
                    SystemUtil.getAppName(
                        App.instance.packageManager,
                        App.instance.packageName
                    )
                )
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis())
                .build()
        }
        return notification
    }

    interface onLocationSuccessListener {
        /**
         * The parameter is nullable, but the listener above only calls this with a non-null
         * location whose error code is 0.
         */
        fun locationSuccess(aMapLocation: AMapLocation?)
    }
}
