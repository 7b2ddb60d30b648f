/*
 * Builds state for one room's detail screen. initData resets the reading fields and takes the
 * room's resource and name. It then loads that room's scenes from DataHelper into mData, with
 * their source resources in mResourceData. Only visible scenes are kept, and mData ends in
 * descending display_order.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.gardanex.smarthome.bean.CmdbBean
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.SceneBean
import com.gardanex.smarthome.bean.enums.MenuEnum
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class RoomDetailViewModel : BaseViewModel() {

    var roomIndex = IntLiveData()
    var roomName = StringLiveData()

    var temperature = StringLiveData()//温度
    var airQuality = StringLiveData()//空气质量
    var airHumidity = StringLiveData()//湿度
    var airQualityLevel = StringLiveData() //空气质量等级

    var mCurrentRoomResource = MutableLiveData<CmdbBean.Resource>()
    var mData = MutableLiveData<ArrayList<SceneBean>>()
    var mResourceData = MutableLiveData<ArrayList<CmdbBean.Resource>>()


    fun initData(houseInfo: HouseCardResponse.HouseInfo?, roomInfoBean: RoomInfoBean?) {
        temperature.value = "-"
        airQuality.value = "-"
        airHumidity.value = "-"
        airQualityLevel.value = "优"
        // New lists on each call, so a second initData drops the previous room's scenes instead of
        // appending to them.
        mData.value = arrayListOf()
        mResourceData.value = arrayListOf()
        mCurrentRoomResource.value = roomInfoBean?.resource
        // A null room bean, a null resource or a missing name attribute gives an empty room name.
        roomName.value = mCurrentRoomResource.value?.attributes?.get("name")?.toString() ?: ""
        //获取场景
        DataHelper.getSceneListByRoom(
            houseInfo?.house_id,
            mCurrentRoomResource.value?.resource_id
        ).let { list ->
            list.forEach { resource ->
                val sceneBean = Gson().fromJson(
                    Gson().toJson(resource.attributes),
                    SceneBean::class.java
                )
                // Each scene is read by turning the resource's attributes into JSON and parsing
                // that as a SceneBean. A missing icon_index falls back to 0 for the menu.
                sceneBean.menu = MenuEnum.getMenuEnum(sceneBean.icon_index ?: 0)
                sceneBean.resource_id = resource.resource_id
                // Scenes not marked visible are left out of both lists.
                if (sceneBean?.visible == true) {
                    mData.value?.add(sceneBean)
                    mResourceData.value?.add(resource)
                }
            }
            if (!mData.value.isNullOrEmpty()) {
                if (mData.value?.size ?: 0 > 1) {
                    mData.value?.sortWith { o1, o2 ->
                        compareValues(o1.display_order, o2.display_order)
                    }
                }
                // An ascending sort followed by a reverse gives descending order; for example,
                // orders 3, 1, 2 become 3, 2, 1.
                mData.value?.reverse()
            }
        }
    }

    fun getPM25Result(pm25: Int) = when (pm25) {
        in 0..35 -> "优"
        in 35..75 -> "良"
        in 75..115 -> "轻度污染"
        in 115..150 -> "中度污染"
        in 150..250 -> "重度污染"
        else -> "严重污染"
    }
}
