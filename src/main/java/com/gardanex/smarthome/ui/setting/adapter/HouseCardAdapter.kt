/*
 * Renders one card per HouseInfo: a fixed background image with some corners rounded, the house
 * name, room and device counts looked up by house_id, and a marker on the card that matches
 * currentHouse.
 */
package com.gardanex.smarthome.ui.setting.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.ui.widget.RoundRadiusTransform

/**
 * currentHouse is only read when a row binds, so after changing it the rows must be rebound for
 * the marker to move.
 */
class HouseCardAdapter(var currentHouse: HouseCardResponse.HouseInfo?, data: ArrayList<HouseCardResponse.HouseInfo>?) :
    BaseQuickAdapter<HouseCardResponse.HouseInfo, BaseViewHolder>(R.layout.item_house_card, data) {
    override fun convert(helper: BaseViewHolder, item: HouseCardResponse.HouseInfo) {

        val requestBuilder = Glide.with(context)
            .load(R.drawable.icon_temp_house_card)
        // The corner radius is the dp_30 dimension converted to whole pixels.
        val transform = RoundRadiusTransform(
            context.resources.getDimension(R.dimen.dp_30).toInt()
        )
        transform.setNeedCorner(true, true, false, false)
        // CenterCrop is listed before the corner transform, so the corners are cut from the
        // already cropped image.
        requestBuilder.transform(CenterCrop(), transform)
        requestBuilder.into(helper.getView<ImageView>(R.id.iv_bg))

       // Counts come from DataHelper on every bind rather than from the item itself.
       val roomCount = DataHelper.getRoomCountByHouse(item.house_id)
        val deviceCount = DataHelper.getDeviceCountByHouse(item.house_id)

        // The current-house marker is shown only where this house_id equals currentHouse's
        // house_id by TextUtils.equals.
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_txt, "${roomCount}个房间 ${deviceCount}个智能设备")
            .setGone(R.id.iv_current,!TextUtils.equals(currentHouse?.house_id,item.house_id))
    }
}
