/*
 * Lists air-conditioning wind levels, each with an integer code, a lowercase name, a mutable
 * service string, bilingual titles and an icon resource. A level can be found by code or by name;
 * both lookups scan every constant and return null when nothing matches.
 */
package com.gardanex.smarthome.bean.enums

import com.gardanex.smarthome.R

enum class AirConditioningWindLevelEnum(val type: Int, val typeName: String, var service: String, val chineseTitle: String, val englishTitle: String, val iconId: Int) {
    SILENCE(0, "silence", "", "安静风量", "SILENCE", R.drawable.icon_metal_wquiet),
    LOW(1, "low", "", "低风量", "LOW", R.drawable.icon_metal_wsmall),
    MEDIUM(2, "medium", "", "中风量", "MEDIUM", R.drawable.icon_metal_wmiddle),
    HIGH(3, "high", "", "大风量", "HIGH", R.drawable.icon_metal_wmax),
    AUTO(4, "auto", "", "自动风量", "AUTO", R.drawable.icon_metal_wauto);

    companion object {
        fun getEnum(type: Int): AirConditioningWindLevelEnum? {
            for (acwle in values()) {
                if (acwle.type == type) {
                    return acwle
                }
            }
            return null
        }

        fun getEnumByName(typeName: String?): AirConditioningWindLevelEnum? {
            for (acwle in values()) {
                // Unlike the other name lookups, this comparison ignores case. A null name matches
                // nothing because every typeName is non-null.
                if (typeName.equals(acwle.typeName, true)) {
                    return acwle
                }
            }
            return null
        }
    }
}
