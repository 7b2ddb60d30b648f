package com.gardanex.smarthome.bean.mqtt

/**
 * Payload values are typed Any and may be null, so readers must cast each entry.
 */
data class MqttMsgBean(
    val type:String,
    val time:Long,
    val payload:Map<String,Any?>
)
