/*
 * Maps a PM2.5 reading to an air-quality label; a shared boundary such as 35 matches the earlier,
 * cleaner range.
 */
package com.gardanex.smarthome.viewmodel.state

class FreshAirViewModel : DeviceViewModel() {
    fun getPM25Result(pm25: Int) = when (pm25) {
        in 0..35 -> "优"
        in 35..75 -> "良"
        in 75..115 -> "轻度污染"
        in 115..150 -> "中度污染"
        in 150..250 -> "重度污染"
        else -> "严重污染"
    }
}
