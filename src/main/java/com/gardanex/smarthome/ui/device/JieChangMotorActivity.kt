/*
 * Drives a motor screen with open, close and stop controls, each sending a MOTORS_CTRL value
 * through mRequestViewModel for the device passed in by Go. open sends 0 and close sends 1; each
 * sets isSwitch and redraws the status dot and subtitle through updateSwitch. stop sends 2 and
 * changes nothing on screen. isSwitch exists only in this screen: it starts false and is never
 * read back from the device.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.databinding.ActivityJiechangMotorBinding
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel

class JieChangMotorActivity: BaseActivity<CurtainViewModel, ActivityJiechangMotorBinding>() {

    private var data: DeviceBean? = null
    private var roomName: String? = null
    private var isSwitch = false
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        mDatabind.tvTitle.text = "${roomName}${data?.name}"
        // The first subtitle comes from the device's isOpen; the first open or close replaces it
        // with text built from isSwitch.
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(data?.isOpen) + " | ${roomName}"
        mDatabind.flOpen.setOnClickListener {
            open()
        }
        mDatabind.flClose.setOnClickListener {
            close()
        }
        // The switch icon stops the motor rather than toggling it.
        mDatabind.ivSwitch.setOnClickListener { stop() }
        mDatabind.ivBack.setOnClickListener { finish() }
    }

    private fun stop() {
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.MOTORS_CTRL, 2)
    }

    private fun updateSwitch() {
        mDatabind.vPoint.setBackgroundResource(if (isSwitch) R.drawable.shape_temp_status_light_white else R.drawable.shape_temp_status_light_gray)
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isSwitch) "#CCFFFFFF" else "#80000000"))
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(isSwitch) + " | $roomName"
    }

    private fun close() {
        // The flag is set before updateSwitch so the redraw reflects this press, without waiting
        // for the request's reply.
        isSwitch = false
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.MOTORS_CTRL, 1)
        updateSwitch()
    }

    private fun open() {
        isSwitch = true
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.MOTORS_CTRL, 0)
        updateSwitch()
    }

    override fun layoutId(): Int {
        return R.layout.activity_jiechang_motor
    }

    companion object {
        fun Go(context: Context, data: DeviceBean, roomName: String) {
            val intent = Intent(context, JieChangMotorActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }
}
