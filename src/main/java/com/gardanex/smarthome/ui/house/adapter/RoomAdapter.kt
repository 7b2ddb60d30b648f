/*
 * Binds RoomInfoBean items to item_room cards. Titles and icon come from the resource's attributes
 * map, read under the keys "name", "name:en" and "icon". The icon is resolved by name through a
 * reflection helper, with "room_default" passed as the default. Temperature, PM2.5 and humidity
 * readings get "-" placeholders and their units. The English title and the three readings are
 * painted with faint white-to-grey vertical gradients, a lighter one for the title and a stronger
 * one for the values.
 */
package com.gardanex.smarthome.ui.house.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.ext.getResourceMipmapByReflect

class RoomAdapter(data: ArrayList<RoomInfoBean>?) : BaseQuickAdapter<RoomInfoBean, BaseViewHolder>(R.layout.item_room, data) {

    override fun convert(holder: BaseViewHolder, item: RoomInfoBean) {
        setTextViewStyles(holder.getView(R.id.tv_english_title))
        setValueStyles(holder.getView(R.id.tv_temp))
        setValueStyles(holder.getView(R.id.tv_air))
        setValueStyles(holder.getView(R.id.tv_wet))

        val iconId: Int =
                getResourceMipmapByReflect(context, item.resource?.attributes?.get("icon")?.toString(), "room_default")
        // A missing resource, attributes map or key falls back to an empty title instead of text.
        holder.setText(R.id.tv_chinese_title, "${item.resource?.attributes?.get("name") ?: ""}")
                .setText(R.id.tv_english_title, "${item.resource?.attributes?.get("name:en") ?: ""}")
                .setText(R.id.tv_temp, getTemp(item)).setText(R.id.tv_air, getAir(item))
                .setText(R.id.tv_wet, getWet(item))
                .setImageResource(R.id.iv_logo, iconId)
    }

    /**
     * The gradient runs from y=0 to y=20 px, and MIRROR reflects it beyond that, so taller text
     * shows repeating light and dark bands; a new shader is built on each bind.
     */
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

    /**
     * A null or empty temperature becomes "-°C", and "23" becomes "23°C"; getWet does the same
     * with "%".
     */
    private fun getTemp(item: RoomInfoBean): String = (if (TextUtils.isEmpty(item.temperature)) "-" else item.temperature) + "°C"

    private fun getWet(item: RoomInfoBean): String = (if (TextUtils.isEmpty(item.humidity)) "-" else item.humidity) + "%"

    /**
     * The PM2.5 value gets no unit, only the "-" placeholder when it is empty.
     */
    private fun getAir(item: RoomInfoBean): String = (if (TextUtils.isEmpty(item.pm25)) "-" else item.pm25).toString()
}
