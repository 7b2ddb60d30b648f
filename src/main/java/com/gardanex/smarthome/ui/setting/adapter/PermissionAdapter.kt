package com.gardanex.smarthome.ui.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R

/**
 * 权限列表 adapter，计划列表也使用
 * Each item stands for one row; the rows carry no data of their own, so item_permission shows
 * its layout as written.
 */
class PermissionAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_permission, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
