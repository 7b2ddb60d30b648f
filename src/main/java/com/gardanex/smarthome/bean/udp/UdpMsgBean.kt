package com.gardanex.smarthome.bean.udp

/**
 * Shared envelope for any payload type; data defaults to null when a message has none.
 */
data class UdpMsgBean<T>(
    var id:Long, // 命令 ID
    var type:String, // 消息类型
    var from:String, // 发送方标识
    var timestamp:Long, // 指令发送时间
    var data:T? = null // 消息数据
)
