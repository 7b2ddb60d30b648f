/*
 * Controls a door device using the DeviceBean and room name passed as launch extras. It shows a
 * title and status, then sends DOOR property commands through mRequestViewModel: 0 to open, 1 to
 * close and 2 to stop. Open and close also set the local isSwitch flag and redraw the status
 * indicator. Stop sends only the command and leaves the display as it was. The first subtitle
 * comes from data.isOpen, but isSwitch starts false whatever that value is.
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
import com.gardanex.smarthome.databinding.ActivitySimpleDoorBinding
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel

class SimpleDoorActivity : BaseActivity<CurtainViewModel, ActivitySimpleDoorBinding>() {

    /**
     * Local open or closed flag, changed only by open() and close(). It drives the indicator and
     * the subtitle.
     */
    private var isSwitch = false

    private var data:DeviceBean? = null
    private var roomName:String? = null
    override fun layoutId(): Int {
        return R.layout.activity_simple_door
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        // The keys must match those written in Go. Without extras, data and roomName stay null,
        // and the string templates below then print "null".
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        // Joins the room and device names with no separator, e.g. "Hall" and "Door" give
        // "HallDoor".
        mDatabind.tvTitle.text = "$roomName${data?.name}"
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(data?.isOpen)} | $roomName"

        mDatabind.flOpen.setOnClickListener {
            open()
        }
        mDatabind.flClose.setOnClickListener {
            close()
        }
        mDatabind.ivSwitch.setOnClickListener {
            stop()
        }
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun stop() {
        // Passes resource_id through as is, which is null when no DeviceBean was supplied.
        mRequestViewModel.setPropertyValue(data?.resource_id,DevicePropertyEnum.DOOR,2)
    }

    /**
     * When open, shows a white point with a light shadow; otherwise it shows a gray point with a
     * translucent dark shadow. The subtitle is rebuilt from isSwitch, not from data.isOpen.
     */
    private fun updateSwitch() {
        mDatabind.vPoint.setBackgroundResource(if (isSwitch) R.drawable.shape_temp_status_light_white else {
            R.drawable.shape_temp_status_light_gray
        })
        mDatabind.slPoint.setShadowColor(if (isSwitch) Color.parseColor("#CCFFFFFF") else {
            Color.parseColor("#80000000")
        })
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(isSwitch)} | $roomName"
    }

    private fun close() {
        // Set before updateSwitch runs, because updateSwitch reads this flag.
        isSwitch = false
        mRequestViewModel.setPropertyValue(data?.resource_id,DevicePropertyEnum.DOOR,1)
        updateSwitch()
    }

    private fun open() {
        isSwitch = true
        mRequestViewModel.setPropertyValue(data?.resource_id,DevicePropertyEnum.DOOR,0)
        updateSwitch()
    }

    companion object {
        /**
         * The DeviceBean is read back with getParcelable under the "data" key.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String) {
            context.startActivity(Intent(context, SimpleDoorActivity::class.java).apply {
                putExtra("data",data)
                putExtra("roomName",roomName)
            })
        }
    }
}
