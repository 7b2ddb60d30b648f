/*
 * Pairs each service constant with the exact string id it stands for; no lookup is provided here,
 * so matching an incoming id means comparing it against type.
 */
package com.gardanex.smarthome.bean.enums

/**
 * Each type is an exact string id. Most ids have the form com.gardanex.hap.service.<name>, but
 * formaldehyde and noise add a "sensor." segment while the other sensors do not.
 */
enum class ServiceTypeEnum(val type:String){
    ACCESSORY_INFORMATION("com.gardanex.hap.service.accessory-information"),
    AIR_CONDITIONER("com.gardanex.hap.service.air-conditioner"),
    AV_CTRL("com.gardanex.hap.service.av-ctrl"),
    CURTAIN("com.gardanex.hap.service.curtain"),
    DIMMING_LIGHT("com.gardanex.hap.service.dimming-light"),
    FRESH_AIR("com.gardanex.hap.service.fresh-air"),
    HEATING("com.gardanex.hap.service.heating"),
    ILLUMINANCE_SENSOR("com.gardanex.hap.service.illuminance-sensor"),
    LIGHT_BULB("com.gardanex.hap.service.light-bulb"),
    LIGHT_CTRL("com.gardanex.hap.service.light-ctrl"),
    MUSIC_CTRL("com.gardanex.hap.service.music-ctrl"),
    /**
     * Some sensor ids drop the "-sensor" suffix that illuminance-sensor keeps, so ids cannot be
     * derived from constant names.
     */
    CARBON_DIOXIDE_SENSOR("com.gardanex.hap.service.carbon-dioxide"),
    CARBON_MONOXIDE_SENSOR("com.gardanex.hap.service.carbon-monoxide"),
    FORMALDEHYDE_SENSOR("com.gardanex.hap.service.sensor.formaldehyde"),
    HUMIDITY_SENSOR("com.gardanex.hap.service.humidity"),
    NOISE_SENSOR("com.gardanex.hap.service.sensor.noise"),
    /**
     * The underscore in the constant name is dropped in the id: PM1_5 becomes pm15 and PM2_5
     * becomes pm25.
     */
    PM1_5("com.gardanex.hap.service.pm15"),
    PM2_5("com.gardanex.hap.service.pm25"),
    TEMPERATURE_SENSOR("com.gardanex.hap.service.temperature"),
    TVOC_SENSOR("com.gardanex.hap.service.tvoc"),
    STATELESS_BUTTON("com.gardanex.hap.service.stateless-button"),//面板
    /**
     * Switch is the only mixed-case constant name.
     */
    Switch("com.gardanex.hap.service.switch"),//开关型
    TEMP_LIGHT("com.gardanex.hap.service.temp-light"),
    COLOR_LIGHT("com.gardanex.hap.service.color-light"),
    /**
     * Constant names and ids diverge here: SIMPLE_DOOR uses door-ctrl and JIECHANG_MOTOR uses
     * motors.
     */
    SIMPLE_DOOR("com.gardanex.hap.service.door-ctrl"),
    JIECHANG_MOTOR("com.gardanex.hap.service.motors")

}
