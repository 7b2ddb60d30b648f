/*
 * Screen that shows one fresh-air device and controls it. Go passes the device and room name as
 * Intent extras, and initView reads them back and wires up the click handlers. createObserver then
 * makes two property reads: one for control state (switch, wind level, work mode) and one for
 * sensor readings (temperature, humidity, CO2, PM2.5). Each user action first flips the local
 * state, then refreshes the views, then sends a single property write keyed by the device's
 * resource_id.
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


import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.AirConditioningWindLevelEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.enums.FreshWorkModeEnum
import com.gardanex.smarthome.databinding.ActivityFreshAirBinding
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.viewmodel.request.RequestViewModel
import com.gardanex.smarthome.viewmodel.state.FreshAirViewModel

/**
 * 新风
 */
class FreshAirActivity: BaseActivity<FreshAirViewModel, ActivityFreshAirBinding>() {
    companion object {
        /**
         * The keys "data" and "roomName" must match the ones initView reads, and DeviceBean goes
         * through putExtra as a Parcelable.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String) {
            val intent = Intent(context, FreshAirActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }

    private var data: DeviceBean? = null
    /**
     * Local copy of the device's power state; the first control-state fetch overwrites it.
     */
    private var isSwitch = false
    private var roomName: String? = null

    private var isAuto = true
    /**
     * Stays SILENCE until the fetch sets it; requestSetWindLevel also overwrites it.
     */
    var windLevel: AirConditioningWindLevelEnum = AirConditioningWindLevelEnum.SILENCE
    private var workMode: FreshWorkModeEnum = FreshWorkModeEnum.AUTO

    override fun layoutId(): Int = R.layout.activity_fresh_air
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel

        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        mDatabind.tvTitle.text = roomName + data?.name
        // Uses the isOpen flag passed in, until updateSwitch rewrites the subtitle from the
        // fetched switch value.
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(data?.isOpen) + " | " + roomName

        setValueStyles(mDatabind.tvAir)

        mDatabind.ivSwitch.setOnClickListener { switch() }
        mDatabind.ivBack.setOnClickListener { finish() }
        mDatabind.clAuto.setOnClickListener { switchWorkMode() }
        mDatabind.clWindLevel.setOnClickListener {
            // The dialog is only opened here; a chosen level is applied and sent through
            // requestSetWindLevel.
            AirCondWindLevelDialogFragment.Go(mActivity)
        }
    }

    /**
     * Both requests use data?.resource_id, which stays null until initView has read the extras.
     */
    override fun createObserver() {
        //获取通用数据
        mRequestViewModel.getPropertyValues(
            data?.resource_id, arrayOf(
                DevicePropertyEnum.SWITCH,
                DevicePropertyEnum.WIND_LEVEL,
                DevicePropertyEnum.FRESH_WORK_MODE,
            ),
            { array ->
                if (!array.isNullOrEmpty()) {
                    // Indexes follow the order of the requested properties, so 0 is SWITCH, 1 is
                    // WIND_LEVEL and 2 is FRESH_WORK_MODE. Kotlin's toBoolean is true only for
                    // "true" in any letter case.
                    isSwitch = array[0]?.toBoolean() == true
                    // An unknown or null level falls back to MEDIUM, not to the SILENCE default.
                    windLevel = AirConditioningWindLevelEnum.getEnumByName(array[1]) ?: AirConditioningWindLevelEnum.MEDIUM
                    workMode = FreshWorkModeEnum.getEnumByName(array[2]) ?: FreshWorkModeEnum.AUTO
                    // Any mode other than AUTO counts as manual here.
                    isAuto = workMode == FreshWorkModeEnum.AUTO
                    mDatabind.ivWindLevel.setImageResource(windLevel.iconId)

                    updateSwitch()
                    updateWorkMode()
                }
            }
        )
        mRequestViewModel.getPropertyValues(
            data?.resource_id, arrayOf(
                DevicePropertyEnum.CURRENT_TEMPERATURE,
                DevicePropertyEnum.CURRENT_HUMIDITY,
                DevicePropertyEnum.CURRENT_CO2,
                DevicePropertyEnum.CURRENT_PM25,
            ),
            { array ->
                if (!array.isNullOrEmpty()) {
                    mDatabind.tvTemp.text = array[0] ?: "-"
                    mDatabind.tvHum.text = array[1] ?: "-"
                    // Unlike temperature and humidity, an empty CO2 string also shows "-".
                    mDatabind.tvCo2.text = if (TextUtils.isEmpty(array[2])) "-" else array[2]
                    // A missing PM2.5 value is treated as 0, so it gets the 0 result text and the
                    // blue status.
                    val pm25 = array[3]?.toInt() ?: 0
                    val pm25Result = mViewModel.getPM25Result(pm25)
                    mDatabind.tvAir.text = pm25Result
                    mDatabind.tvPm25.text = pm25Result
                    // Values below 35 show blue and 35 or more show orange; for example, 34 gives
                    // blue and 35 gives orange.
                    mDatabind.vPm25Status.setBackgroundResource(
                        if (pm25 < 35)
                            R.drawable.shape_temp_status_light_blue
                        else
                            R.drawable.shape_temp_status_light_orange
                    )
                }
            }
        )
    }

    //PM2.5的值设置渐变样式
    private fun setValueStyles(textView: TextView) {
        // post waits until layout is done, so the view's height is known and the gradient isn't
        // zero-height.
        textView.post {
            // Vertical gradient from the top to the bottom of the view, going from light gray to
            // darker gray.
            val linearGradient = LinearGradient(
                0f,
                0f,
                0f,
                textView.height.toFloat(),
                Color.parseColor("#FFEEEEEE"),
                Color.parseColor("#FFB8B8B8"),
                Shader.TileMode.MIRROR
            )
            // A shader on the text paint colors the glyphs themselves, and invalidate forces a
            // redraw with it.
            textView.paint.shader = linearGradient
            textView.invalidate()
        }
    }

    fun requestSetWindLevel(windLevel: AirConditioningWindLevelEnum) {
        this.windLevel = windLevel
        mDatabind.ivWindLevel.setImageResource(this.windLevel.iconId)
        // The icon updates right away, and the enum's typeName string is what gets sent to the
        // device.
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.WIND_LEVEL, this.windLevel.typeName)
    }

    private fun switch() {
        // Optimistic toggle: the UI changes before the write, and this code never checks the
        // write's result.
        isSwitch = !isSwitch
        updateSwitch()
        //开关 switch bool
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.SWITCH, isSwitch)
    }

    private fun switchWorkMode() {
        // Switches only between AUTO and MANUAL.
        isAuto = !isAuto
        updateWorkMode()
        //工作模式
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.FRESH_WORK_MODE, (if (isAuto) FreshWorkModeEnum.AUTO else FreshWorkModeEnum.MANUAL).typeName)
    }

    private fun updateSwitch() {
        mDatabind.vPoint.setBackgroundResource(if (isSwitch) R.drawable.shape_temp_status_light_white else R.drawable.shape_temp_status_light_gray)
        // ARGB colors: a translucent white glow when on, a half-transparent black shadow when off.
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isSwitch) "#CCFFFFFF" else "#80000000"))
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(isSwitch) + " | " + roomName
    }

    private fun updateWorkMode() {
        // The labels mean "automatic" and "manual".
        mDatabind.tvAuto.text = if (isAuto) "自动" else "手动"
    }
}
