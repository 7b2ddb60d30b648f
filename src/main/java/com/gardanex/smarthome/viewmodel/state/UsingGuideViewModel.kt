/*
 * Supplies four guide cards, each an image with English and Chinese titles, in display order;
 * mData is null until initData runs.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.ServiceCardBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UsingGuideViewModel: BaseViewModel() {

    var mData = MutableLiveData<ArrayList<ServiceCardBean>>()

    fun initData() {
        // Observers are notified once, with the still-empty list; the adds below change that same
        // list without a new notification.
        mData.value = ArrayList()
        mData.value?.add(ServiceCardBean(R.drawable.img_start_using, "Start using","开始使用"))
        mData.value?.add(ServiceCardBean(R.drawable.img_controller_uning,"Using the Dual Knob Controller","使用双旋钮控制器"))
        mData.value?.add(ServiceCardBean(R.drawable.img_app_using,"Using mobile APP","使用手机APP"))
        mData.value?.add(ServiceCardBean(R.drawable.img_voice_using,"Using intelligent voice interaction","使用智能语音交互"))
    }
}
