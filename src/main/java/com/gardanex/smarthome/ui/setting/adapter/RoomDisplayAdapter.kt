/*
 * Shows each house with a switch for whether it is displayed, and forwards user toggles with the
 * row position to RoomManageActivity.updateHouseConfig.
 */
package com.gardanex.smarthome.ui.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.HouseConfigBean
import com.gardanex.smarthome.ui.setting.RoomManageActivity

class RoomDisplayAdapter(data: ArrayList<HouseConfigBean>?) :
    BaseQuickAdapter<HouseConfigBean, BaseViewHolder>(R.layout.item_room_display, data) {
    override fun convert(holder: BaseViewHolder, item: HouseConfigBean) {
        val switch = holder.getView<SwitchMaterial>(R.id.switch_room)
        // Setting isChecked on a recycled holder can fire the previous row's listener; the
        // isPressed check below keeps that from being reported.
        switch.isChecked = item.show
        // Only a user press passes isPressed, so programmatic changes never call
        // updateHouseConfig; the cast requires a RoomManageActivity context.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                (context as RoomManageActivity).updateHouseConfig(holder.layoutPosition, isChecked)
            }
        }
        // The status text follows item.show, not the live switch, so it only changes once the row
        // is rebound.
        holder.setText(R.id.tv_name, item.houseName)
            .setText(R.id.tv_status, if (item.show) "已显示" else "已隐藏")
    }
}
