/*
 * Holds the password-reset form as LiveData and validates it, putting the first failure's message
 * in warnInfo for the view. checkMobile can run alone, and checkData runs it first, then checks
 * the code and both new passwords.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.gardanex.smarthome.tools.ValidUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForgetPasswordViewModel : BaseViewModel() {

    var mobile = MutableLiveData("")//电话号码
    var validCode = MutableLiveData("")//验证码
    var newPassword = MutableLiveData("")//新密码
    var confirmNewPassword = MutableLiveData("")//确认新密码
    var warnInfo = MutableLiveData("")

    fun checkMobile(): Boolean {
        // A non-empty result from mobileCheck is taken as the error text and fails the check; null
        // or empty means the number passed.
        ValidUtils.mobileCheck(mobile.value).let {
            if (!TextUtils.isEmpty(it)) {
                warnInfo.value = it
                return false
            }
        }
        return true
    }

    fun checkData(): Boolean {
        if (!checkMobile()) {
            return false
        }
        if (TextUtils.isEmpty(validCode.value)) {
            warnInfo.value = "验证码不能为空"
            return false
        }
        if (TextUtils.isEmpty(newPassword.value) || TextUtils.isEmpty(confirmNewPassword.value)) {
            warnInfo.value = "新密码不能为空"
            return false
        }
        // Only reached when both passwords are non-empty, so this fails just on a real mismatch.
        if (!TextUtils.equals(newPassword.value, confirmNewPassword.value)) {
            warnInfo.value = "两次密码输入不一致"
            return false
        }
        return true
    }
}
