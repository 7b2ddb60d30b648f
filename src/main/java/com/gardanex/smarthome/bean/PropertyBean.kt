/*
 * Describes one property of a resource: its key, access, value type, unit, and allowed enum values
 * or numeric range.
 */
package com.gardanex.smarthome.bean

data class PropertyBean(
    var resource_id: String,
    var resource_type: Int,
    val access: String?,
    val element: String?,
    val enum: List<Enums>?,
    val id: String?,
    val key: String?,
    val living_time: Int?,
    val name: String?,
    val notify: Boolean?,
    val range: Range?,
    val type: String?,
    val unit: String?
)
