/*
 * Lists music play modes with index, key and icon; index skips 1, so it is not the ordinal.
 */
package com.gardanex.smarthome.bean.enums

import com.gardanex.smarthome.R

enum class MusicPlayModeEnum(var index:Int,var key:String,var iconResourceId:Int) {
    NORMAL(0,"normal",R.drawable.icon_music_play_mode_loop),
    SHUFFLE(2,"shuffle",R.drawable.icon_music_play_mode_shuffle),
    SINGLE(3,"single",R.drawable.icon_music_play_mode_single)
}
