package com.gardanex.smarthome.bean.udp

/**
 * 设备搜索
 */
data class ScanBean(
    var sender:String // 发送方
)
