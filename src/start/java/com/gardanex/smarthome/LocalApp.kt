package com.gardanex.smarthome

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import com.gardanex.smarthome.tools.CacheUtils
import com.tencent.mmkv.MMKV
import org.eclipse.paho.android.service.MqttService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * The app as start.sh and the tests run it here (robolectric.properties names it): before App
 * starts, it stores the settings that point the app at this machine, as the environment switch
 * and a user would: the cloud's domain (the stand-in's address, given by start.sh as cloud.url,
 * else a stand-in started in this process) and the address the gateway scan goes to (udp.scan).
 * Like Android, and unlike Robolectric, it creates the manifest's content providers first, and
 * binds the MQTT service when the app asks for it.
 */
class LocalApp : App() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val mqtt = Robolectric.setupService(MqttService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, MqttService::class.java), mqtt.onBind(Intent()))
        MMKV.initialize(this)
        CacheUtils.putString("lastHttpDomain", System.getProperty("cloud.url") ?: cloudUrl())
        CacheUtils.putString("lastMqttDomain", System.getProperty("mqtt.url") ?: CloudStandIn.mqttUrl())
        CacheUtils.putString("udpScanAddress", System.getProperty("udp.scan", "127.0.0.1"))
        super.onCreate()
    }

    private fun cloudUrl(): String = synchronized(CloudStandIn::class.java) {
        runCatching { CloudStandIn.baseUrl() }.getOrNull() ?: CloudStandIn.start(0)
    }
}
