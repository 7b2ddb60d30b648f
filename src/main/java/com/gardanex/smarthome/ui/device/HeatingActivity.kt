/*
 * Shows a heating device's screen: the room's measured temperature, an on/off switch, and a target
 * temperature set with plus and minus buttons or by dragging a dial. Go packs the device, room
 * name and room info into extras, and initView reads them back. createObserver fetches the switch
 * and target-temperature properties. updateSwitch and updateTemp then redraw the screen from the
 * shared isSwitch and curTemp fields. Each user change updates those fields and the views first,
 * then sends the new property value through mRequestViewModel.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.common.Constants.AIR_CONDITIONING_TEMP_MAX_VALUE
import com.gardanex.smarthome.common.Constants.AIR_CONDITIONING_TEMP_MIN_VALUE
import com.gardanex.smarthome.databinding.ActivityHeatingBinding
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.ui.widget.DeviceControllerView
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import kotlin.math.ceil

class HeatingActivity : BaseActivity<MainViewModel, ActivityHeatingBinding>(),
    DeviceControllerView.ValueCallback {

    /**
     * Device passed in by Go; its resource_id addresses every property read and write here, and a
     * null device passes a null id.
     */
    private var data: DeviceBean? = null
    private var roomName: String? = null
    private var roomInfo: RoomInfoBean? = null
    /**
     * Local copies of the switch state and target temperature, replaced by the fetched values and
     * then changed by each control.
     */
    private var isSwitch = false
    private var curTemp = AIR_CONDITIONING_TEMP_MIN_VALUE
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        roomInfo = intent.extras?.getParcelable("roomInfo")

        mDatabind.tvTitle.text = "${roomName}${data?.name}"
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(data?.isOpen) + " | ${roomName}"
        // A null or empty room temperature is shown as "-".
        mDatabind.tvTempValue.text = if (TextUtils.isEmpty(roomInfo?.temperature)) "-" else roomInfo?.temperature
        try {
            // Below 28 the status dot is light blue, otherwise orange; a missing temperature
            // counts as 0, so "27" and null give blue and "28" gives orange.
            mDatabind.vTempStatus.setBackgroundResource(
                if ((roomInfo?.temperature?.toInt() ?: 0) < 28) R.drawable.shape_temp_status_light_blue
                else R.drawable.shape_temp_status_light_orange
            )
        } catch (e: Exception) {
            // non-numeric temperature: keep the default background
        }
        mDatabind.controlView.setSelectedColor(Color.parseColor("#FFFFEDCE"))
        // The dial starts at its maximum until the fetched target temperature repositions it in
        // updateTemp.
        mDatabind.controlView.currentValue = DeviceControllerView.maxValue
        setValueStyles(mDatabind.tvTempLarge)
        mDatabind.ivSubtract.setOnClickListener {
            subtractTemp()
        }
        mDatabind.ivAdd.setOnClickListener {
            addTemp()
        }
        mDatabind.controlView.valueCallback = this
        // After a drag, requestTemp runs with its default oldTemp, which is curTemp as it stood
        // before the drag, so only a changed degree is sent.
        mDatabind.controlView.setValueChangeCallback {
            requestTemp()
        }
        mDatabind.ivSwitch.setOnClickListener {
            switch()
        }

        mDatabind.ivBack.setOnClickListener { finish() }
    }

    override fun createObserver() {
        // Results are read by index in the order the properties are requested: 0 is the switch and
        // 1 the target temperature. A null or empty result leaves the defaults on screen.
        mRequestViewModel.getPropertyValues(data?.resource_id, arrayOf(DevicePropertyEnum.SWITCH,DevicePropertyEnum.TEMPERATURE_SETUP), {
            if (!it.isNullOrEmpty()) {
                isSwitch = it[0]?.toBoolean() ?: false
                curTemp = it[1]?.toInt() ?: AIR_CONDITIONING_TEMP_MIN_VALUE
                updateSwitch()
                updateTemp()
            }
        })
    }

    private fun setValueStyles(textView: TextView) {
        // Posting waits until the view is laid out, so height holds its measured value; the
        // gradient runs from top to bottom across the text.
        textView.post {
            val linearGradient = LinearGradient(
                0f, 0f, 0f, textView.height.toFloat(),
                Color.parseColor("#FFEEEEEE"),
                Color.parseColor("#FFB8B8B8"),
                Shader.TileMode.MIRROR
            )
            textView.paint.shader = linearGradient
            textView.invalidate()
        }
    }

    private fun switch() {
        // The screen changes before the request is sent, and nothing here waits for its reply.
        isSwitch = !isSwitch
        updateSwitch()
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.SWITCH, isSwitch)
    }

    private fun updateSwitch() {
        mDatabind.ivLine.visibility = if (isSwitch) View.VISIBLE else View.INVISIBLE
        mDatabind.vPoint.setBackgroundResource(if (isSwitch) R.drawable.shape_temp_status_light_white else R.drawable.shape_temp_status_light_gray)
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isSwitch) "#CCFFFFFF" else "#80000000"))
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(isSwitch) + " | $roomName"
    }

    private fun updateTemp() {
        // Maps a temperature to a dial position. Each degree above the minimum adds maxValue /
        // AIR_CONDITIONING_TEMP_MIN_VALUE, so the minimum sits at 0. ceil rounds the position up,
        // while requestTemp divides it back and truncates.
        val dialValue = DeviceControllerView.maxValue.toFloat() / AIR_CONDITIONING_TEMP_MIN_VALUE * (curTemp - AIR_CONDITIONING_TEMP_MIN_VALUE)
        mDatabind.tvTempLarge.text = curTemp.toString()
        mDatabind.controlView.currentValue =
            ceil(dialValue).toInt()
    }

    private fun subtractTemp() {
        val oldTemp = curTemp
        --curTemp
        // Clamps at the minimum; pressing minus there leaves curTemp equal to oldTemp, so
        // requestTemp sends nothing.
        if (curTemp <= AIR_CONDITIONING_TEMP_MIN_VALUE) curTemp = AIR_CONDITIONING_TEMP_MIN_VALUE
        updateTemp()
        requestTemp(oldTemp)
    }

    private fun addTemp() {
        val oldTemp = curTemp
        ++curTemp
        // Clamps at the maximum the same way, so pressing plus at the top sends no request.
        if (curTemp >= AIR_CONDITIONING_TEMP_MAX_VALUE) curTemp = AIR_CONDITIONING_TEMP_MAX_VALUE
        updateTemp()
        requestTemp(oldTemp)
    }

    private fun requestTemp(oldTemp: Int = curTemp) {
        // Derives the temperature from the control's position with the inverse of updateTemp's
        // mapping, so a drag and a button press resolve the same way. The value is sent only when
        // it differs from oldTemp, the curTemp before the press or drag.
        curTemp = (mDatabind.controlView.currentValue / (DeviceControllerView.maxValue.toFloat() / AIR_CONDITIONING_TEMP_MIN_VALUE)).toInt() + AIR_CONDITIONING_TEMP_MIN_VALUE
        mDatabind.tvTempLarge.text = curTemp.toString()
        if (curTemp != oldTemp) {
            mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.TEMPERATURE_SETUP, curTemp)
        }
    }

    override fun onUpdateValue(value: Int) {
    }


    override fun layoutId(): Int {
        return R.layout.activity_heating
    }

    companion object {
        /**
         * Writes the extras under the keys initView reads; roomInfo may be null, which shows "-"
         * for the temperature.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String, roomInfo: RoomInfoBean?) {
            val intent = Intent(context, HeatingActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            intent.putExtra("roomInfo", roomInfo)
            context.startActivity(intent)
        }
    }
}
