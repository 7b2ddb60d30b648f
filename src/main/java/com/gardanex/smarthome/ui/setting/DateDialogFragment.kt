/*
 * Collects an hour and a minute from two wheels and reports them to SafeActivity as a plan
 * boundary. Go stores the start/end flag and the starting hour and minute as arguments. initData
 * reads them and fills the hour and minute lists. initView feeds those lists to the wheels and
 * moves each wheel to its starting value, and OK maps the wheel positions back through the same
 * lists. initView uses the lateinit lists, so it throws if it runs before initData.
 */
package com.gardanex.smarthome.ui.setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment
import com.zyyoona7.wheel.WheelView

/**
 * Time picker with an hour wheel of 0..23 and a minute wheel of 00..59. The choice is sent to
 * SafeActivity as a plan start or end time.
 */
class DateDialogFragment : BaseBottomDialogFragment() {

    companion object {
        fun Go(activity: AppCompatActivity, isFromStartPlan: Boolean, currentHour: String?, currentMinutes: String?) {
            val datesDialogFragment = DateDialogFragment()
            val args = Bundle()
            args.putBoolean("isFromStartPlan", isFromStartPlan)
            args.putString("currentHour", currentHour)
            args.putString("currentMinutes", currentMinutes)
            datesDialogFragment.arguments = args

            activity.supportFragmentManager.beginTransaction()
                .add(datesDialogFragment, "DateDialogFragment").commitAllowingStateLoss()
        }
    }

    /**
     * Chooses which SafeActivity callback ok() calls: true for the start time, false for the end
     * time.
     */
    private var isFromStartPlan = true

    private lateinit var mHours: ArrayList<String>
    private lateinit var mMinutes: ArrayList<String>

    /**
     * These defaults match the first wheel entries, so a missing time opens the wheels at 0 and
     * 00.
     */
    private var currentHour: String = "0"
    private var currentMinutes: String = "00"

    override fun initView() {
        requireView().findViewById<WheelView>(R.id.wheel_hour).setSoundEffect(true)
        requireView().findViewById<WheelView>(R.id.wheel_minute).setSoundEffect(true)

        requireView().findViewById<WheelView>(R.id.wheel_hour).setTextSize(24f, true)
        requireView().findViewById<WheelView>(R.id.wheel_minute).setTextSize(24f, true)

        requireView().findViewById<WheelView>(R.id.wheel_hour).setData(mHours)
        requireView().findViewById<WheelView>(R.id.wheel_minute).setData(mMinutes)

        // A wheel position equals its numeric value because index n holds n, so "05" selects
        // position 5. currentHour must parse to 0..23 and currentMinutes to 0..59. Otherwise toInt
        // throws or the position names no entry.
        requireView().findViewById<WheelView>(R.id.wheel_hour).setCurrentItemPosition(currentHour.toInt())
        requireView().findViewById<WheelView>(R.id.wheel_minute).setCurrentItemPosition(currentMinutes.toInt())
    }

    override fun initData() {
        // getBoolean returns false for a missing key, so true results only when there are no
        // arguments at all.
        isFromStartPlan = arguments?.getBoolean("isFromStartPlan") ?: true
        // Go may store a null string; getString then returns null and "0" is used instead.
        currentHour = arguments?.getString("currentHour") ?: "0"
        currentMinutes = arguments?.getString("currentMinutes") ?: "00"

        mHours = ArrayList()
        mMinutes = ArrayList()

        // There are 24 hour entries, and they are unpadded, e.g. "3".
        for (p in 0 until 24) {
            mHours.add(p.toString())
        }

        // Minutes go through toTimeString, giving two-digit entries "00" to "59".
        for (p in 0 until 60) {
            mMinutes.add(toTimeString(p))
        }
    }

    override fun initLayout(): Int {
        return R.layout.dialog_date
    }

    override fun initListener() {
        // Cancel closes the dialog without calling SafeActivity.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            ok()
        }
    }

    /**
     * Pads single digits with a leading zero: 7 becomes "07", while 42 stays "42".
     */
    private fun toTimeString(value: Int): String {
        return if (value < 10) {
            "0$value"
        }else{
            "$value"
        }
    }

    /**
     * Wheel positions index back into mHours and mMinutes, so hour position 9 and minute position
     * 5 send ("9", "05"). The cast requires SafeActivity as the host.
     */
    private fun ok() {
        val safeActivity = activity as SafeActivity
        val hour = mHours[requireView().findViewById<WheelView>(R.id.wheel_hour).getCurrentItemPosition()]
        val minutes = mMinutes[requireView().findViewById<WheelView>(R.id.wheel_minute).getCurrentItemPosition()]

        if (isFromStartPlan) {
            safeActivity.updateStartPlan(hour, minutes)
        }else {
            safeActivity.updateEndPlan(hour, minutes)
        }

        dismiss()
    }
}
