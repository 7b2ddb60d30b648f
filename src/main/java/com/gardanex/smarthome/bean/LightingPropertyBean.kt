package com.gardanex.smarthome.bean

/**
 * State of one light, kept in DevicePropertyHelper.lightingPropertyMap by resource id. Each field
 * stays null until the matching property ("switch", "brightness", "color-temperature") is reported.
 */
data class LightingPropertyBean(
    var switch: Boolean?,   // 开关
    var brightness: Int?,   // 亮度
    var color_temperature: Int?  // 色温
)
