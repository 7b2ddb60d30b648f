/*
 * Shows one plain light, with a brightness bar and an on/off switch, for the device and room that
 * Go passes in. initView reads those extras and the device's last known on state, then
 * createObserver asks for the current brightness and moves the bar to it. Each bar move recomputes
 * isOpen and repaints the status dot, its shadow and the subtitle through changeNormalLightUI. A
 * value is sent to the device only when a drag ends or when the switch is pressed.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar

import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum.BRIGHTNESS
import com.gardanex.smarthome.common.Constants
import com.gardanex.smarthome.databinding.ActivityNormalLightBinding
import com.gardanex.smarthome.viewmodel.state.MainViewModel

/**
 * 普通灯：亮度条与开关。The bar has no value cursor; brightness is sent when the drag ends and the
 * switch sends the full or zero brightness, as on the other light screens.
 */
class NormalLightActivity : BaseActivity<MainViewModel, ActivityNormalLightBinding>(),
    SeekBar.OnSeekBarChangeListener {
    private var data: DeviceBean? = null  // 当前设备
    private var roomName: String? = null  // 当前房间名
    private var isOpen: Boolean = false
    private var curProgress: Int = 0  // 当前亮度

    override fun layoutId(): Int = R.layout.activity_normal_light

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        // isOpen starts from the state the device list passed in, so the subtitle is right before
        // any brightness arrives; a missing device counts as off.
        isOpen = data?.isOpen ?: false
        mDatabind.tvTitle.text = "$roomName${data?.name}"
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(isOpen)} | $roomName"

        mDatabind.pbLighting.setIsDrag(true)
        mDatabind.pbLighting.setShadowView(mDatabind.slShadow)
        mDatabind.pbLighting.setOnSeekBarChangeListener(this)

        mDatabind.ivSwitch.setOnClickListener { switchLight() }
        mDatabind.ivBack.setOnClickListener { finish() }
    }

    override fun createObserver() {
        // Only the first value is read, because only one property is requested; a null or empty
        // reply leaves the bar where it was.
        mRequestViewModel.getPropertyValues(data?.resource_id, arrayOf(BRIGHTNESS), {
            if (!it.isNullOrEmpty()) {
                // A missing value reads as brightness 0.
                curProgress = it[0]?.toInt() ?: 0
                mDatabind.pbLighting.setCurProgress(curProgress)
            }
        })
    }

    /**
     * Any nonzero brightness counts as on.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        isOpen = progress != 0
        changeNormalLightUI()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The bar's final position is read once here, so a whole drag sends a single request
        // instead of one per onProgressChanged.
        curProgress = mDatabind.pbLighting.progress
        mRequestViewModel.setPropertyValue(data?.resource_id, BRIGHTNESS, curProgress)
    }

    private fun changeNormalLightUI() {
        mDatabind.vPoint.setBackgroundResource(
            if (isOpen) R.drawable.shape_temp_status_light_white else R.drawable.shape_temp_status_light_gray
        )
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isOpen) "#CCFFFFFF" else "#80000000"))
        // Built the same way as in initView, so the subtitle keeps its "state | room" form after
        // every change.
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(isOpen)} | $roomName"
    }

    /**
     * The bar jumps to its max or to 0, and the device is sent the matching brightness constant.
     */
    private fun switchLight() {
        // isOpen is flipped first, so the bar position and the value sent both follow the new
        // state.
        isOpen = !isOpen
        mDatabind.pbLighting.setCurProgress(if (isOpen) mDatabind.pbLighting.max else 0)
        mRequestViewModel.setPropertyValue(
            data?.resource_id, BRIGHTNESS,
            if (isOpen) Constants.BRIGHTNESS_MAX_VALUE else Constants.BRIGHTNESS_MIN_VALUE
        )
    }

    companion object {
        /**
         * The extras go under "data" and "roomName", the keys initView reads back.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String) {
            val intent = Intent(context, NormalLightActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }
}
