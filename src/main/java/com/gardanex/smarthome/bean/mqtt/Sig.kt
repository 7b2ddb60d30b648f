/*
 * Holds six nullable strings; data-class equality compares all six fields.
 */
package com.gardanex.smarthome.bean.mqtt

data class Sig(
    val d:String?,
    val g:String?,
    val gk:String?,
    val s:String?,
    val sk:String?,
    val v:String?
)
