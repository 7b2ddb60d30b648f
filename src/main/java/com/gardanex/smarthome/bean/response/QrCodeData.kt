/*
 * Pairs a QR code's type string with a payload of any type T; companion constants hold the bind
 * and invite type values.
 */
package com.gardanex.smarthome.bean.response

data class QrCodeData<T>(
    val type:String,
    val data:T
){

    companion object{
        //绑定二维码的 type值
        const val BIND_TYPE = "BIND"

        //邀请二维码的type值
        const val INVITE_TYPE = "INVITE"
    }

}
