/*
 * Formats the deadline held in vipInfo as a date string; set vipInfo before calling setDeadLine,
 * which leaves deadLine unchanged if either value is null or the conversion fails.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.bean.response.VipServiceResponse
import com.gardanex.smarthome.tools.DateUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Date

class VipServiceViewModel: BaseViewModel() {

    val vipInfo = MutableLiveData<VipServiceResponse>()
    val deadLine = MutableLiveData<String>()

    fun setDeadLine() {
        vipInfo.value?.let {
            it.code_deadline?.let {
                // deadline is in seconds; unparsable values are ignored
                runCatching {
                    // A deadline of 86400 seconds becomes 86400000 ms, one day after the epoch.
                    DateUtils.DATE_FORMAT_DATE_CHINESE.format(Date(it.toLong()  * 1000))
                }.onSuccess {
                    deadLine.value = it
                }
            }
        }
    }
}
