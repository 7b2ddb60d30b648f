/*
 * Immutable record of one event: text content, ids, an integer level and a time string.
 */
package com.gardanex.smarthome.bean.mqtt

data class Evt(
    val content:String,
    val event_id:String,
    val event_level:Int,
    val event_time:String,
    val resource_id:String)
