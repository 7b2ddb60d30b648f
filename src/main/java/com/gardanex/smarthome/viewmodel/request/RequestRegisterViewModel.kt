/*
 * Sends a registration through apiService.register, either from loose arguments gathered into a
 * HashMap or from a ready RegisterRequest. Both paths run the password through
 * JavaEncryptUtils.hexPasswd before encoding the body with RetrofitUtils.encodeJsonBody. Both
 * report their outcome through registerResult via request.
 */
package com.gardanex.smarthome.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.bean.request.RegisterRequest
import com.gardanex.smarthome.bean.response.LoginResponse
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.tools.JavaEncryptUtils
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.HashMap

class RequestRegisterViewModel: BaseRequestViewModel() {
    var registerResult: MutableLiveData<ResultState<LoginResponse>> = MutableLiveData()

    fun register(mobile: String?, code: String?, gender: Int, username: String? = null, password: String? = null, name: String? = null) {
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        // A non-numeric code is left out, like a missing one, and the server refuses it.
        map["code"] = code?.toIntOrNull()
        map["gender"] = gender
        // Optional fields get a key only when they are non-null, and the password is sent under
        // the key passwd, after hexPasswd.
        username?.let { map["username"] = it }
        password?.let { map["passwd"] = JavaEncryptUtils.hexPasswd(it) }
        name?.let { map["name"] = it }
        request({
            apiService.register(RetrofitUtils.encodeJsonBody(map))
        }, registerResult, true, "注册中")
    }
    fun register(requestData: RegisterRequest) {
        // The converted password is written back into the caller's object, so after this call the
        // object no longer holds the typed password.
        requestData.passwd = JavaEncryptUtils.hexPasswd(requestData.passwd)
        request({
            apiService.register(RetrofitUtils.encodeJsonBody(requestData))
        }, registerResult, true, "注册中")
    }
}
