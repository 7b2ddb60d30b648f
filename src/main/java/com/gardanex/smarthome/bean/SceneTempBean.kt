/*
 * Plain holder for a scene name and its open flag, with no Parcel support.
 */
package com.gardanex.smarthome.bean

data class SceneTempBean(
        var name: String,
        var isOpen: Boolean)
