package com.gardanex.smarthome.bean.enums

/**
 * This enum carries no code, so its ordinal is its only number and reordering changes it.
 */
enum class RightPageEnum {
    DEVICE_MENU,
    SWITCH,//开关
    TEMPERATURE,//温度
    MODEL,//模式
    WIND//风
}
