/*
 * Lists air-conditioning work modes, each with an integer code, a name, a mutable service string
 * and bilingual titles. Each mode also has three drawable resources: a main icon, a dialog icon
 * and a shadow tint. A mode can be found by code or by name, and both lookups return null when
 * nothing matches.
 */
package com.gardanex.smarthome.bean.enums

import android.text.TextUtils

import com.gardanex.smarthome.R

enum class AirConditioningWorkModeEnum(val type: Int, val typeName: String, var service: String, val chineseTitle: String, val englishTitle: String, val iconId: Int, val iconDialogId: Int, val shadowId: Int) {
    COOL_DOWN(0, "cool-down", "", "制冷", "COOL-DOWN", R.drawable.icon_n_cold, R.drawable.icon_metal_cold_dialog, R.drawable.icon_shadow_blue),
    HEATING(1, "heating", "", "制热", "HEATING", R.drawable.icon_n_hot, R.drawable.icon_metal_hot_dialog, R.drawable.icon_shadow_orange),
    DRYING(2, "drying", "", "除湿", "DRYING", R.drawable.icon_n_dry, R.drawable.icon_metal_dry_dialog, R.drawable.icon_shadow_white),
    AIRINESS(3, "airiness", "", "通风", "AIRINESS", R.drawable.icon_n_airiness, R.drawable.icon_metal_wind_dialog, R.drawable.icon_shadow_blue),
    AUTO(4, "auto", "", "自动", "AUTO", R.drawable.icon_n_auto, R.drawable.icon_metal_auto_dialog, R.drawable.icon_shadow_blue);

    companion object {
        fun getEnum(type: Int): AirConditioningWorkModeEnum? {
            for (acwme in values()) {
                if (acwme.type == type) {
                    return acwme
                }
            }
            return null
        }

        fun getEnumByName(typeName: String?): AirConditioningWorkModeEnum? {
            for (acwme in values()) {
                // Name matching is case-sensitive, unlike the wind-level lookup. A null name finds
                // no mode, since every typeName is non-null.
                if (TextUtils.equals(typeName, acwme.typeName)) {
                    return acwme
                }
            }
            return null
        }
    }
}
