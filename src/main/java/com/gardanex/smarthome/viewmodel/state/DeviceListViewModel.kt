/*
 * Builds the device list for one room. initData takes the room resource from roomInfo, so callers
 * must set roomInfo first. It looks up that room's devices through DataHelper, turns each into a
 * DeviceBean, keeps only some of them and sorts the result into mData.
 */
package com.gardanex.smarthome.viewmodel.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.gardanex.smarthome.bean.CmdbBean
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.enums.DeviceMenuEnum
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class DeviceListViewModel : BaseViewModel() {

    var roomIndex = IntLiveData()

    var roomName   = StringLiveData()

    var roomInfo   = MutableLiveData<RoomInfoBean> ()

    var mCurrentRoomResource = MutableLiveData<CmdbBean.Resource>()

    var mData = MutableLiveData<ArrayList<DeviceBean>>()

    fun initData(houseInfo: HouseCardResponse.HouseInfo?){
        mData.value        = ArrayList()
        // The room shown is the one passed in roomInfo; roomIndex is its position in the shown
        // (possibly filtered) list, not in the house's room map. A missing room leaves it null.
        mCurrentRoomResource.value = roomInfo.value?.resource
        // If the resource or its name attribute is null, the string template yields the text
        // "null", not an empty string.
        roomName.value     = "${mCurrentRoomResource.value?.attributes?.get("name")}"
        var lists =  DataHelper.getDeviceListByRoom(houseInfo?.house_id, mCurrentRoomResource.value?.resource_id)
        for (item in lists){
            // The attributes are written to JSON and parsed back, so matching keys fill DeviceBean
            // fields; resource_id and menu are then set from the resource and icon_index.
            var deviceBean = Gson().fromJson(Gson().toJson(item.attributes), DeviceBean::class.java)
            deviceBean.apply {
                resource_id = item.resource_id
                menu = DeviceMenuEnum.getMenuEnum(icon_index)
            }
            // Because && binds tighter than ||, a device is kept if it has a primary_service with
            // device_type "user", or if it is classified as MUSIC.
            if (!TextUtils.isEmpty(deviceBean.primary_service) && TextUtils.equals("user",deviceBean.device_type)
                || TextUtils.equals(deviceBean.function_classification, DeviceMenuEnum.MUSIC.typeName)) {
                mData.value?.add(deviceBean)
            }
        }
        // Order devices by display_order, highest first
        if (!mData.value.isNullOrEmpty()){
            mData.value?.let {
                if (it.size > 1) {
                    it.sortBy { it.display_order }
                }
            }
            // The sort is stable, so reversing the ascending list also puts devices with equal
            // display_order in reverse input order.
            mData.value?.reverse()
        }
    }
}
