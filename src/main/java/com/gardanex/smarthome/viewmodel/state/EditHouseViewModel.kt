/*
 * Holds the state of the edit-house screen. The caller sets houseInfo, then initData fills the
 * room and device counts from DataHelper along with the name, address and room summary. If
 * houseInfo is unset, initData changes nothing and the initial defaults stay.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

class EditHouseViewModel : BaseViewModel() {

    var houseInfo = MutableLiveData<HouseCardResponse.HouseInfo>()

    var roomCount = IntLiveData()

    var deviceCount = IntLiveData()

    var address = MutableLiveData<String>("暂无地址")

    var houseName = MutableLiveData<String>()

    var roomDisplayInfo = MutableLiveData<String>("共0个房间，显示0个")

    var locationData = MutableLiveData<AMapLocation>()

    var isAdministrator = MutableLiveData<Boolean>()

    fun initData(){
        houseInfo.value?.let {
            roomCount.value = DataHelper.roomMap[it.house_id]?.size ?: 0
            deviceCount.value = DataHelper.getDeviceListByHouse(it.house_id).size

            houseName.value = it.name
            // An empty or null address falls back to the same placeholder used as the initial
            // value.
            address.value = if(TextUtils.isEmpty(it.address?.address)) "暂无地址" else it.address?.address
            // roomCount was set just above, so the !! cannot throw here; the shown count is always
            // written as 0.
            roomDisplayInfo.value = "共${roomCount.value!!}个房间，显示0个"
        }
    }
}
