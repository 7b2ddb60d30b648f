/*
 * Binds each DateRuleBean to an item_date_rule row, marking the checked entry by title colour and
 * a tick icon.
 */
package com.gardanex.smarthome.ui.setting.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.DateRuleBean

class DateRuleAdapter(data: ArrayList<DateRuleBean>?) :
    BaseQuickAdapter<DateRuleBean, BaseViewHolder>(R.layout.item_date_rule, data) {
    override fun convert(helper: BaseViewHolder, item: DateRuleBean) {
        // A checked item gets a teal title and a visible tick, an unchecked one a white title and
        // no tick; the subtitle is hidden when subTitle is null or empty.
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_subtitle, item.subTitle)
            .setTextColor(R.id.tv_title, Color.parseColor(if (item.isCheck) "#5FD8D1" else "#FFFFFF"))
            .setGone(R.id.iv_chose, !item.isCheck)
            .setGone(R.id.tv_subtitle, TextUtils.isEmpty(item.subTitle))
    }
}
