/*
 * Holds the mobile and validCode inputs for account deletion and checks them. The first failure
 * message goes into warnInfo.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.tools.ValidUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeleteAccountViewModel : BaseViewModel() {
    var mobile: MutableLiveData<String> = MutableLiveData("")
    var validCode: MutableLiveData<String> = MutableLiveData("")

    var warnInfo: MutableLiveData<String> = MutableLiveData("")

    fun checkMobile(): Boolean {
        // A non-empty result from mobileCheck is shown as the failure message; null or empty
        // passes.
        val mobileWarn: String? = ValidUtils.mobileCheck(mobile.value)
        if (!TextUtils.isEmpty(mobileWarn)) {
            warnInfo.value = mobileWarn
            return false
        }
        return true
    }

    fun checkData(): Boolean {
        // The mobile check runs first, so a bad number is reported even when validCode is also
        // empty.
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
