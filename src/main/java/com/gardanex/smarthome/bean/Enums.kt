/*
 * Holds one enumerated option: key, name, remark and optional integer value.
 */
package com.gardanex.smarthome.bean

data class Enums(
    val key: String?,
    val name: String?,
    val remark: String?,
    val value: Int?
)
