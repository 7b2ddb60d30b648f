/*
 * Numeric bounds, precision and optional step for a property's allowed values.
 */
package com.gardanex.smarthome.bean

data class Range(
    val max_value: Int,
    val min_value: Int,
    val precision: Int,
    val step: Double?
)
