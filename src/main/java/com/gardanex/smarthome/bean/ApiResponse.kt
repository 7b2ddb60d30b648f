package com.gardanex.smarthome.bean

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<out T>(val err_code:Int, val err_msg:String,val data:T,val obsoleted:Boolean?,val new_method:String?): BaseResponse<T>(){
    /**
     * Only err_code 0 counts as success. Any other code is treated as failure.
     */
    override val isSucces: Boolean
        get() = err_code == 0

    override val responseData: T
        get() = data

    override val responseCode: Int
        get() = err_code

    override val responseMsg: String
        get() = err_msg

}
