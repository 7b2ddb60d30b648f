/*
 * Wraps a server reply so the network layer can read its code, message and data through
 * BaseResponse.
 */
package com.gardanex.smarthome.bean

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<out T>(val err_code:Int, val err_msg:String,val data:T,val obsoleted:Boolean?,val new_method:String?): BaseResponse<T>(){
    /**
     * A reply counts as successful only when err_code is 0.
     */
    override fun isSucces(): Boolean = err_code == 0

    override fun getResponseData(): T = data

    override fun getResponseCode(): Int = err_code

    override fun getResponseMsg(): String = err_msg

}
