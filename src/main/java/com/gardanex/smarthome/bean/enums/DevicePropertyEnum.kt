/*
 * Holds the property name strings used for devices; there is no lookup from a string back to a
 * constant. Sensor readings use two colon-separated parts, while every other key is a single name,
 * some hyphenated.
 */
package com.gardanex.smarthome.bean.enums

enum class DevicePropertyEnum(var propertyName: String) {
    CURRENT_TEMPERATURE("temperature:current-temperature"),
    CURRENT_HUMIDITY("humidity:current-humidity"),
    CURRENT_CO2("co2:current-co2"),
    CURRENT_PM25("pm25:current-pm25"),

    WIND_LEVEL("wind-level"),
    WORK_MODE("work-mode"),
    FRESH_WORK_MODE("fresh-work-mode"),

    SWITCH("switch"),
    BRIGHTNESS("brightness"),
    RGB("rgb"),
    COLOR_TEMPERATURE("color-temperature"),

    TEMPERATURE_SETUP("temperature-setup"),

    VOLUME("volume"),
    PLAYING("playing"),
    CURRENT_SONG("current-song"),
    PLAY_MODE("play-mode"),

    CURTAIN_CTRL("curtain-ctrl"),

    PERCENT("percent"),

    MOTORS_CTRL("motors-ctrl"),

    DOOR("door")
}
