package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.ext.handleMobile
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserInfoViewModel: BaseViewModel() {
    var name = MutableLiveData("")
    var mobile = MutableLiveData("")
    var username = MutableLiveData("")
    var profilePhotoUrl = MutableLiveData("")
    var notSetPasswd = MutableLiveData(false)

    fun updateData() {
        // If userResponse or account_info is null, name, username and notSetPasswd become
        // null rather than their initial empty string or false.
        name.value = AppHelper.userResponse?.account_info?.name
        username.value = AppHelper.userResponse?.account_info?.username
        mobile.value = handleMobile(AppHelper.userResponse?.account_info?.mobile)
        notSetPasswd.value = AppHelper.userResponse?.account_info?.not_set_passwd
    }
}
