/*
 * Holds the secure broker endpoints and the connection and pairing settings. Every property except
 * isConnected reads and writes CacheUtils under a fixed key on each access and keeps no copy here,
 * so a write is seen by the next read.
 */
package com.gardanex.smarthome.mqtt

import com.gardanex.smarthome.tools.CacheUtils

object ServerMqttConfig {

    /**
     * Not used to build the endpoint strings, which carry their own ports.
     */
    const val MQTT_PORT = 8883

    val DOMAIN_PRD = "ssl://mq.iot-cloud.example:8883"
    val DOMAIN_DEV_BY_LAN = "ssl://mq-alpha.iot-lan.example:29884"
    val DOMAIN_TEST_BY_LAN = "ssl://mq-beta.iot-lan.example:29883"
    val DOMAIN_DEV_BY_WAN = "ssl://mq-alpha.iot-wan.example:28884"
    val DOMAIN_TEST_BY_WAN = "ssl://mq-beta.iot-wan.example:28883"
    val DOMAIN_PRE_BY_WAN = "ssl://mq-pre.iot-wan.example:8883"

    /**
     * Falls back to DOMAIN_PRD when nothing is stored under lastMqttDomain; the !! throws if
     * CacheUtils still returns null.
     */
    var currentDomain: String
        get(): String = CacheUtils.getString("lastMqttDomain", DOMAIN_PRD)!!
        set(value) = CacheUtils.putString("lastMqttDomain", value)

    /**
     * Held only in memory, unlike the other settings.
     */
    var isConnected: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    var mqttUser: String?
        get(): String? = CacheUtils.getString("mqttUser")
        set(value) = CacheUtils.putString("mqttUser", value)

    var mqttPassword: String?
        get(): String? = CacheUtils.getString("mqttPassword")
        set(value) = CacheUtils.putString("mqttPassword", value)

    var isPaired: Boolean
        get(): Boolean = CacheUtils.getBool("isPaired")
        set(value) = CacheUtils.putBool("isPaired", value)

    var pairingSecret: String?
        get(): String? = CacheUtils.getString("pairingSecret")
        set(value) = CacheUtils.putString("pairingSecret", value)

    var ipv4: String?
        get(): String? = CacheUtils.getString("targetIp")
        set(value) = CacheUtils.putString("targetIp", value)

    var targetSn: String?
        get(): String? = CacheUtils.getString("targetSn")
        set(value) = CacheUtils.putString("targetSn", value)

    var mccSn: String?
        get(): String? = CacheUtils.getString("mccSn")
        set(value) = CacheUtils.putString("mccSn", value)
}
