/*
 * Lists the six device categories of the device menu, each with an index, a short name, a mutable
 * service string, bilingual titles and an image resource. A category can be found by index.
 */
package com.gardanex.smarthome.bean.enums

import com.gardanex.smarthome.R

enum class DeviceMenuEnum(val type: Int, val typeName: String, var service: String, val chineseTitle: String, val englishTitle: String, val imgId: Int) {
    LIGHTING(0, "lighting", "", "灯光", "LIGHTING", R.drawable.icon_lighting),
    MUSIC(1, "music", "", "音乐", "MUSIC", R.drawable.icon_music),
    CURTAIN(2, "curtain", "", "窗帘", "CURTAIN", R.drawable.icon_curtain),
    /**
     * The name uses an underscore, while the English title uses a hyphen.
     */
    AIR_CONDITIONING(3, "air_cond", "", "空调", "AIR-CONDITIONING", R.drawable.icon_air_cond),
    HEATING(4, "heating", "", "地暖", "HEATING", R.drawable.icon_heating),
    /**
     * This constant's name is "fresh", not "wind".
     */
    WIND(5, "fresh", "", "新风", "WIND", R.drawable.icon_fresh);

    companion object {
        fun getMenuEnum(type: Int): DeviceMenuEnum? {
            for (dme in values()) {
                if (dme.type == type) {
                    return dme
                }
            }
            return null
        }
    }
}
