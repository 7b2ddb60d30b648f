/*
 * Lists RoomByPlanBean items, marking the checked one with a teal title and a tick.
 */
package com.gardanex.smarthome.ui.setting.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.RoomByPlanBean

class RoomByPlanAdapter(data: ArrayList<RoomByPlanBean>?) :
    BaseQuickAdapter<RoomByPlanBean, BaseViewHolder>(R.layout.item_room_by_plan, data) {
    override fun convert(helper: BaseViewHolder, item: RoomByPlanBean) {
        // Only isCheck drives the styling, so a selection change needs both the old and new rows
        // rebound.
        helper.setText(R.id.tv_title, item.title)
            .setTextColor(R.id.tv_title, Color.parseColor(if (item.isCheck) "#5FD8D1" else "#FFFFFF"))
            .setGone(R.id.iv_chose, !item.isCheck)
    }
}
