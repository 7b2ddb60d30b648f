/*
 * Pairs a house id and name with a mutable show flag.
 */
package com.gardanex.smarthome.bean

data class HouseConfigBean(
    val houseId:String?,
    val houseName:String?,
    var show:Boolean
)
