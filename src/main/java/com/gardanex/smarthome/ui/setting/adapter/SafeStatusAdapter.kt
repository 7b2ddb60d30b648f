/*
 * Reuses the item_date_rule layout to list SafeStatusBean entries, marking checked ones with a
 * teal title and a tick.
 */
package com.gardanex.smarthome.ui.setting.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.SafeStatusBean

/**
 * 警戒状态列表 adapter
 */
class SafeStatusAdapter(data: ArrayList<SafeStatusBean>?) :
    BaseQuickAdapter<SafeStatusBean, BaseViewHolder>(R.layout.item_date_rule, data) {
    override fun convert(helper: BaseViewHolder, item: SafeStatusBean) {
        // Unlike DateRuleAdapter, tv_subtitle is never set here, so it keeps the layout's own text
        // and visibility.
        helper.setText(R.id.tv_title, item.title)
            .setTextColor(R.id.tv_title, Color.parseColor(if (item.isCheck) "#5FD8D1" else "#FFFFFF"))
            .setGone(R.id.iv_chose, !item.isCheck)
    }
}
