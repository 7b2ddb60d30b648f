/*
 * Exposes MQTT and pairing settings as properties backed by CacheUtils. Every get and set goes
 * straight to CacheUtils, and nothing is held in this object, so a write is seen by the next read
 * anywhere.
 */
package com.gardanex.smarthome.mqtt

import com.gardanex.smarthome.tools.CacheUtils

object MindMqttConfig {
    // MQTT 端口
    const val MQTT_PORT = 1883

    // 以下配置项均从缓存动态读写
    var mqttUser: String?
        get() = CacheUtils.getString("mqttUser")
        set(value) = CacheUtils.putString("mqttUser", value)

    var mqttPassword: String?
        get() = CacheUtils.getString("mqttPassword")
        set(value) = CacheUtils.putString("mqttPassword", value)

    var isPaired: Boolean
        get() = CacheUtils.getBool("isPaired")
        set(value) = CacheUtils.putBool("isPaired", value)

    var pairingSecret: String?
        get() = CacheUtils.getString("pairingSecret")
        set(value) = CacheUtils.putString("pairingSecret", value)

    /**
     * Stored under the key targetIp rather than ipv4, so code that reads that key sees the same
     * value.
     */
    var ipv4: String?
        get() = CacheUtils.getString("targetIp")
        set(value) = CacheUtils.putString("targetIp", value)

    var targetSn: String?
        get() = CacheUtils.getString("targetSn")
        set(value) = CacheUtils.putString("targetSn", value)

    var mccSn: String?
        get() = CacheUtils.getString("mccSn")
        set(value) = CacheUtils.putString("mccSn", value)
}
