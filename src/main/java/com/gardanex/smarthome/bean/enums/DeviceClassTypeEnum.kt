/*
 * Holds fixed device class identifier strings for three specific device kinds.
 */
package com.gardanex.smarthome.bean.enums

enum class DeviceClassTypeEnum(val type: String) {
    AIR_SENSOR("com.gardanex.hap.device.air-sensor.zigbee"),
    DENON_AMPLIFIER("com.gardanex.hap.device.denon-amplifier"),
    FRESH("com.gardanex.hap.device.tiefen-grenz.fresh-air")
}
