package com.gardanex.smarthome.bean.udp

/**
 * All four fields are non-null, so a pairing message always carries both SNs, IP and key.
 */
data class PairingBean(
    var mcc_sn:String,//MCC设备SN
    var sn:String,//目标设备SN
    var ip:String,//目标设备IP地址
    var pair_key:String//安全密钥
)
