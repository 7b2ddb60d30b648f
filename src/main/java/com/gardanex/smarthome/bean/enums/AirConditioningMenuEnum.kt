/*
 * Defines the four air-conditioning menu entries, each with an integer index and Chinese and
 * English titles. An entry can be found by its index.
 */
package com.gardanex.smarthome.bean.enums

enum class AirConditioningMenuEnum(val type: Int, val chineseTitle: String, val englishTitle: String) {
    ON_OFF(0, "电源", "SWITCH"),
    TEMPERATURE(1, "温度", "TEMPERATURE"),
    MODE(2, "模式", "MODE"),
    WIND_VOLUME(3, "风量", "WIND-VOLUME");

    companion object {
        fun getMenuEnum(type: Int): AirConditioningMenuEnum? {
            for (acme in values()) {
                if (acme.type == type) {
                    return acme
                }
            }
            // An index outside 0 to 3 returns null.
            return null
        }
    }
}
