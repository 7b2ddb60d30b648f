/*
 * Defines the scene menu entries, each with a numeric type, Chinese and English titles and an
 * icon; getMenuEnum turns a stored type back into its entry.
 */
package com.gardanex.smarthome.bean.enums

import com.gardanex.smarthome.R

enum class MenuEnum(val type:Int, val chineseTitle:String,val englishTitle:String,val imgId:Int) {
    MOVIE(0,"电影","MOVIE",R.drawable.icon_mode_movie),
    GUEST(1,"会客","GUEST",R.drawable.icon_mode_light),
    ENT(2,"娱乐","ENT",R.drawable.icon_mode_movie),
    HOME(3,"回家","HOME",R.drawable.icon_mode_home),
    LEAVE(4,"离家","LEAVE",R.drawable.icon_mode_nhome),
    READ(5,"阅读","READ",R.drawable.icon_mode_read),
    LIGHT_ON(6,"开灯","LIGHT-ON",R.drawable.icon_mode_light),
    LIGHT_OFF(7,"关灯","LIGHT-OFF",R.drawable.icon_mode_light);

    companion object{
        /**
         * Linear scan of values(); an unknown type such as 8 yields null, so callers must handle
         * that.
         */
        fun getMenuEnum(type:Int):MenuEnum?{
            MenuEnum.values().forEach {
                if(type==it.type){
                    return it
                }
            }
            return null
        }
    }
}
