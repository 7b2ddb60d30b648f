package com.gardanex.smarthome.bean.udp

/**
 * 铭牌配对
 */
data class ReportBean(
    var mac:Any?,//MAC地址
    var sn:String, //设备SN码
    var paired:Boolean?,//是否配对 true：已配对，false：未配对
    var mcc_sn:String?,//MCC_SN
    var model:String?,//设备型号
    var pairing_secret:String?,//安全密钥
    var mqtt_user:String?,//MQTT 认证用户名
    var mqtt_pass:String?//MQTT 认证密码
)
