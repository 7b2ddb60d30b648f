/*
 * Maps two heating modes to their string keys.
 */
package com.gardanex.smarthome.bean.enums

enum class HeatingModeEnum(var key: String) {
    /**
     * This constant's key is "manual".
     */
    DRYING("manual"),
    AUTO("auto")
}
