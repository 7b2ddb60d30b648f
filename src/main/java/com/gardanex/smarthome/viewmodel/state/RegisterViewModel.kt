/*
 * Holds the registration form as LiveData and validates it in a fixed order, storing the first
 * failure's message in warnInfo. checkMobile is public, so the number can also be checked alone.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.gardanex.smarthome.tools.ValidUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RegisterViewModel : BaseViewModel() {

    var isMale = MutableLiveData(true)//是否是男性
    var realName = MutableLiveData("")//姓名
    var username = MutableLiveData("")//用户名
    var password = MutableLiveData("")//密码

    var mobile = MutableLiveData("")//电话号码
    var validCode = MutableLiveData("")//验证码
    var warnInfo = MutableLiveData("")

    fun checkMobile(): Boolean {
        // A non-empty result from mobileCheck is used as the error text and fails the check.
        ValidUtils.mobileCheck(mobile.value).let {
            if (!TextUtils.isEmpty(it)) {
                warnInfo.value = it
                return false
            }
        }
        return true
    }

    fun checkData(): Boolean {
        if (TextUtils.isEmpty(realName.value)) {
            warnInfo.value = "姓名不能为空"
            return false
        }
        if (TextUtils.isEmpty(username.value)) {
            warnInfo.value = "用户名不能为空"
            return false
        }
        // A null name counts as length 0; a 21-character username fails here, while a 20-character
        // one passes.
        if (username.value?.length ?: 0 > 20) {
            warnInfo.value = "用户名不合法"
            return false
        }
        if (TextUtils.isEmpty(password.value)) {
            warnInfo.value = "密码不能为空"
            return false
        }
        // The mobile check runs only after the name and password checks pass, so its message
        // appears only after those messages.
        if (!checkMobile()) {
            return false
        }
        if (TextUtils.isEmpty(validCode.value)) {
            warnInfo.value = "验证码不能为空"
            return false
        }
        return true
    }
}
