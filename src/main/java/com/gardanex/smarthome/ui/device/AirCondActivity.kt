/*
 * Shows and controls one air conditioner: power, set temperature, work mode, wind level and wind
 * direction. Go packs the device, room name and room info into the intent. initView reads them,
 * fills the header and the room temperature, and wires the listeners. createObserver subscribes to
 * mode events and fetches four properties whose array order fixes their indices. State lives in
 * fields (isSwitch, curTemp, curModeData, windLevel, windDir); power, mode, wind level and
 * temperature changes update the view first, then call setPropertyValue keyed by the device's
 * resource_id. The set temperature exists both as curTemp and as the dial position; updateTemp
 * maps degrees to the dial and requestTemp maps back.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView


import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.enums.AirConditioningWindLevelEnum
import com.gardanex.smarthome.bean.enums.AirConditioningWorkModeEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.event.UpdateAirCondModeEvent
import com.gardanex.smarthome.common.Constants
import com.gardanex.smarthome.databinding.ActivityAirCondBinding
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.ui.widget.DeviceControllerView
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import kotlin.math.ceil

class AirCondActivity : BaseActivity<MainViewModel, ActivityAirCondBinding>(),
    DeviceControllerView.ValueCallback {

    private var roomName: String? = null
    /**
     * Local copy of the power state; switch() flips it and the fetched SWITCH value overwrites it.
     */
    private var isSwitch: Boolean = false

    /**
     * 0 selects the up-down icon and any other value the left-right icon; it is never sent to the
     * device.
     */
    var windDir: Int = 0
    var windLevel = AirConditioningWindLevelEnum.SILENCE

    private var roomInfo: RoomInfoBean? = null
    private var data: DeviceBean? = null
    private var curModeData: UpdateAirCondModeEvent? = null
    /**
     * Stays at the minimum until TEMPERATURE_SETUP is fetched.
     */
    private var curTemp: Int = Constants.AIR_CONDITIONING_TEMP_MIN_VALUE

    companion object {
        /**
         * The extra keys must match those read back in initView.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String, roomInfo: RoomInfoBean?) {
            val intent = Intent(context, AirCondActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            intent.putExtra("roomInfo", roomInfo)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_air_cond

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)

        mDatabind.viewModel = mViewModel

        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        roomInfo = intent.extras?.getParcelable("roomInfo")
        mDatabind.tvTitle.text = "$roomName${data?.name}"
        // Uses data?.isOpen only until updateSwitch replaces it with the fetched state.
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(data?.isOpen)} | $roomName"

        mDatabind.tvTempValue.text = if (TextUtils.isEmpty(roomInfo?.temperature)) {
            "-"
        } else {
            roomInfo?.temperature
        }

        try {
            // Missing room info gives 0, so the light blue shape; 28 or above gives orange, e.g.
            // "30". A non-numeric string throws and falls to the catch.
            val temp = roomInfo?.let { it.temperature?.toInt() } ?: 0
            mDatabind.vTempStatus.setBackgroundResource(if (temp < 28) R.drawable.shape_temp_status_light_blue else R.drawable.shape_temp_status_light_orange)
        } catch (e: Exception) {
            // non-numeric temperature: keep the default background
        }

        // The dial starts full and is moved by updateTemp once the fetch returns.
        mDatabind.controlView.currentValue = DeviceControllerView.maxValue

        // Does nothing at this point, because curModeData is still null.
        updateMode()

        mDatabind.ivSubtract.setOnClickListener {
            subtractTemp()
        }

        mDatabind.ivAdd.setOnClickListener {
            addTemp()
        }

        mDatabind.clMode.setOnClickListener {
            // Passes the current mode index, or 0 when no mode is known yet.
            AirCondModeDialogFragment.Go(mActivity, curModeData?.index ?: 0)
        }
        mDatabind.clWindLevel.setOnClickListener {
            AirCondWindLevelDialogFragment.Go(mActivity)
        }

        mDatabind.clWindDir.setOnClickListener {
            AirCondWindDirDialogFragment.Go(mActivity)
        }

        mDatabind.controlView.setValueCallback(this)
        // Calls requestTemp with its default oldTemp, so a request goes out only when the dial
        // lands on a different whole degree.
        mDatabind.controlView.setValueChangeCallback {
            requestTemp()
        }

        mDatabind.ivSwitch.setOnClickListener {
            switch()
        }
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onUpdateValue(value: Int) {
        LogUtil.i("onUpdateValue:$value")
    }

    override fun createObserver() {
        // A mode event is stored, sent as its typeName and then drawn.
        LiveEventBus
            .get(UpdateAirCondModeEvent::class.java)
            .observe(this) {
                this.curModeData = it
                mRequestViewModel.setPropertyValue(
                    data?.resource_id,
                    DevicePropertyEnum.WORK_MODE,
                    curModeData?.enum?.typeName
                )
                updateMode()
            }

        // The callback reads it[0]..it[3] in exactly this order, so reordering the array breaks
        // the parsing below.
        mRequestViewModel.getPropertyValues(
            data?.resource_id, arrayOf(
                DevicePropertyEnum.SWITCH,
                DevicePropertyEnum.TEMPERATURE_SETUP,
                DevicePropertyEnum.WORK_MODE,
                DevicePropertyEnum.WIND_LEVEL
            ),
        {
            if (!it.isNullOrEmpty()) {
                // String.toBoolean is true only for "true", ignoring case; anything else is false.
                isSwitch = it[0]?.toBoolean() ?: false
                // A null value falls back to the minimum temperature.
                curTemp = it[1]?.let { i -> Integer.parseInt(i) } ?: Constants.AIR_CONDITIONING_TEMP_MIN_VALUE
                var workModeEnum = AirConditioningWorkModeEnum.getEnumByName(it[2])
                // A null or unknown mode name falls back to COOL_DOWN.
                if (workModeEnum == null) {
                    workModeEnum = AirConditioningWorkModeEnum.COOL_DOWN
                }
                curModeData = UpdateAirCondModeEvent(workModeEnum.type, workModeEnum)
                // An unknown level becomes MEDIUM, not the field's initial SILENCE.
                windLevel = AirConditioningWindLevelEnum.getEnumByName(it[3]) ?: AirConditioningWindLevelEnum.MEDIUM
                mDatabind.ivWindLevel.setImageResource(windLevel.iconId)
                updateSwitch()
                updateTemp()
                updateMode()
            }
        })
    }

    /**
     * The icon is updated before the request, whatever the request's outcome.
     */
    fun requestSetWindLevel(enum: AirConditioningWindLevelEnum) {
        windLevel = enum
        mDatabind.ivWindLevel.setImageResource(windLevel.iconId)
        mRequestViewModel.setPropertyValue(
            data?.resource_id,
            DevicePropertyEnum.WIND_LEVEL,
            windLevel.typeName
        )
    }

    /**
     * Only the icon changes; no property is sent for wind direction.
     */
    fun requestSetWindDir(position: Int) {
        windDir = position
        mDatabind.ivWindDir.setImageResource(if (windDir == 0) R.drawable.icon_metal_windud else R.drawable.icon_metal_windlr)
    }

    private fun setValueStyles(textView: TextView) {
        // Posted because the gradient needs the view's height, which is known only after layout.
        textView.post {
            val linearGradient = LinearGradient(
                0F,
                0f,
                0f,
                textView.height.toFloat() /*height*/,
                Color.parseColor("#FFEEEEEE"),
                Color.parseColor("#FFB8B8B8"),
                Shader.TileMode.MIRROR
            )
            textView.paint.shader = linearGradient
            textView.invalidate()
        }
    }

    private fun switch() {
        isSwitch = !isSwitch
        updateSwitch()
        // Sends the already-flipped value, so the request and the view agree.
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.SWITCH, isSwitch)
    }

    private fun updateSwitch() {
        mDatabind.vPoint.setBackgroundResource(if (isSwitch) R.drawable.shape_temp_status_light_white else R.drawable.shape_temp_status_light_gray)
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isSwitch) "#CCFFFFFF" else "#80000000"))
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(isSwitch)} | $roomName"
    }

    private fun updateMode() {
        // A no-op while curModeData or its enum is null.
        curModeData?.enum?.run {
            mDatabind.tvCenterMode.text = chineseTitle
            mDatabind.ivLeftShadow.setImageResource(shadowId)
            mDatabind.ivRightShadow.setImageResource(shadowId)
            mDatabind.ivCenterMode.setImageResource(iconId)
            mDatabind.ivMode.setImageResource(iconDialogId)
            // HEATING tints the dial orange and every other mode cyan; the first color is
            // transparent in both.
            if (this == AirConditioningWorkModeEnum.HEATING) {
                mDatabind.controlView.changeColors(Color.parseColor("#00FFFFFF"), Color.parseColor("#FFEBA97B"))
            } else {
                mDatabind.controlView.changeColors(Color.parseColor("#00FFFFFF"), Color.parseColor("#FFCEFFFC"))
            }
        }
    }

    private fun updateTemp() {
        // Steps per degree are maxValue divided by the minimum temperature. If maxValue were 100
        // and the minimum 16, that is 6.25, and 17° gives 6.25.
        val tempValue =
            (DeviceControllerView.maxValue / Constants.AIR_CONDITIONING_TEMP_MIN_VALUE.toFloat()) * (curTemp - Constants.AIR_CONDITIONING_TEMP_MIN_VALUE).toFloat()
        mDatabind.tvTempLarge.text = curTemp.toString()
        // Rounding up keeps the truncating inverse in requestTemp exact: 6.25 becomes 7, and 7 /
        // 6.25 = 1.12 truncates to 1, giving 17 again. Rounding down to 6 would give 0.96 and so
        // 16.
        mDatabind.controlView.currentValue = ceil(tempValue.toDouble()).toInt()
    }

    private fun subtractTemp() {
        val oldTemp = curTemp
        // Decrements first, then clamps, so pressing − at the minimum leaves curTemp unchanged.
        if (--curTemp <= Constants.AIR_CONDITIONING_TEMP_MIN_VALUE) {
            curTemp = Constants.AIR_CONDITIONING_TEMP_MIN_VALUE
        }
        updateTemp()
        // Passing the pre-press value means a press that the clamp absorbed sends nothing.
        requestTemp(oldTemp)
    }

    private fun addTemp() {
        val oldTemp = curTemp
        // Clamps at the maximum, mirroring subtractTemp.
        if (++curTemp >= Constants.AIR_CONDITIONING_TEMP_MAX_VALUE) {
            curTemp = Constants.AIR_CONDITIONING_TEMP_MAX_VALUE
        }
        updateTemp()
        requestTemp(oldTemp)
    }

    /**
     * The dial position is the source of truth: it is turned back into degrees by truncation, and
     * a request is sent only when the result differs from oldTemp (curTemp before the − or + press,
     * else curTemp as it stood on entry).
     */
    private fun requestTemp(oldTemp: Int = curTemp) {
        // With 10 steps per degree, a dial at 47 gives 4 plus the minimum; a partial step never
        // rounds up.
        curTemp =
            (mDatabind.controlView.currentValue / (DeviceControllerView.maxValue / Constants.AIR_CONDITIONING_TEMP_MIN_VALUE.toFloat())).toInt() + Constants.AIR_CONDITIONING_TEMP_MIN_VALUE

        mDatabind.tvTempLarge.text = curTemp.toString()

        // Skips the request when the degree is unchanged, which avoids resending during dial moves
        // inside one degree.
        if (curTemp != oldTemp) {
            mRequestViewModel.setPropertyValue(
                data?.resource_id,
                DevicePropertyEnum.TEMPERATURE_SETUP,
                curTemp
            )
        }
    }
}
