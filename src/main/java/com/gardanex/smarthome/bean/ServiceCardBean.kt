/*
 * Holds a card's bgId, its English and Chinese titles, and an isBlackText flag that defaults to
 * false.
 */
package com.gardanex.smarthome.bean

data class ServiceCardBean(
        val bgId: Int,
        val englishTitle: String,
        val chineseTitle: String,
        val isBlackText: Boolean = false
)
