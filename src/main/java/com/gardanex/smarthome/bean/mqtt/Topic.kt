/*
 * Groups a list of Sig entries; the ArrayList stays mutable, so equality follows its current
 * contents.
 */
package com.gardanex.smarthome.bean.mqtt

data class Topic(
    val t:String,
    val s:Long,
    val u:String,
    val p:ArrayList<Sig>
)
