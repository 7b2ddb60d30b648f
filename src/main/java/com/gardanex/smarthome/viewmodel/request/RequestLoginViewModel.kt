/*
 * Builds the request bodies for two kinds of login, SMS code and account password, and sends both
 * through the same apiService.login call. Each method fills a HashMap and encodes it with
 * RetrofitUtils.encodeJsonBody. It then hands the call to request, which reports the outcome
 * through loginResult, so a single observer sees either kind of login.
 */
package com.gardanex.smarthome.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.bean.response.LoginResponse
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.tools.JavaEncryptUtils
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.HashMap

class RequestLoginViewModel : BaseRequestViewModel() {
     var loginResult: MutableLiveData<ResultState<LoginResponse>> = MutableLiveData()
    fun mobileLogin(mobile: String?, code: String?) {
        val map = HashMap<String, Any?>()
        map["type"] = "sms"
        map["mobile"] = mobile
        // A non-numeric code is left out, like a missing one, and the server refuses it.
        map["code"] = code?.toIntOrNull()
        request({
            apiService.login(RetrofitUtils.encodeJsonBody(map))
        }, loginResult, true, "登录中")
    }
    fun accountLogin(account: String?, passwd: String?,codeToken:String? = null) {
        val map = HashMap<String, Any?>()
        // The account is upper-cased before sending, so "abc12" goes out as "ABC12".
        map["account"] = account?.uppercase()
        map["passwd"] = JavaEncryptUtils.hexPasswd(passwd)
        map["type"] = "passwd"
        // The codeToken key is added only when a token is given; the default call omits it.
        codeToken?.let {
            map["codeToken"] = it
        }

        request({
            apiService.login(RetrofitUtils.encodeJsonBody(map))
        }, loginResult, true, "登录中")
    }
}
