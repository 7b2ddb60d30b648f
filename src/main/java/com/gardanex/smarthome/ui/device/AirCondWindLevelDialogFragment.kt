/*
 * Shows a bottom-sheet slider for fan speed and sends the chosen level to the host screen.
 * initData reads the host's current windLevel and moves the slider to 0, 33, 66 or 100.
 * onRangeChanged stores the latest left value, and onStopTrackingTouch turns that value into a
 * level when the thumb is released, then calls the host's requestSetWindLevel.
 */
package com.gardanex.smarthome.ui.device

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment
import com.gardanex.smarthome.bean.enums.AirConditioningWindLevelEnum
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.ui.widget.seekbar.RangeSeekBar
import com.gardanex.smarthome.ui.widget.seekbar.SeekBar

class AirCondWindLevelDialogFragment: BaseBottomDialogFragment(), SeekBar.OnRangeChangedListener {

    /**
     * The left-thumb value from the most recent onRangeChanged call, read by onStopTrackingTouch
     * when the thumb is released.
     */
    private var leftValue = 0f

    override fun initView() {
        requireView().findViewById<RangeSeekBar>(R.id.sb_steps).setOnRangeChangedListener(this)
    }

    companion object {
        fun Go(activity: AppCompatActivity) {
            val dialog = AirCondWindLevelDialogFragment()
            dialog.arguments = Bundle()
            activity.supportFragmentManager.beginTransaction().add(dialog, "AirCondWindLevelDialogFragment").commitAllowingStateLoss()
        }
    }

    override fun initData() {
        // A host that is not FreshAirActivity is cast to AirCondActivity, so the dialog only works
        // inside one of those two activities.
        val windLevel = if (activity is FreshAirActivity) (activity as FreshAirActivity).windLevel else (activity as AirCondActivity).windLevel
        // Any other level leaves the slider where the layout placed it.
        when (windLevel) {
            AirConditioningWindLevelEnum.SILENCE -> {
                requireView().findViewById<RangeSeekBar>(R.id.sb_steps).setProgress(0f)
            }
            AirConditioningWindLevelEnum.LOW -> {
                requireView().findViewById<RangeSeekBar>(R.id.sb_steps).setProgress(33f)
            }
            AirConditioningWindLevelEnum.MEDIUM -> {
                requireView().findViewById<RangeSeekBar>(R.id.sb_steps).setProgress(66f)
            }
            AirConditioningWindLevelEnum.HIGH -> {
                requireView().findViewById<RangeSeekBar>(R.id.sb_steps).setProgress(100f)
            }
            else -> {
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.dialog_air_cond_wind_level
    }

    override fun initListener() {
    }

    override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        LogUtil.i("leftValue:$leftValue, rightValue:$rightValue")
        this.leftValue = leftValue
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        var windLevel = AirConditioningWindLevelEnum.SILENCE
        // Each level has a narrow band around its slider position. For example, 33.5 falls in
        // 32..34 and gives LOW, while 50 matches no band and keeps the SILENCE default.
        when (leftValue) {
            in 0f..1f -> {
                windLevel = AirConditioningWindLevelEnum.SILENCE
            }
            in 32f..34f -> {
                windLevel = AirConditioningWindLevelEnum.LOW
            }
            in 65f..67f -> {
                windLevel = AirConditioningWindLevelEnum.MEDIUM
            }
            in 99f..100f -> {
                windLevel = AirConditioningWindLevelEnum.HIGH
            }
        }
        // With a host of neither type, no request is sent.
        when (activity) {
            is FreshAirActivity -> {
                (activity as FreshAirActivity).requestSetWindLevel(windLevel) // 下发指令，设置风速
            }
            is AirCondActivity -> {
                (activity as AirCondActivity).requestSetWindLevel(windLevel) // 下发指令，设置风速
            }
        }
    }
}
