/*
 * Keeps process-wide device state: one HashMap per device type, keyed by a nullable String and
 * holding nullable property beans, shared by every caller of this singleton.
 */
package com.gardanex.smarthome.common

import com.gardanex.smarthome.bean.AirConditioningPropertyBean
import com.gardanex.smarthome.bean.CurtainPropertyBean
import com.gardanex.smarthome.bean.FreshAirPropertyBean
import com.gardanex.smarthome.bean.HeatingPropertyBean
import com.gardanex.smarthome.bean.LightingPropertyBean
import com.gardanex.smarthome.bean.MusicPropertyBean

import java.util.HashMap

/**
 * @Description : 各种设备状态类
 */

object DevicePropertyHelper {

    /**
     * HashMap allows null keys and values, so a get returning null can mean either no entry or a
     * stored null.
     */
    val lightingPropertyMap = HashMap<String?, LightingPropertyBean?>()//灯具状态
    val curtainPropertyMap = HashMap<String?, CurtainPropertyBean?>()//窗帘状态
    val airConditioningPropertyMap = HashMap<String?, AirConditioningPropertyBean?>()//空调状态
    val freshAirPropertyMap = HashMap<String?, FreshAirPropertyBean?>()//新风状态
    val heatingPropertyMap = HashMap<String?, HeatingPropertyBean?>()//地暖状态
    val musicPropertyMap = HashMap<String?, MusicPropertyBean?>()//音乐播放信息状态

}
