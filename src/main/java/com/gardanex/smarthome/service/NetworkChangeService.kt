package com.gardanex.smarthome.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.IBinder
import com.gardanex.smarthome.receiver.NetworkChangeBroadcastReceiver

/**
 * @Description : 网络变化监听服务
 * Keeps a NetworkChangeBroadcastReceiver registered for Wi-Fi changes while the rooms screen
 * lives: registered when the service is created, unregistered when it is stopped.
 */
class NetworkChangeService : Service() {

    private var receiver: NetworkChangeBroadcastReceiver? = null

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        receiver = NetworkChangeBroadcastReceiver()
        registerReceiver(receiver, filter)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        receiver?.let { unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }
}
