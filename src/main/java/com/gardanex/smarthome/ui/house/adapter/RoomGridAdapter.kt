/*
 * Binds RoomInfoBean items to item_room_grid tiles, with the title, English title and icon all
 * read from the resource's attributes map. The icon is resolved by name through a reflection
 * helper, with "room_default" passed as the default. Only the English title gets the faint
 * white-to-grey gradient paint.
 */
package com.gardanex.smarthome.ui.house.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.ext.getResourceMipmapByReflect

class RoomGridAdapter(data: ArrayList<RoomInfoBean>?) : BaseQuickAdapter<RoomInfoBean, BaseViewHolder>(R.layout.item_room_grid, data) {

    override fun convert(holder: BaseViewHolder, item: RoomInfoBean) {
        // Replaces the title paint's shader with a 20 px mirrored vertical gradient on each bind.
        setTextViewStyles(holder.getView(R.id.tv_english_title))

        val iconId: Int =
            getResourceMipmapByReflect(context, item.resource?.attributes?.get("icon")?.toString(), "room_default")
        holder.setText(R.id.tv_chinese_title, "${item.resource?.attributes?.get("name")}")
            .setText(R.id.tv_english_title, "${item.resource?.attributes?.get("name:en")}")
            .setImageResource(R.id.iv_logo, iconId)
    }

    private fun setTextViewStyles(textView: TextView) {
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            20f,
            Color.parseColor("#66FFFFFF"),
            Color.parseColor("#66D3D3D3"),
            Shader.TileMode.MIRROR  // 平铺模式
        )
        textView.paint.shader = shader
        textView.invalidate()
    }

    private fun setValueStyles(textView: TextView) {
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            20f,
            Color.parseColor("#99FFFFFF"),
            Color.parseColor("#99D3D3D3"),
            Shader.TileMode.MIRROR  // 平铺模式
        )
        textView.paint.shader = shader
        textView.invalidate()
    }
}
