/*
 * Picks a curtain background drawable from the device's current local hour. The horizontal and
 * vertical variants use the same hour bands.
 */
package com.gardanex.smarthome.viewmodel.state

import androidx.annotation.DrawableRes
import com.gardanex.smarthome.R
import java.util.Calendar

class CurtainViewModel : DeviceViewModel() {

    @DrawableRes
    fun getCurtainHorizontalBgId(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // Hours 5–14 give day, 15–18 afternoon, and 19 onward or 0–4 night; at 16:30 the hour is
        // 16, so the afternoon image is chosen.
        return when (hour) {
            in 5..14 -> {
                R.drawable.icon_day_bg
            }
            in 15..18 -> {
                R.drawable.icon_afternoon_bg
            }
            in 19..24, in 0..4 -> {
                R.drawable.icon_night_bg
            }
            else -> {
                R.drawable.icon_day_bg
            }
        }
    }

    @DrawableRes
    fun getCurtainVerticalBgId(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // Same hour bands as getCurtainHorizontalBgId, returning the vertical drawables.
        return when (hour) {
            in 5..14 -> {
                R.drawable.icon_vertical_day_bg
            }
            in 15..18 -> {
                R.drawable.icon_vertical_afternoon_bg
            }
            in 19..24, in 0..4 -> {
                R.drawable.icon_vertical_night_bg
            }
            else -> {
                R.drawable.icon_vertical_day_bg
            }
        }
    }
}
