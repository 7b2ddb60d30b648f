package com.gardanex.smarthome.ui.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R

/**
 * 成员权限弹窗的成员列表 adapter
 * Each item stands for one row; the rows carry no data of their own, so item_dialog_member shows
 * its layout as written.
 */
class DialogMemberAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_member, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
