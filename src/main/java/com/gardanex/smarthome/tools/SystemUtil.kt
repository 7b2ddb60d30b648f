/*
 * Stateless helpers over Android system services: the clipboard, the Wi-Fi IPv4 address, the
 * dialer, the current process name, and PackageManager queries for another package's icon, label,
 * version, requested permissions and signature. Each call gets what it needs from the Context or
 * PackageManager passed in, and nothing is kept between calls. The package queries go through
 * getPackageInfo, getApplicationInfo or getApplicationIcon. Those calls throw
 * PackageManager.NameNotFoundException when the package name is not installed.
 */
package com.gardanex.smarthome.tools

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process

/**
 *  description   :系统用户工具类
 */
object SystemUtil {
    /**
     * 复制文本到粘贴板
     * @param context
     * @param text
     */
    fun copyToPastePlate(context: Context, text: String?) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text is used as both the clip's label and its content, and it replaces the
        // current primary clip.
        cmb.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * WiFi下获取本机IP
     *
     * @param mContext
     * @return
     */
    private fun getWIFILocalIpAddress(mContext: Context): String {
        //获取wifi服务
        val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        //判断wifi是否开启
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }
        return formatIpAddress(wifiManager.connectionInfo.ipAddress)
    }

    /**
     * WifiManager gives the IPv4 address as an int with the first octet in the lowest byte, so the
     * bytes are printed from low to high. For example, 0x0100A8C0 gives 192.168.0.1.
     */
    private fun formatIpAddress(ipAdress: Int): String {
        return (ipAdress and 0xFF).toString() + "." +
                (ipAdress shr 8 and 0xFF) + "." +
                (ipAdress shr 16 and 0xFF) + "." +
                (ipAdress shr 24 and 0xFF)
    }

    fun callPhone(context: Context, phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        // NEW_TASK lets the activity be started from a Context that is not an Activity, such as
        // the application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 获取当前进程名
     * @param context
     * @return 进程名
     */
    fun getAppProcessName(context: Context): String {
        //当前应用pid
        val pid = Process.myPid()
        //任务管理类
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //遍历所有应用运行信息
        for (processInfo in manager.runningAppProcesses) {
            // The running processes are matched by pid against this process's own pid.
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        // An empty string is returned when no running process has this pid.
        return ""
    }

    /**
     * 通过包管理器获得应用图标
     *
     * @return
     */
    fun getAppIcon(pManager: PackageManager, packageName: String): Drawable {
        return pManager.getApplicationIcon(packageName)
    }

    fun getAppName(pManager: PackageManager, packageName: String): String {
        // The label is read from the ApplicationInfo, fetched with no extra flags, and turned into
        // a String.
        return pManager.getApplicationLabel(pManager.getApplicationInfo(packageName, 0)).toString()
    }

    fun getAppVersionCode(pManager: PackageManager, packageName: String): Int {
        return pManager.getPackageInfo(packageName, 0).versionCode
    }

    fun getAppVersionName(pManager: PackageManager, packageName: String): String {
        return pManager.getPackageInfo(packageName, 0).versionName
    }

    fun getAppPermission(pManager: PackageManager, packageName: String): Array<String> {
        // requestedPermissions is filled only because the GET_PERMISSIONS flag is passed.
        return pManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    }

    fun getAppSignature(pManager: PackageManager, packageName: String): String {
        // Only the first signature is used, returned in its toCharsString text form.
        return pManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString()
    }

    fun getAndroidVersionCode(): Int {
        // This is the API level of the running device, not of the app.
        return Build.VERSION.SDK_INT
    }

    fun getAndroidVersionName(): String {
        // This is the release string users see, unlike the integer API level above.
        return Build.VERSION.RELEASE
    }
}
