/*
 * Holds login form state for two modes, account-and-password or mobile-and-code, with one check
 * per mode that returns the first error message, or null when its fields pass.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {

    var isAccountLogin = MutableLiveData(true) //是否是账号密码登录
    var account = MutableLiveData("")//账号

    var mobile = MutableLiveData("")//手机号码
    var password = MutableLiveData("")//密码
    var validCode = MutableLiveData("")//验证码


    /**
     * Only flips the mode flag; the other mode's field values are kept.
     */
    fun switchLoginType(isAccountLogin: Boolean) {
        this.isAccountLogin.value = isAccountLogin
    }

    fun checkMobileLoginData(): String? {
        if (TextUtils.isEmpty(mobile.value)) {
            return "手机号码不能为空"
        }
        if (TextUtils.isEmpty(validCode.value)) {
            return "验证码不能为空"
        }
        return null
    }

    fun checkAccountLoginData(): String? {
        if (TextUtils.isEmpty(account.value)) {
            return "账号不能为空"
        }
        if (TextUtils.isEmpty(password.value)) {
            return "密码不能为空"
        }
        return null
    }
}
