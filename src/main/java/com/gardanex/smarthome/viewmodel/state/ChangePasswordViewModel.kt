/*
 * Holds the old, new and confirmation password inputs and checks them before a password change.
 * Each failed rule puts its message in warnInfo.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.common.AppHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {
    var oldPassword: MutableLiveData<String> = MutableLiveData("")
    var newPassword: MutableLiveData<String> = MutableLiveData("")
    var confirmNewPassword: MutableLiveData<String> = MutableLiveData("")

    var notSetPasswd: MutableLiveData<Boolean> = MutableLiveData(false)

    var warnInfo : MutableLiveData<String> = MutableLiveData("")

    /**
     * Copies the account's not_set_passwd flag, and sets null when userResponse or account_info is
     * null.
     */
    fun updateData() {
        notSetPasswd.value = AppHelper.userResponse?.account_info?.not_set_passwd
    }

    fun checkData(): Boolean {
        // A missing user or account counts the same as an account with no password set, so the old
        // password is then not required.
        val notSet = AppHelper.userResponse == null
                || AppHelper.userResponse?.account_info == null
                || AppHelper.userResponse?.account_info?.not_set_passwd == true

        if (!notSet && TextUtils.isEmpty(oldPassword.value)) {
            warnInfo.value = "旧密码不能为空"
            return false
        }

        // Checks stop at the first failure, so warnInfo holds one message; both new fields empty
        // fail here even with the old password filled.
        if (TextUtils.isEmpty(newPassword.value) || TextUtils.isEmpty(confirmNewPassword.value)) {
            warnInfo.value = "新密码不能为空"
            return false
        }
        // Both values are non-empty here, so this compares their contents.
        if (!TextUtils.equals(newPassword.value, confirmNewPassword.value)) {
            warnInfo.value = "两次密码输入不一致"
            return false
        }
        return true

    }
}
