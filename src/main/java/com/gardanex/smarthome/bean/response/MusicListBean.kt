/*
 * Holds a nullable list of music entries as plain strings.
 */
package com.gardanex.smarthome.bean.response

data class MusicListBean (val musics: ArrayList<String>?)
