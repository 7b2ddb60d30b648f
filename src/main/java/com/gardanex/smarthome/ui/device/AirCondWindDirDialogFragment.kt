/*
 * Shows a bottom-sheet picker with two wind-direction rows and sends the tapped row to the hosting
 * AirCondActivity straight away. initView collects four parallel two-item view lists. initListener
 * ties each row's container and shadow dot to a fixed index, and switchMode repaints both rows and
 * calls requestSetWindDir with that index.
 */
package com.gardanex.smarthome.ui.device

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lihang.ShadowLayout
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment

class AirCondWindDirDialogFragment: BaseBottomDialogFragment() {

    /**
     * Index 0 is the lr row and index 1 the tb row in all four lists, and switchMode depends on
     * that order.
     */
    private lateinit var bgViewList: ArrayList<ImageView>
    private lateinit var pointViewList: ArrayList<View>
    private lateinit var shadowViewList: ArrayList<ShadowLayout>
    private lateinit var titleViewList: ArrayList<TextView>

    companion object {
        fun Go(activity: AppCompatActivity) {
            val dialog = AirCondWindDirDialogFragment()
            dialog.arguments = Bundle()
            // commitAllowingStateLoss lets the add go ahead even after the activity has saved its
            // state.
            activity.supportFragmentManager.beginTransaction().add(dialog, "AirCondWindDirDialogFragment").commitAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun initLayout(): Int {
        return R.layout.dialog_air_cond_wind_dir
    }

    /**
     * No row is painted as selected here, so the first highlight appears only after a tap.
     */
    override fun initView() {
        bgViewList = arrayListOf(
            requireView().findViewById(R.id.iv_lr_bg),
            requireView().findViewById(R.id.iv_tb_bg)
        )
        pointViewList = arrayListOf(
            requireView().findViewById(R.id.v_lr_point),
            requireView().findViewById(R.id.v_tb_point)
        )
        shadowViewList = arrayListOf(
            requireView().findViewById(R.id.sl_lr_point),
            requireView().findViewById(R.id.sl_tb_point)
        )
        titleViewList = arrayListOf(
            requireView().findViewById(R.id.tv_lr),
            requireView().findViewById(R.id.tv_tb)
        )
    }

    override fun initListener() {
        // The fixed index 0 or 1 is both the row that gets highlighted and the value sent to
        // requestSetWindDir.
        requireView().findViewById<ConstraintLayout>(R.id.cl_lr).setOnClickListener {
            switchMode(0)
        }
        requireView().findViewById<ShadowLayout>(R.id.sl_lr_point).setOnClickListener {
            switchMode(0)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_tb).setOnClickListener {
            switchMode(1)
        }
        requireView().findViewById<ShadowLayout>(R.id.sl_tb_point).setOnClickListener {
            switchMode(1)
        }
    }

    /**
     * The dialog stays open after a choice, so each tap sends its own request. The cast needs the
     * host to be AirCondActivity; any other host throws ClassCastException after the rows are
     * repainted.
     */
    private fun switchMode(position: Int) {
        for ((idx, item) in bgViewList.withIndex()) {
            item.setImageResource(if (idx == position) R.drawable.icon_air_cond_mode_select_bg else R.drawable.icon_air_cond_mode_bg)
        }
        for ((idx, item) in pointViewList.withIndex()) {
            item.setBackgroundResource(if (idx == position) R.drawable.shape_temp_status_light_blue else R.drawable.shape_temp_status_light_gray)
        }
        for ((idx, item) in shadowViewList.withIndex()) {
            item.setShadowColor(Color.parseColor(if (idx == position) "#FF5FD8D1" else "#80000000"))
        }
        for ((idx, item) in titleViewList.withIndex()) {
            item.setTextColor(Color.parseColor(if (idx == position) "#FFFFFFFF" else "#7FFFFFFF"))
        }
        (activity as AirCondActivity).requestSetWindDir(position)
    }
}
