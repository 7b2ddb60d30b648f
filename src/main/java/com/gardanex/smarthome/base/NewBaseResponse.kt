/*
 * Adapts the server envelope (err_code, err_msg, data) to the BaseResponse contract that request()
 * reads.
 */
package com.gardanex.smarthome.base

import me.hgj.jetpackmvvm.network.BaseResponse

data class NewBaseResponse<out T>(
    val err_code: Int,
    val err_msg: String,
    val data: T,
    val obsoleted: Boolean?,
    val new_method: String?
) : BaseResponse<T>() {
    /**
     * An err_code of 0 means success; any other value counts as a failure.
     */
    override fun isSucces() = err_code == 0

    override fun getResponseCode() = err_code
    override fun getResponseData() = data
    override fun getResponseMsg() = err_msg
}
