/*
 * Holds LiveData for choosing a room in a house: the house, its rooms, layout mode and the current
 * selection. Only initData fills anything here. It sets houseInfo and builds roomList from
 * DataHelper.roomMap, and callers set the other fields themselves.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.bean.CmdbBean
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.SceneBean
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class ChooseRoomViewModel : BaseViewModel() {

    //房屋数据
    var houseInfo: MutableLiveData<HouseCardResponse.HouseInfo?> = MutableLiveData()

    //当前选择房间的id
    var roomIndex = IntLiveData()

    // 房屋名称
    var houseName = StringLiveData()

    /**
     * 获取当前的房屋布局模式，是否是网格布局
     */
    var isGridSortModel = BooleanLiveData()

    /**
     * 目前选中房屋分组信息
     */
    var mCurrentRoomResource = MutableLiveData<CmdbBean.Resource?>()

    /**
     * 目前所有房屋的数据
     */
    var mResourceData = MutableLiveData<ArrayList<CmdbBean.Resource>?>()

    /**
     * 面板信息
     */
    var mData: MutableLiveData<java.util.ArrayList<SceneBean>> = MutableLiveData()

    /**
     * 房间信息
     */
    var roomList : MutableLiveData<java.util.ArrayList<RoomInfoBean>> = MutableLiveData()

    fun initData(house: HouseCardResponse.HouseInfo?) {
        // A null house leaves every field unchanged.
        house?.let {
            houseInfo.value = it

            // Each resource stored under the house id becomes a RoomInfoBean with three empty
            // strings. If no entry exists for the id, roomList becomes null, and the as? cast also
            // gives null, rather than throwing, when the mapped list is not a java.util.ArrayList.
            roomList.value = DataHelper.roomMap[it.house_id]?.map { resource ->
                RoomInfoBean("", "", "", resource)
            } as? java.util.ArrayList<RoomInfoBean>
        }
    }



}
