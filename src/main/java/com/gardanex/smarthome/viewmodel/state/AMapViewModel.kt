/*
 * Holds one address string as observable LiveData, starting out empty.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AMapViewModel : BaseViewModel() {
    var address: MutableLiveData<String> = MutableLiveData("")
}
