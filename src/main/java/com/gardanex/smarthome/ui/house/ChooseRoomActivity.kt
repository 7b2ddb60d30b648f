/*
 * Shows the rooms of one house, passed in as a parcelable extra, as either a list or a two-column
 * grid built from the view model's room list. Whenever the house config request answers, the room
 * set is rebuilt to keep only the rooms the config marks as shown. Each rebuild then sends
 * per-device property requests that fill in temperature, humidity and PM2.5. Scrolling the page
 * fades the background and slides, lifts and shrinks the house name and room count between their
 * laid-out positions and a compact header state. That animation uses positions captured after
 * layout and kept across recreation. A network change service runs from onStart until the activity
 * is destroyed.
 */
package com.gardanex.smarthome.ui.house

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardanex.smarthome.App
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.HouseConfigBean
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.enums.DeviceClassTypeEnum
import com.gardanex.smarthome.bean.enums.DeviceMenuEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.enums.ServiceTypeEnum
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.databinding.ActivityChooseRoomBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.service.NetworkChangeService
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.ui.house.adapter.RoomAdapter
import com.gardanex.smarthome.ui.house.adapter.RoomGridAdapter
import com.gardanex.smarthome.ui.setting.SettingActivity
import com.gardanex.smarthome.viewmodel.request.RequestEditHouseViewModel
import com.gardanex.smarthome.viewmodel.state.ChooseRoomViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 房间列表页面
 */
class ChooseRoomActivity : BaseHouseDataActivity<ChooseRoomViewModel, ActivityChooseRoomBinding>(), NestedScrollView.OnScrollChangeListener {
    /**
     * Read from the "houseInfo" extra in initView and copied to AppHelper.currentHouseInfo; its
     * house_id keys every DataHelper lookup and the config request.
     */
    @JvmField
    var houseInfo: HouseCardResponse.HouseInfo? = null

    /**
     * Start positions and width of the header views for the scroll animation; 0f means "not
     * captured yet", which the post blocks in initView test for.
     */
    private var countTextY = 0f
    private var houseNameY = 0f
    private var houseNameX = 0f
    private var houseNameWidth = 0f
    /**
     * Current name scale, kept between minScale and maxScale by onScrollChange and saved with the
     * positions.
     */
    private var houseNameViewScale: Float = 1f
    private val maxScale: Float = 1f
    private val minScale: Float = 0.8f

    private val requestViewModel: RequestEditHouseViewModel by viewModels()

    lateinit var mAdapter: RoomAdapter
    lateinit var mGridAdapter: RoomGridAdapter


    /**
     * Keys here must match the ones read back at the end of initView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat("houseNameX", houseNameX)
        outState.putFloat("houseNameY", houseNameY)
        outState.putFloat("countTextY", countTextY)
        outState.putFloat("houseNameWidth", houseNameWidth)
        outState.putFloat("houseNameViewScale", houseNameViewScale)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs on every return to the foreground; the matching stopService is only in onDestroy, so
     * the service keeps running while the activity is merely stopped.
     */
    override fun onStart() {
        super.onStart()
        startService(Intent(this, NetworkChangeService::class.java))
    }

    override fun onDestroy() {
        stopService(Intent(this, NetworkChangeService::class.java))
        super.onDestroy()
    }

    /**
     * Order matters: houseInfo must be read before initData and the count text, and both adapters
     * need the view model's list before the click listeners and updateSensorData use them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        //订阅页面的状态，自动通知页面
        mDatabind.viewModel = mViewModel

        val intent = intent
        if (intent != null) {
            //接受参数
            val bundle = intent.extras
            if (bundle != null) {
                houseInfo = bundle.getParcelable("houseInfo")
            }
        }
        AppHelper.currentHouseInfo = houseInfo
        mViewModel.initData(houseInfo)
        // The count comes from cached DataHelper data, so it is not changed when the config later
        // hides rooms.
        mDatabind.tvRoomCount.text = "${DataHelper.getRoomCountByHouse(houseInfo?.house_id)}个房间"
        // The answer arrives in createObserver, which replaces the room list and refreshes both
        // adapters.
        requestViewModel.getHouseConfig(houseInfo?.house_id)
        mDatabind.rvRoom.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvRoomGrid.layoutManager = GridLayoutManager(mActivity, 2)
        mAdapter = RoomAdapter(mViewModel.roomList.value)
        mGridAdapter = RoomGridAdapter(mViewModel.roomList.value)
        mDatabind.rvRoom.adapter = mAdapter
        mDatabind.rvRoomGrid.adapter = mGridAdapter


        mDatabind.llBack.setOnClickListener {
            ChooseHouseActivity.Go(mActivity, houseCardResponse)
        }
        mDatabind.flSetting.setOnClickListener {
            SettingActivity.Go(mActivity, houseInfo)
        }

        mDatabind.flSort.setOnClickListener {
            // Flips the mode; the icon then shows the other layout, and exactly one of the two
            // RecyclerViews is visible.
            mViewModel.isGridSortModel.value = !mViewModel.isGridSortModel.value!!
            mDatabind.ivSort.setImageResource(if (mViewModel.isGridSortModel.value == true) R.drawable.icon_vertical_sort else R.drawable.icon_grid_sort)
            mDatabind.rvRoom.visibility = if (mViewModel.isGridSortModel.value == true) View.GONE else View.VISIBLE
            mDatabind.rvRoomGrid.visibility = if (mViewModel.isGridSortModel.value == true) View.VISIBLE else View.GONE
        }
        mDatabind.svRoom.setOnScrollChangeListener(this)

        // Both adapters open the same detail screen with the tapped position and item, so either
        // layout leads to the same result.
        mAdapter.setOnItemClickListener { _, _, position ->
            RoomDetailActivity.Go(mActivity, position, houseInfo, mAdapter.getItem(position))
        }
        mGridAdapter.setOnItemClickListener { _, _, position ->
            RoomDetailActivity.Go(mActivity, position, houseInfo, mGridAdapter.getItem(position))
        }

        updateSensorData()

        // post runs after layout, so y holds the measured position. It also runs after the
        // savedInstanceState block below, so a restored non-zero value is kept rather than
        // overwritten.
        mDatabind.tvRoomCount.post {
            if (countTextY == 0f)
                countTextY = mDatabind.tvRoomCount.y
        }

        mDatabind.tvHouseName.post {
            if (houseNameX == 0f)
                houseNameX = mDatabind.tvHouseName.x
            if (houseNameY == 0f)
                houseNameY = mDatabind.tvHouseName.y
            if (houseNameWidth == 0f)
                houseNameWidth = mDatabind.tvHouseName.width.toFloat()
        }

        // Restores the values saved in onSaveInstanceState; because this runs before the queued
        // posts, those posts only fill in values that are still 0f.
        if (savedInstanceState != null) {
            houseNameX = savedInstanceState.getFloat("houseNameX")
            houseNameY = savedInstanceState.getFloat("houseNameY")
            countTextY = savedInstanceState.getFloat("countTextY")
            houseNameWidth = savedInstanceState.getFloat("houseNameWidth")
            houseNameViewScale = savedInstanceState.getFloat("houseNameViewScale")
        }
    }

    /**
     * Sends one request per matching device. Each reply writes into its room and pushes the whole
     * list to both adapters, so a room with several devices shows the values of the last reply.
     * A reply can come before its request call returns, so the loop goes over a copy of the list.
     */
    fun updateSensorData() {
        mViewModel.roomList.value?.toList()?.forEach { roomInfoBean ->
            DataHelper.getDeviceListByRoom(houseInfo?.house_id, roomInfoBean.resource?.resource_id).forEach { cmdbBean ->
                val deviceBean = Gson().fromJson(Gson().toJson(cmdbBean?.attributes), DeviceBean::class.java)
                deviceBean.resource_id = cmdbBean?.resource_id
                deviceBean.menu = DeviceMenuEnum.getMenuEnum(deviceBean.icon_index)
                // Only air sensors, fresh-air units and devices whose primary service is air
                // conditioning are asked for readings; other devices send no request.
                if (TextUtils.equals(deviceBean.tid, DeviceClassTypeEnum.AIR_SENSOR.type) || TextUtils.equals(deviceBean.tid, DeviceClassTypeEnum.FRESH.type) || TextUtils.equals(deviceBean.primary_service, ServiceTypeEnum.AIR_CONDITIONER.type)) {
                    //查询温度、湿度和PM2.5
                    mRequestViewModel.getPropertyValues(deviceBean.resource_id, arrayOf(DevicePropertyEnum.CURRENT_TEMPERATURE, DevicePropertyEnum.CURRENT_HUMIDITY, DevicePropertyEnum.CURRENT_PM25), { propertyList ->

                        if (!propertyList.isNullOrEmpty()) {
                            // Indexes follow the order of the requested array: temperature,
                            // humidity, PM2.5. A null temperature or humidity shows "-", while a
                            // null PM2.5 shows "0".
                            roomInfoBean.temperature = propertyList[0] ?: "-"
                            roomInfoBean.humidity = propertyList[1] ?: "-"
                            roomInfoBean.pm25 = (propertyList[2]?.toInt() ?: 0).toString()
                            // Both adapters are refreshed, so the hidden layout is current when
                            // the mode is toggled.
                            mAdapter.setList(mViewModel.roomList.value)
                            mGridAdapter.setList(mViewModel.roomList.value)
                        }
                    })
                }
            }
        }
    }

    /**
     * Called when the activity comes back after being stopped, such as after returning from
     * settings or a room. It reloads the config and the house list so hidden rooms and house
     * changes show up.
     */
    override fun onRestart() {
        super.onRestart()
        requestViewModel.getHouseConfig(houseInfo?.house_id)
        houseViewModel.getHouseList()
    }

    /**
     * When App.isChangedHouseData is set, one back press only clears the flag and stays; the next
     * press calls exit(). super is never called.
     */
    override fun onBackPressed() {
        if (App.isChangedHouseData) {
            App.isChangedHouseData = false
        } else {
            exit()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.houseConfigResult.observe(this) { resultState ->
            parseState(resultState, {
                // An empty config value leaves the current room list untouched.
                if (TextUtils.isEmpty(it?.value)) {
                    return@parseState
                }
                // Any parse failure is swallowed by runCatching, which also leaves the list
                // unchanged.
                kotlin.runCatching {
                    val roomInfoBeans = ArrayList<RoomInfoBean>()
                    val houseConfigList = Gson().fromJson<ArrayList<HouseConfigBean>>(it?.value, object : TypeToken<ArrayList<HouseConfigBean?>?>() {}.type)
                    // An empty config list also leaves the room list as it was instead of clearing
                    // it.
                    if (CollectionUtils.isNotEmpty(houseConfigList)) {

                        // Rooms keep the order of DataHelper's room map, not the config order. A
                        // room is added once for each matching config entry with show set, so
                        // duplicate entries add it twice.
                        DataHelper.getRoomMap()[houseInfo?.house_id]?.forEach {
                            houseConfigList.forEach { houseConfigBean ->
                                if (TextUtils.equals(it.resource_id, houseConfigBean.houseId)) {
                                    if (houseConfigBean.show) {
                                        roomInfoBeans.add(RoomInfoBean("", "", "", it))
                                    }
                                }
                            }
                        }
                        // The new beans are fresh objects, so updateSensorData runs again to fill
                        // their readings.
                        mViewModel.roomList.value = roomInfoBeans
                        mAdapter.setList(mViewModel.roomList.value)
                        mGridAdapter.setList(mViewModel.roomList.value)
                        updateSensorData()
                    }
                }
            }, {
                //请求失败
                showToast(it.errorMsg)
            })
        }
    }

    companion object {
        /**
         * Puts data under the "houseInfo" key that initView reads back.
         */
        fun Go(context: Context, data: HouseCardResponse.HouseInfo?) {
            val intent = Intent(context, ChooseRoomActivity::class.java)
            //携带的参数
            intent.putExtra("houseInfo", data)
            context.startActivity(intent)
        }
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Fades linearly: scrollY 250 gives 0.5 and 500 gives 0. Only values of 1 or more are
        // clamped, which covers scrollY at or below 0.
        val alpha = 1f - (scrollY * 0.002f)
        if (alpha >= 1f) {
            mDatabind.ivBg.alpha = 1f
        } else {
            mDatabind.ivBg.alpha = alpha
        }
        // Horizontal travel for the name. For example, screenWidth 1080, width 300, houseNameX 48
        // and dp_24 of 72px give 540 - 150 - 48 - 36 = 306.
        val canMoveWidth = screenWidth / 2 - houseNameWidth / 2f - houseNameX - resources.getDimension(R.dimen.dp_24) / 2f
        // Scrolling down takes this branch; an unchanged scrollY falls to the upward branch.
        if (scrollY > oldScrollY) {
            // The name moves half the scroll in integer steps, so scrollY 7 moves it 3px. With
            // canMoveWidth 306, this branch applies up to scrollY 613.
            if (scrollY / 2 <= canMoveWidth) {
                val tempMoveX = (scrollY / 2).toFloat()
                // Interpolates over the travel: with canMoveWidth 306 and tempMoveX 153, the name
                // is halfway from houseNameY to dp_15, and the count text is halfway from
                // countTextY to the name's old y.
                val tempMoveY = houseNameY - ((houseNameY - resources.getDimension(R.dimen.dp_15).toInt()) / canMoveWidth * tempMoveX)
                val countTextMoveY = countTextY - ((countTextY - houseNameY) / canMoveWidth * tempMoveX)
                mDatabind.tvHouseName.x = tempMoveX.toInt().toFloat()
                mDatabind.tvHouseName.y = tempMoveY.toInt().toFloat()
                mDatabind.tvRoomCount.y = countTextMoveY.toInt().toFloat()
                runCatching {
                    // Scale goes from 1 to 0.8 over the travel; the example's halfway point gives
                    // 0.9.
                    houseNameViewScale = maxScale - ((maxScale - minScale) / canMoveWidth * tempMoveX)
                    mDatabind.tvHouseName.scaleX = houseNameViewScale
                    mDatabind.tvHouseName.scaleY = houseNameViewScale
                }
            } else {
                // Past the travel the header is pinned in its end state: the name centred at dp_15
                // and the count text in the name's old place.
                mDatabind.tvHouseName.x = canMoveWidth.toInt().toFloat()
                mDatabind.tvHouseName.y = resources.getDimension(R.dimen.dp_15).toInt().toFloat()
                mDatabind.tvRoomCount.y = houseNameY.toInt().toFloat()
                runCatching {
                    // Truncating canMoveWidth leaves the scale at about, not exactly, 0.8.
                    houseNameViewScale = maxScale - ((maxScale - minScale) / canMoveWidth * canMoveWidth.toInt())
                    mDatabind.tvHouseName.scaleX = houseNameViewScale
                    mDatabind.tvHouseName.scaleY = houseNameViewScale
                }
            }
        } else {
            if (scrollY / 2 >= 0) {
                // Upward scrolls clamp the travel here instead of using a separate pinned branch.
                val tempMoveX = (if (scrollY / 2 >= canMoveWidth) canMoveWidth else (scrollY / 2).toFloat()).toInt().toFloat()
                val tempMoveY = houseNameY - ((houseNameY - resources.getDimension(R.dimen.dp_15).toInt()) / canMoveWidth * tempMoveX)
                val countTextMoveY = countTextY - ((countTextY - houseNameY) / canMoveWidth * tempMoveX)
                mDatabind.tvHouseName.x = tempMoveX.toInt().toFloat()
                mDatabind.tvHouseName.y = tempMoveY.toInt().toFloat()
                mDatabind.tvRoomCount.y = countTextMoveY.toInt().toFloat()

                runCatching {
                    houseNameViewScale = maxScale - ((maxScale - minScale) / canMoveWidth * tempMoveX)
                    mDatabind.tvHouseName.scaleX = houseNameViewScale
                    mDatabind.tvHouseName.scaleY = houseNameViewScale
                }
            } else {
                // Only reached for negative scrollY, where the header snaps back to its start
                // state at scale 1.
                mDatabind.tvHouseName.x = 0f
                mDatabind.tvHouseName.y = houseNameY.toInt().toFloat()
                mDatabind.tvRoomCount.y = countTextY.toInt().toFloat()
                runCatching {
                    houseNameViewScale = maxScale - ((maxScale - minScale) / canMoveWidth * 0f)
                    mDatabind.tvHouseName.scaleX = houseNameViewScale
                    mDatabind.tvHouseName.scaleY = houseNameViewScale
                }
            }
        }
    }

    /**
     * Layout inflated into mDatabind by the base class.
     */
    override fun layoutId(): Int = R.layout.activity_choose_room
}
