/*
 * Plain service record, where `class` is backtick-quoted because class is a Kotlin keyword.
 */
package com.gardanex.smarthome.bean

data class ServiceBean(var resource_id: String, var resource_type: Int, val anonymous: Boolean, val `class`: String, val index: Int, val key: String, val name: String, val type: String)
