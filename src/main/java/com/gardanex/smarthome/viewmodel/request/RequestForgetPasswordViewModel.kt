package com.gardanex.smarthome.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.tools.JavaEncryptUtils
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestForgetPasswordViewModel : BaseRequestViewModel() {

    var resetPasswordResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var deleteAccountResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun resetPassword(mobile: String?, code: String?, passwd: String? = null) {
        val params = HashMap<String, Any?>()
        params["mobile"]=mobile
        // A non-numeric code is left out, like a missing one, and the server refuses it.
        params["code"]= code?.toIntOrNull()
        params["passwd"] = JavaEncryptUtils.hexPasswd(passwd)

        request({
            apiService.forgetPassword(RetrofitUtils.encodeJsonBody(params))
        }, resetPasswordResult, true)
    }

    fun deleteAccount(mobile: String?, code: String?) {
        request({
            // A non-numeric code is left out, like a missing one, and the server refuses it.
            apiService.deleteAccount(mobile, code?.toIntOrNull())
        }, deleteAccountResult, true)
    }
}
