/*
 * Sends a password change request with the old and new passwords each run through
 * JavaEncryptUtils.hexPasswd, and publishes the outcome as a ResultState on LiveData for
 * observers.
 */
package com.gardanex.smarthome.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.tools.JavaEncryptUtils

import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChangePasswordViewModel : BaseRequestViewModel() {

    var changePasswordResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun changePassword(oldPasswd: String?, newPasswd: String?)
    {
        val map = HashMap<String, Any>()
        // Both values go to hexPasswd unchanged, including null; the keys passwd and new_passwd
        // name the request fields.
        map["passwd"] = JavaEncryptUtils.hexPasswd(oldPasswd)
        map["new_passwd"] = JavaEncryptUtils.hexPasswd(newPasswd)

        // The result goes to changePasswordResult, so observers see it there rather than as a
        // return value.
        request({
            apiService.changePassword(RetrofitUtils.encodeJsonBody(map))
        }, changePasswordResult, true)
    }
}
