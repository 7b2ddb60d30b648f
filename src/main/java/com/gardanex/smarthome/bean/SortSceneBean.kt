/*
 * Pairs a scene with a sort position; both values can be reassigned.
 */
package com.gardanex.smarthome.bean

data class SortSceneBean(var sort: Int, var scene: SceneBean)
