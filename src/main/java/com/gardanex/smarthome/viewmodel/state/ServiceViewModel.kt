/*
 * Supplies two service cards, each an image with English and Chinese titles; initData fills mData,
 * which stays null until it runs.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.ServiceCardBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ServiceViewModel: BaseViewModel() {

    var mData = MutableLiveData<ArrayList<ServiceCardBean>>()

    fun initData() {
        mData.value = ArrayList()
        mData.value?.add(ServiceCardBean(R.drawable.img_use_guide, "Use the wizard","使用向导"))
        // Only this card passes the trailing true.
        mData.value?.add(ServiceCardBean(R.drawable.img_vip_service,"Premium service","尊贵服务",true))
    }
}
