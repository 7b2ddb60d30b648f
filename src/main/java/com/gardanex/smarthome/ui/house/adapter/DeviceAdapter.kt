/*
 * Binds each DeviceBean to an item_device row, showing its name, an icon picked from its
 * classification and primary service, a status label and an on/off switch. Tapping the switch
 * writes the new state into the hosting DeviceListActivity's view-model list at the row's
 * position. It then sends a SWITCH property request for the device's resource_id through that
 * activity's request view model. So this adapter only works when its context is a
 * DeviceListActivity. The switch is hidden for music, curtain, simple-door and JIECHANG_MOTOR
 * devices.
 */
package com.gardanex.smarthome.ui.house.adapter

import android.text.TextUtils
import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.DeviceMenuEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.enums.ServiceTypeEnum
import com.gardanex.smarthome.ui.house.DeviceListActivity

class DeviceAdapter(data: ArrayList<DeviceBean>?) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device, data) {

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        val switchView = holder.getView<Switch>(R.id.switch_device)
        switchView.isChecked = item.isOpen
        // The listener is replaced on every bind, so a recycled row never keeps a previous item's
        // handler; by the time the click fires, the Switch has already toggled itself, so
        // isChecked is the new state.
        switchView.setOnClickListener {
            val isChecked = switchView.isChecked
            // The cast fails at runtime if the adapter is attached anywhere other than a
            // DeviceListActivity.
            val activity = context as DeviceListActivity
            // Indexes the view-model list by the holder's current layoutPosition at click time
            // rather than by the position from bind time, so the list must stay in the same order
            // as the adapter rows.
            activity.mViewModel.mData.value?.get(holder.layoutPosition)?.isOpen = isChecked
            activity.mRequestViewModel.setPropertyValue(item.resource_id, DevicePropertyEnum.SWITCH, isChecked)
        }
        holder.setText(R.id.tv_device, item.name)
                .setImageResource(R.id.iv_device, getIconId(item))
        // Air-conditioning rows show a "-°C" placeholder instead of the open/closed label.
        if (item.icon_index == DeviceMenuEnum.AIR_CONDITIONING.type) {
            holder.setText(R.id.tv_status, "-°C")
        } else {
            holder.setText(R.id.tv_status, if (item.isOpen) "打开" else "关闭")
        }
        if (TextUtils.equals(item.function_classification, DeviceMenuEnum.MUSIC.typeName)
                || TextUtils.equals(item.primary_service,
                        ServiceTypeEnum.CURTAIN.type) || TextUtils.equals(item.primary_service,
                        ServiceTypeEnum.SIMPLE_DOOR.type) || TextUtils.equals(item.primary_service,
                        ServiceTypeEnum.JIECHANG_MOTOR.type)) {
            // Both branches are needed because holders are recycled: without the explicit false, a
            // row reused from a hidden music or curtain item would keep its switch hidden.
            holder.setGone(R.id.switch_device, true)
        } else {
            holder.setGone(R.id.switch_device, false)
        }
    }

    /**
     * Checks run in order and the first match wins, so a MUSIC function_classification beats any
     * primary_service; for example, a curtain service classified as music gets icon_music. Any
     * service not listed falls through to icon_lighting, the same result as the light branches.
     */
    private fun getIconId(item: DeviceBean): Int {
        if (TextUtils.equals(item.function_classification, DeviceMenuEnum.MUSIC.typeName)) return R.drawable.icon_music
        if (item.primary_service == ServiceTypeEnum.MUSIC_CTRL.type) return R.drawable.icon_music
        if (item.primary_service == ServiceTypeEnum.CURTAIN.type) return R.drawable.icon_curtain
        if (item.primary_service == ServiceTypeEnum.AIR_CONDITIONER.type) return R.drawable.icon_air_cond
        if (item.primary_service == ServiceTypeEnum.HEATING.type) return R.drawable.icon_heating
        if (item.primary_service == ServiceTypeEnum.FRESH_AIR.type) return R.drawable.icon_fresh
        if (item.primary_service == ServiceTypeEnum.COLOR_LIGHT.type
                || item.primary_service == ServiceTypeEnum.TEMP_LIGHT.type
                || item.primary_service == ServiceTypeEnum.DIMMING_LIGHT.type
                || item.primary_service == ServiceTypeEnum.LIGHT_BULB.type) return R.drawable.icon_lighting
        if (item.primary_service == ServiceTypeEnum.LIGHT_CTRL.type) return R.drawable.icon_lighting
        return R.drawable.icon_lighting
    }
}
