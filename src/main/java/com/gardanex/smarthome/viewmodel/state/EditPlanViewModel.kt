/*
 * Fills the pickers of a plan editor with fixed choices: 12 hours, 60 two-digit minutes, AM and
 * PM, five date rules, four rooms and four scenes. initData must run before the current selections
 * are read, since it creates every list and then points each current value at its list's first
 * entry. The index fields are never written here.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.bean.DateRuleBean
import com.gardanex.smarthome.bean.RoomByPlanBean
import com.gardanex.smarthome.bean.SceneByPlanBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

class EditPlanViewModel : BaseViewModel() {

    var mHours      = MutableLiveData<ArrayList<String>>()

    var mMinutes    = MutableLiveData<ArrayList<String>>()

    var mAmOrPm     = MutableLiveData<ArrayList<String>>()

    var dateRuleList = MutableLiveData<ArrayList<DateRuleBean>>()

    var roomList = MutableLiveData<ArrayList<RoomByPlanBean>>()

    var sceneList = MutableLiveData<ArrayList<SceneByPlanBean>>()

    var currentDateRuleIndex = IntLiveData ()

    var currentRoomIndex = IntLiveData ()

    var currentSceneIndex = IntLiveData ()

    var currentDateRule = MutableLiveData<DateRuleBean>()

    var currentRoom = MutableLiveData<RoomByPlanBean>()

    var currentScene = MutableLiveData<SceneByPlanBean>()


    fun initData(){
        mHours.value = arrayListOf()
        // Hours run from 0 to 11 without padding, unlike the minutes, and together with the AM/PM
        // list they form a 12-hour clock.
        for (i in 0 .. 11){
            mHours.value?.add(i.toString())
        }
        mMinutes.value = arrayListOf()
        for (i in 0 .. 59){
            // Each minute goes through toTimeString, so 5 becomes "05" and 59 stays "59".
            mMinutes.value?.add(toTimeString(i))
        }
        mAmOrPm.value = arrayListOf()
        mAmOrPm.value?.add("AM")
        mAmOrPm.value?.add("PM")
        dateRuleList.value = arrayListOf()
        // In each list only the first entry is built with true, which matches the current
        // selections chosen at the end of initData.
        dateRuleList.value?.add(DateRuleBean(true,"once","只提醒一次"))
        dateRuleList.value?.add(DateRuleBean(false,"everyday","每天"))
        dateRuleList.value?.add(DateRuleBean(false,"workday","工作日"))
        dateRuleList.value?.add(DateRuleBean(false,"holiday","节假日"))
        dateRuleList.value?.add(DateRuleBean(false,"date","指定日期"))
        roomList.value = arrayListOf()
        roomList.value?.add(RoomByPlanBean(true,"卧室"))
        roomList.value?.add(RoomByPlanBean(false,"客厅"))
        roomList.value?.add(RoomByPlanBean(false,"厨房"))
        roomList.value?.add(RoomByPlanBean(false,"书房"))
        sceneList.value = arrayListOf()
        sceneList.value?.add(SceneByPlanBean(true,"晚安"))
        sceneList.value?.add(SceneByPlanBean(false,"客厅"))
        sceneList.value?.add(SceneByPlanBean(false,"就餐"))
        sceneList.value?.add(SceneByPlanBean(false,"音乐"))

        // Each list was filled just above, so index 0 always exists.
        currentDateRule.value = dateRuleList.value?.get(0)
        currentRoom.value = roomList.value?.get(0)
        currentScene.value = sceneList.value?.get(0)
    }

    /**
     * Pads values from 0 to 9 with a leading zero: 7 gives "07" and 12 gives "12".
     */
    private fun toTimeString(value: Int): String{
        return if (value < 10) {
            "0$value"
        }else{
            value.toString()
        }
    }
}
