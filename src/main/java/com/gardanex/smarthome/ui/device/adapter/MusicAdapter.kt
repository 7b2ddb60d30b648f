/*
 * Binds each MusicInfoBean to an item_music row: the name fills both text views, DateUtils formats
 * the duration, and the isPLay flag picks the pause or the start icon.
 */
package com.gardanex.smarthome.ui.device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.response.MusicInfoBean
import com.gardanex.smarthome.tools.DateUtils

class MusicAdapter(data: ArrayList<MusicInfoBean>?) :
        BaseQuickAdapter<MusicInfoBean, BaseViewHolder>(R.layout.item_music, data) {

    /**
     * Runs for each row as it is bound, so the icon shows the isPLay value at bind time.
     */
    override fun convert(holder: BaseViewHolder, item: MusicInfoBean) {
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_detail, item.name)
                .setText(R.id.tv_duration, DateUtils.getDurationShowTime(item.duration.toLong()))
                .setImageResource(R.id.iv_start, if (item.isPLay) R.drawable.icon_music_pause else R.drawable.icon_music_start)
    }

}
