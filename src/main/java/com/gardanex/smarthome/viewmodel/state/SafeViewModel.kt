/*
 * Keeps the LiveData state for a mode-selection screen: two notify switches, start and end times
 * as separate hour and minute strings, and three status entries. Call initData before reading
 * currentSafe or safeStatusList, which start empty.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.bean.SafeStatusBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

class SafeViewModel: BaseViewModel() {
    var phoneNotify = BooleanLiveData()
    var smsNotify = BooleanLiveData()
    var startPlanHour = MutableLiveData("0")
    var startPlanMinutes = MutableLiveData("00")
    var endPlanHour = MutableLiveData("0")
    var endPlanMinutes = MutableLiveData("00")
    var currentSafeIndex = IntLiveData()
    var currentSafe = MutableLiveData<SafeStatusBean>()
    var safeStatusList = MutableLiveData<ArrayList<SafeStatusBean>>()
    fun initData() {
        safeStatusList.value = ArrayList()
        safeStatusList.value?.add(SafeStatusBean(true,"定时布/撤防"))
        safeStatusList.value?.add(SafeStatusBean(false,"布防"))
        safeStatusList.value?.add(SafeStatusBean(false,"撤防"))
        // Selects the first entry, the only one created with true.
        currentSafe.value = safeStatusList.value?.get(0)
    }
}
