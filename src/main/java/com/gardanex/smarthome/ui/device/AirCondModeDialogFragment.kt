/*
 * Shows a bottom-sheet picker of five air-conditioner work modes and reports the one the user
 * taps. Go puts the starting row index in the arguments and initData reads it. initView collects
 * four parallel view lists in the same row order and paints the starting row without notifying
 * anyone. initListener sends taps on each row's container and on its shadow dot to onClick. A tap
 * goes through switchMode, which repaints every row, closes the dialog and posts an
 * UpdateAirCondModeEvent on LiveEventBus.
 */
package com.gardanex.smarthome.ui.device

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lihang.ShadowLayout
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment
import com.gardanex.smarthome.bean.enums.AirConditioningWorkModeEnum
import com.gardanex.smarthome.bean.event.UpdateAirCondModeEvent

class AirCondModeDialogFragment: BaseBottomDialogFragment(), View.OnClickListener {

    /**
     * Index i is the same row (cold, hot, dry, airiness, auto) in all four lists, and switchMode
     * uses one index across all of them, so the lists must keep the same length and order.
     */
    private lateinit var bgViewList: ArrayList<ImageView>
    private lateinit var pointViewList: ArrayList<View>
    private lateinit var shadowViewList: ArrayList<ShadowLayout>
    private lateinit var titleViewList: ArrayList<TextView>
    /**
     * The row shown as selected when the dialog opens. Only initView reads it, and taps never
     * update it.
     */
    private var curPosition = 0

    companion object {
        /**
         * position is the row index to highlight when the dialog first shows.
         */
        fun Go(activity: AppCompatActivity, position: Int) {
            val dialog = AirCondModeDialogFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            dialog.arguments = bundle
            activity.supportFragmentManager.beginTransaction().add(dialog, "AirCondModeDialogFragment").commit()
        }
    }

    override fun initData() {
        // A null arguments bundle and a missing key both give 0, the cold row.
        curPosition = arguments?.getInt("position") ?: 0
    }

    override fun initLayout(): Int {
        return R.layout.dialog_air_cond_mode
    }

    override fun initView() {
        bgViewList = arrayListOf(
            requireView().findViewById(R.id.iv_cold_bg),
            requireView().findViewById(R.id.iv_hot_bg),
            requireView().findViewById(R.id.iv_dry_bg),
            requireView().findViewById(R.id.iv_airiness_bg),
            requireView().findViewById(R.id.iv_auto_bg)
        )
        pointViewList = arrayListOf(
            requireView().findViewById(R.id.v_cold_point),
            requireView().findViewById(R.id.v_hot_point),
            requireView().findViewById(R.id.v_dry_point),
            requireView().findViewById(R.id.v_airiness_point),
            requireView().findViewById(R.id.v_auto_point)
        )
        shadowViewList = arrayListOf(
            requireView().findViewById(R.id.sl_cold_point),
            requireView().findViewById(R.id.sl_hot_point),
            requireView().findViewById(R.id.sl_dry_point),
            requireView().findViewById(R.id.sl_airiness_point),
            requireView().findViewById(R.id.sl_auto_point)
        )
        titleViewList = arrayListOf(
            requireView().findViewById(R.id.tv_cold),
            requireView().findViewById(R.id.tv_hot),
            requireView().findViewById(R.id.tv_dry),
            requireView().findViewById(R.id.tv_airiness),
            requireView().findViewById(R.id.tv_auto)
        )
        // Passing false here only paints the starting selection; with true, opening the dialog
        // would close it at once and post a mode change.
        switchMode(curPosition, false)
    }

    /**
     * Each row's container and its shadow dot get the same listener, so a tap on either one
     * selects that row.
     */
    override fun initListener() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_cold).setOnClickListener(this)
        requireView().findViewById<ShadowLayout>(R.id.sl_cold_point).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_hot).setOnClickListener(this)
        requireView().findViewById<ShadowLayout>(R.id.sl_hot_point).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_dry).setOnClickListener(this)
        requireView().findViewById<ShadowLayout>(R.id.sl_dry_point).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_airiness).setOnClickListener(this)
        requireView().findViewById<ShadowLayout>(R.id.sl_airiness_point).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_auto).setOnClickListener(this)
        requireView().findViewById<ShadowLayout>(R.id.sl_auto_point).setOnClickListener(this)
    }

    /**
     * The loop runs over bgViewList's indexes. A position from 0 to 4 gives exactly one
     * highlighted row, and any other value highlights none.
     */
    private fun switchMode(position: Int, isNotify: Boolean = true) {
        for ((idx, item) in bgViewList.withIndex()) {
            item.setImageResource(if (idx == position) R.drawable.icon_air_cond_mode_select_bg else R.drawable.icon_air_cond_mode_bg)
            pointViewList[idx].setBackgroundResource(if (idx == position) R.drawable.shape_temp_status_light_blue else R.drawable.shape_temp_status_light_gray)
            shadowViewList[idx].setShadowColor(Color.parseColor(if (idx == position) "#FF5FD8D1" else "#80000000"))
            titleViewList[idx].setTextColor(Color.parseColor(if (idx == position) "#FFFFFFFF" else "#7FFFFFFF"))
        }
        // The dialog is dismissed before the post. The event carries both the raw position and the
        // enum that getEnum maps it to.
        if (isNotify) {
            dismiss()
            LiveEventBus.get(UpdateAirCondModeEvent::class.java)
                .post(UpdateAirCondModeEvent(position, AirConditioningWorkModeEnum.getEnum(position)))
        }
    }

    /**
     * Each mode's type value is used as the row index, so the right row is highlighted only if
     * those values follow the list order. Any id not listed here is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_cold, R.id.sl_cold_point -> switchMode(AirConditioningWorkModeEnum.COOL_DOWN.type)
            R.id.cl_hot, R.id.sl_hot_point -> switchMode(AirConditioningWorkModeEnum.HEATING.type)
            R.id.cl_dry, R.id.sl_dry_point -> switchMode(AirConditioningWorkModeEnum.DRYING.type)
            R.id.cl_airiness, R.id.sl_airiness_point -> switchMode(AirConditioningWorkModeEnum.AIRINESS.type)
            R.id.cl_auto, R.id.sl_auto_point -> switchMode(AirConditioningWorkModeEnum.AUTO.type)
        }
    }
}
