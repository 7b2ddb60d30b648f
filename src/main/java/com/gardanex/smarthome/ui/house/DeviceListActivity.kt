/*
 * Shows the devices of one room and opens a control screen for the one tapped. initView fills the
 * view model from the Intent extras that Go writes. It builds the list, then asks
 * mRequestViewModel for each device's on/off state. createObserver copies those states onto the
 * items by position and refreshes the adapter. A sticky BackgroundEvent supplies a bitmap that is
 * blurred into the page background.
 */
package com.gardanex.smarthome.ui.house

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.enums.DeviceMenuEnum
import com.gardanex.smarthome.bean.enums.ServiceTypeEnum
import com.gardanex.smarthome.bean.event.BackgroundEvent
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.databinding.ActivityDeviceListBinding
import com.gardanex.smarthome.ui.device.AirCondActivity
import com.gardanex.smarthome.ui.device.ColorLightActivity
import com.gardanex.smarthome.ui.device.DimmingLightActivity
import com.gardanex.smarthome.ui.device.FreshAirActivity
import com.gardanex.smarthome.ui.device.HeatingActivity
import com.gardanex.smarthome.ui.device.JieChangMotorActivity
import com.gardanex.smarthome.ui.device.MusicLitActivity
import com.gardanex.smarthome.ui.device.NormalLightActivity
import com.gardanex.smarthome.ui.device.OpenCloseCurtainActivity
import com.gardanex.smarthome.ui.device.SimpleDoorActivity
import com.gardanex.smarthome.ui.device.TemperatureLightActivity
import com.gardanex.smarthome.ui.house.adapter.DeviceAdapter
import com.gardanex.smarthome.viewmodel.state.DeviceListViewModel

import jp.wasabeef.blurry.Blurry

import me.hgj.jetpackmvvm.ext.parseState

class DeviceListActivity : BaseActivity<DeviceListViewModel, ActivityDeviceListBinding>(), OnItemClickListener {
    private var houseInfo: HouseCardResponse.HouseInfo? = null
    lateinit var mAdapter: DeviceAdapter

    override fun layoutId(): Int {
        return R.layout.activity_device_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        // Go always writes "index", so extras are present when the screen is started through Go;
        // getInt gives 0 if the key is absent.
        mViewModel.roomIndex.value = intent.extras!!.getInt("index")
        houseInfo = intent?.extras?.getParcelable("houseInfo")
        mViewModel.roomInfo.value = intent.extras?.getParcelable("roomInfo")
        // roomIndex and roomInfo are set before this call, and mData and roomName are read right
        // after it, so this step must stay between them.
        mViewModel.initData(houseInfo)
        getDeviceListSwitch()
        mDatabind.tvTitle.text = mViewModel.roomName.value + "的设备"
        // With three devices this reads 共3个设备; if mData is null the count shows as "null".
        mDatabind.tvSubTitle.text = "共" + mViewModel.mData.value?.size + "个设备"
        // The adapter starts from the list before any switch states arrive; the observer later
        // replaces its contents through setList.
        mAdapter = DeviceAdapter(mViewModel.mData.value)
        mAdapter.setOnItemClickListener(this)
        mDatabind.rvDevice.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvDevice.adapter = mAdapter
        mDatabind.ivBack.setOnClickListener { finish() }
        // observeSticky also delivers the last BackgroundEvent posted before this screen
        // subscribed. Blurring runs asynchronously, with radius 50 and sampling 2.
        LiveEventBus.get(BackgroundEvent::class.java).observeSticky(mActivity) { background: BackgroundEvent ->
            Blurry.with(mActivity).radius(50).sampling(2).async().from(background.bitmap).into(mDatabind.ivBg)
        }
    }

    /**
     * Resource ids are sent in the same order as mData, because the reply is matched back to the
     * devices by index.
     */
    fun getDeviceListSwitch() {
        val resourceIds = mViewModel.mData.value?.map { it.resource_id }
        mRequestViewModel.getDeviceListSwitch(resourceIds?.toMutableList())
    }

    override fun createObserver() {
        super.createObserver()
        mRequestViewModel.deviceListSwitchResult.observe(this) { resultState ->
            parseState(resultState, {
                // An empty reply leaves every item's isOpen unchanged and skips the refresh.
                if (it.isNotEmpty()) {
                    // Entry i of the reply sets device i; a null entry becomes false.
                    mViewModel.mData.value?.forEachIndexed { index, deviceInfo ->
                        deviceInfo.isOpen = it[index]?.toBoolean() ?: false
                    }
                    mAdapter.setList(mViewModel.mData.value)
                }
            })
        }
    }

    /**
     * Picks the control screen from the tapped item's service type, always passing the room name.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.getItem(position)
        // When primary_service is empty, only items classified as music open a screen; any other
        // tap does nothing.
        if (TextUtils.isEmpty(bean.primary_service)) {
            if (TextUtils.equals(bean.function_classification, DeviceMenuEnum.MUSIC.typeName)) {
                MusicLitActivity.Go(mActivity, bean, mViewModel.roomName.value)
                return
            }
        } else {
            // Air conditioning and heating also receive roomInfo. The Switch branch and any
            // service type without a branch open nothing.
            when (bean.primary_service) {
                ServiceTypeEnum.MUSIC_CTRL.type -> {
                    MusicLitActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.CURTAIN.type -> {
                    OpenCloseCurtainActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.AIR_CONDITIONER.type -> {
                    AirCondActivity.Go(mActivity, bean, mViewModel.roomName.value, mViewModel.roomInfo.value)
                }

                ServiceTypeEnum.HEATING.type -> {
                    HeatingActivity.Go(mActivity, bean, mViewModel.roomName.value, mViewModel.roomInfo.value)
                }

                ServiceTypeEnum.FRESH_AIR.type -> {
                    FreshAirActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.COLOR_LIGHT.type -> {
                    ColorLightActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.TEMP_LIGHT.type -> {
                    TemperatureLightActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.DIMMING_LIGHT.type -> {
                    DimmingLightActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                // Plain bulbs and light controllers share one screen.
                ServiceTypeEnum.LIGHT_BULB.type, ServiceTypeEnum.LIGHT_CTRL.type -> {
                    NormalLightActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.Switch.type -> {

                }

                ServiceTypeEnum.SIMPLE_DOOR.type -> {
                    SimpleDoorActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }

                ServiceTypeEnum.JIECHANG_MOTOR.type -> {
                    JieChangMotorActivity.Go(mActivity, bean, mViewModel.roomName.value)
                }
            }
        }
    }



    companion object {
        /**
         * The extra keys written here must match those read in initView. houseInfo and roomInfo
         * travel as Parcelables and may be null.
         */
        fun Go(context: Context, index: Int, houseInfo: HouseCardResponse.HouseInfo?, roomInfo: RoomInfoBean?) {
            val intent = Intent(context, DeviceListActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("houseInfo", houseInfo)
            intent.putExtra("roomInfo", roomInfo)
            context.startActivity(intent)
        }
    }
}
