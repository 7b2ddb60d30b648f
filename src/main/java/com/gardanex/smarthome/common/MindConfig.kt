/*
 * Global settings object: the port, connection flags and client identifier are plain in-memory
 * fields, while each credential, pairing and bound-device property goes straight to CacheUtils on
 * every get and set under a fixed string key.
 */
package com.gardanex.smarthome.common

import com.gardanex.smarthome.tools.CacheUtils

/**
 * @description : 全局变量配置
 */

object MindConfig {

    const val MQTT_PORT = 1883 //mqtt接口

    /**
     * Reset to false each time the process starts, unlike the CacheUtils-backed properties below.
     */
    var isConnected = false //MQTT连接状态

    var isReport = false

    //客户端SN标识
    var curDeviceSn: String = "Android"

    var mqttUser: String? //mqtt账号
        get() = CacheUtils.getString("mqttUser")
        set(value) = CacheUtils.putString("mqttUser", value)

    var mqttPassword: String? //mqtt密码
        get() = CacheUtils.getString("mqttPassword")
        set(value) = CacheUtils.putString("mqttPassword", value)

    var isPaired: Boolean //是否已配对
        get() = CacheUtils.getBool("isPaired")
        set(value) = CacheUtils.putBool("isPaired", value)


    var pairingSecret: String? //密钥
        get() = CacheUtils.getString("pairingSecret")
        set(value) = CacheUtils.putString("pairingSecret", value)


    /**
     * Stored under "targetIp", not a key matching the property name.
     */
    var ipv4: String? //绑定设备的IP
        get() = CacheUtils.getString("targetIp")
        set(value) = CacheUtils.putString("targetIp", value)


    var targetSn: String? //绑定设备的SN
        get() = CacheUtils.getString("targetSn")
        set(value) = CacheUtils.putString("targetSn", value)

    var mccSn: String?  //MCC的SN
        get() = CacheUtils.getString("mccSn")
        set(value) = CacheUtils.putString("mccSn", value)
}
