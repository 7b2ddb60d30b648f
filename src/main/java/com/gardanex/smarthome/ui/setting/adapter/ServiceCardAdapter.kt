/*
 * Binds each service card's background image and both titles. The dark-text flag picks how they
 * look: a grey English title and black Chinese title on dark-text cards, otherwise a light
 * gradient on the English title and a white Chinese title.
 */
package com.gardanex.smarthome.ui.setting.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.ServiceCardBean
import com.gardanex.smarthome.ext.getColorFromBase

class ServiceCardAdapter(data: ArrayList<ServiceCardBean>?) :
    BaseQuickAdapter<ServiceCardBean, BaseViewHolder>(R.layout.item_service_card, data) {
    override fun convert(holder: BaseViewHolder, item: ServiceCardBean) {
        val tvEnglishTitle = holder.getView<TextView>(R.id.tv_english_title)
        if (item.isBlackText) {
            // A recycled holder may still carry the light card's gradient, which would hide the grey.
            tvEnglishTitle.paint.shader = null
            tvEnglishTitle.setTextColor(Color.parseColor("#6C6E73"))
        } else {
            // The gradient runs down the glyphs from y 0 to 20 px, light grey to white; MIRROR
            // reflects it beyond that, so y 30 gets the colour of y 10.
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                20f,
                Color.parseColor("#D3D3D3"),
                Color.parseColor("#FFFFFF"),
                Shader.TileMode.MIRROR
            )
            tvEnglishTitle.paint.shader = shader
            // Setting a shader on the paint changes no view property, so a redraw is asked for
            // here.
            tvEnglishTitle.invalidate()
        }

        // The shader stays on the paint, so the title text set below is drawn with it.
        holder.setImageResource(R.id.iv_bg, item.bgId)
            .setText(R.id.tv_english_title, item.englishTitle)
            .setText(R.id.tv_chinese_title, item.chineseTitle)
            .setTextColor(
                R.id.tv_chinese_title, getColorFromBase(
                    context,
                    if (item.isBlackText) R.color.black else R.color.white
                )
            )
    }
}
