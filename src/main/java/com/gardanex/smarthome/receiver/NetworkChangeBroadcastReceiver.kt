/*
 * Reacts to system Wi-Fi broadcasts. Wi-Fi on/off state changes and new scan results are only
 * logged. A network state change to DISCONNECTED clears the shared connection and report flags in
 * MindConfig. A change to CONNECTED starts a UDP scan on a background coroutine. CONNECTING and
 * any other state are left alone.
 */
package com.gardanex.smarthome.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.tools.UDPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkChangeBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                // If the extra is missing, the state falls back to 0. Any value that matches none
                // of the five constants below is silently ignored.
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
                when (wifiState) {
                    WifiManager.WIFI_STATE_DISABLING -> LogUtil.i("正在关闭")
                    WifiManager.WIFI_STATE_DISABLED -> LogUtil.i("已经关闭")
                    WifiManager.WIFI_STATE_ENABLING -> LogUtil.i("正在打开")
                    WifiManager.WIFI_STATE_ENABLED -> LogUtil.i("已经打开")
                    WifiManager.WIFI_STATE_UNKNOWN -> LogUtil.i("未知状态")
                }
            }
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                // A missing EXTRA_NETWORK_INFO makes networkInfo null. The safe calls then compare
                // against null, so no branch runs and nothing changes.
                if (NetworkInfo.State.DISCONNECTED == networkInfo?.state) {
                    //wifi没连接上
                    LogUtil.i("wifi没连接上")
                    // This receiver only ever clears these two flags. Nothing in this receiver
                    // sets them back to true on reconnect.
                    MindConfig.isConnected = false
                    MindConfig.isReport = false
                } else if (NetworkInfo.State.CONNECTED == networkInfo?.state) {
                    //wifi连接上了
                    LogUtil.i("wifi连接上了")
                    // onReceive runs on the main thread, so the UDP scan goes to the IO
                    // dispatcher. Every CONNECTED broadcast starts another coroutine in
                    // GlobalScope.
                    GlobalScope.launch(Dispatchers.IO) {
                        UDPUtils.sendScanMsg()
                    }
                } else if (NetworkInfo.State.CONNECTING == networkInfo?.state) {
                    //正在连接
                }
            }
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                LogUtil.i("网络列表变化了")
            }
        }
    }
}
