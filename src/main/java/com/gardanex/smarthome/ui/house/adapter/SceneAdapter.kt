/*
 * Binds SceneBean items to item_scene cards. The isOpen flag switches three visuals together: the
 * status dot background, the title colour and the card background. The icon is resolved by name
 * from item.icon, with "scene_default" passed as the default.
 */
package com.gardanex.smarthome.ui.house.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.SceneBean
import com.gardanex.smarthome.ext.getColorFromBase
import com.gardanex.smarthome.ext.getResourceByReflect

class SceneAdapter(data: ArrayList<SceneBean>?) : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_scene, data) {

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        val iconId: Int = context.getResourceByReflect(item.icon, "scene_default")
        // Each visual has a selected and a normal variant, and all are set on every bind, so a
        // recycled holder never keeps the previous scene's state.
        holder.setBackgroundResource(
                R.id.v_light_status,
                if (item.isOpen) R.drawable.shape_temp_status_light_select else R.drawable.shape_temp_status_light_noraml)
                .setTextColor(R.id.tv_scene, getColorFromBase(context, if (item.isOpen)
                    R.color.room_detail_top_info_item_title_select
                else
                    R.color.room_detail_top_info_item_title_normal))
                .setImageResource(R.id.cl_root, if (item.isOpen) R.drawable.shape_scene_select_bg else R.drawable.shape_scene_normal_bg).setText(R.id.tv_scene, item.name)
                .setImageResource(R.id.iv_scene, iconId)
    }
}
