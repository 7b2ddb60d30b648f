/*
 * Supplies the MQTT subscription topics with their QoS levels, and maps device property updates
 * into DevicePropertyHelper's per-type maps. The two list functions build fresh lists whose
 * entries pair by index; ServerMqttUtil reads them once in its constructor. handleAttribute walks
 * the Sig list from a "PRU" event. Each update function looks up the bean for the device's
 * resource_id, sets one field chosen by the key string, and writes the bean back under the same
 * id.
 */
package com.gardanex.smarthome.mqtt

import android.text.TextUtils

import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.mqtt.Sig
import com.gardanex.smarthome.common.DevicePropertyHelper

object TopicDataHelper {
    /**
     * These are plain topics with no wildcards, so only these exact topics are subscribed.
     */
    fun getSubscriptionTopicArray(): List<String> {
        val topicArray = mutableListOf<String>()
        topicArray.add("ha/event")
        topicArray.add("ha/control")
        topicArray.add("cmd")
        return topicArray
    }

    /**
     * There is one QoS 2 entry per topic. Adding a topic above needs another entry here.
     */
    fun getSubscriptionTopicQosArray(): List<Int> {
        val topicQosArray = mutableListOf<Int>()
        val topicQos = 2
        topicQosArray.add(topicQos)
        topicQosArray.add(topicQos)
        topicQosArray.add(topicQos)
        return topicQosArray
    }


    fun handleAttribute(data: ArrayList<Sig>) {
        for (sig in data) {
            val resourceId = sig.d
            val groupKey = sig.gk
            val value = sig.v
        }
    }

    private fun updateLightingData(device: DeviceBean, key: String?, value: String?) {
        // If no bean exists for the id, each ?. assignment is skipped, and the put below stores
        // null under that id.
        var lightingPropertyBean = DevicePropertyHelper.lightingPropertyMap[device.resource_id]
        when (key) {
            "switch" -> {
                // Empty or null gives false. Otherwise only "true", in any case, gives true, so
                // "1" gives false.
                lightingPropertyBean?.switch = if (TextUtils.isEmpty(value)) false else value!!.toBoolean()
            }

            "brightness" -> {
                // A null value stays null. A non-numeric string such as "50%" throws
                // NumberFormatException.
                lightingPropertyBean?.brightness = value?.toInt()
            }

            "color-temperature" -> {
                lightingPropertyBean?.color_temperature = value?.toInt()
            }
        }
        DevicePropertyHelper.lightingPropertyMap.put(device.resource_id, lightingPropertyBean)
    }

    private fun updateMusicData(device: DeviceBean, key: String?, value: String?) {
        var musicPropertyBean = DevicePropertyHelper.musicPropertyMap[device.resource_id]
        when (key) {
            "play-mode" -> {
                musicPropertyBean?.playMode = value?.toInt()
            }

            "volume" -> {
                // Unlike the other Int fields, a null volume becomes 0 instead of null.
                musicPropertyBean?.currentVolume = value?.toInt() ?: 0
            }

            "playing" -> {
                musicPropertyBean?.isPlay = if (TextUtils.isEmpty(value)) false else value!!.toBoolean()
            }

            "current-song" -> {
                // An unknown key matches no branch, yet the bean is still written back unchanged.
                musicPropertyBean?.currentSong = value
            }
        }
        DevicePropertyHelper.musicPropertyMap.put(device.resource_id, musicPropertyBean)
    }


    private fun updateCurtainData(device: DeviceBean, key: String?, value: String?) {
        var curtainPropertyBean = DevicePropertyHelper.curtainPropertyMap[device.resource_id]
        when (key) {
            "percent" -> {
                // The percent is stored as the raw string, not parsed.
                curtainPropertyBean?.percent = value
            }
        }
        DevicePropertyHelper.curtainPropertyMap.put(device.resource_id, curtainPropertyBean)
    }

    private fun updateAirConditioningData(device: DeviceBean, key: String?, value: String?) {
        var airConditioningPropertyBean = DevicePropertyHelper.airConditioningPropertyMap[device.resource_id]
        when (key) {
            "switch" -> {
                // A null value gives false through the elvis operator. An empty string also gives
                // false, since toBoolean accepts only "true".
                airConditioningPropertyBean?.switch = value?.toBoolean() ?: false
            }

            "wind-level" -> {
                airConditioningPropertyBean?.windLevel = value
            }

            "work-mode" -> {
                airConditioningPropertyBean?.workMode = value
            }

            "temperature-setup" -> {
                // Parsed like brightness: null stays null, and non-numeric text throws.
                airConditioningPropertyBean?.temperature = value?.toInt()
            }
        }
        DevicePropertyHelper.airConditioningPropertyMap.put(device.resource_id, airConditioningPropertyBean)
    }

    private fun updateHeatingData(device: DeviceBean, key: String?, value: String?) {
        var heatingPropertyBean = DevicePropertyHelper.heatingPropertyMap[device.resource_id]
        when (key) {
            "switch" -> {
                heatingPropertyBean?.switch = value?.toBoolean() ?: false
            }

            "temperature-setup" -> {
                heatingPropertyBean?.temperature = value?.toInt()
            }
        }
        DevicePropertyHelper.heatingPropertyMap.put(device.resource_id, heatingPropertyBean)
    }

    private fun updateFreshData(device: DeviceBean, key: String?, value: String?) {
        var freshPropertyBean = DevicePropertyHelper.freshAirPropertyMap[device.resource_id]
        when (key) {
            "switch" -> {
                // The same switch rule as the air-conditioning and heating beans: only "true", in
                // any case, turns it on.
                freshPropertyBean?.switch = value?.toBoolean() ?: false
            }

            "wind-level" -> {
                freshPropertyBean?.windLevel = value
            }

            "work-mode" -> {
                freshPropertyBean?.workMode = value
            }
        }
        DevicePropertyHelper.freshAirPropertyMap.put(device.resource_id, freshPropertyBean)
    }
}
