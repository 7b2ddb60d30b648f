/*
 * Base view model for account requests sent through apiService, with each result going either into
 * AppHelper's stored login state or into an observable LiveData field. getUserInfo and
 * refreshToken pass the response straight to AppHelper and give an empty error handler. sendSms
 * and refreshTokenResult post their outcome to sendSmsResult and refreshTokenResult for observers
 * instead. Both token calls read refresh_token from AppHelper.userResponse, so the map holds null
 * when no user is stored.
 */
package com.gardanex.smarthome.base

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.bean.enums.SmsTypeEnum
import com.gardanex.smarthome.bean.response.LoginResponse
import com.gardanex.smarthome.bean.response.RefreshTokenResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

open class BaseRequestViewModel : BaseViewModel() {

    var sendSmsResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    var userInfoResult: MutableLiveData<ResultState<LoginResponse>> = MutableLiveData()

    var refreshTokenResult: MutableLiveData<ResultState<RefreshTokenResponse>> = MutableLiveData()

    /**
     * 获取用户信息
     */
    fun getUserInfo() {

        request(
            { apiService.getUserInfo() },
            {
                // The stored login info changes only on success, because the error lambda below
                // does nothing.
                AppHelper.updateLoginInfo(it)
            }, {})

    }

    /**
     * 发送验证码
     */
    fun sendSms(mobile: String?, type: SmsTypeEnum) {
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        // The server receives the enum's smsType value, not the enum name.
        map["type"] = type.smsType

        request(
            { apiService.sendSms(RetrofitUtils.encodeJsonBody(map)) },
            sendSmsResult
        )
    }

    /**
     * 刷新Token
     */
    fun refreshToken() {
        val map = HashMap<String, Any?>()
        map["refresh_token"] = AppHelper.userResponse?.refresh_token

        request(
            { apiService.refreshToken(RetrofitUtils.encodeJsonBody(map)) },
            {
                // Replaces the stored token, which the next requests then use.
                AppHelper.updateToken(it)
            },
            {}
        )
    }

    /**
     * 刷新Token
     */
    fun refreshTokenResult(isShowDialog: Boolean = false, loadingMessage: String = "数据初始化中...") {
        val map = HashMap<String, Any?>()
        map["refresh_token"] = AppHelper.userResponse?.refresh_token

        // Sends the same request as refreshToken, but posts the state to the refreshTokenResult
        // field and can show a loading dialog with loadingMessage.
        request(
            { apiService.refreshToken(RetrofitUtils.encodeJsonBody(map)) },
            refreshTokenResult,
            isShowDialog,loadingMessage
        )
    }
}
