/*
 * Holds four nullable strings, so readers must null-check each field.
 */
package com.gardanex.smarthome.bean.mqtt

data class V(
    val k: String?,
    val n:String?,
    val t:String?,
    val v:String?
)
