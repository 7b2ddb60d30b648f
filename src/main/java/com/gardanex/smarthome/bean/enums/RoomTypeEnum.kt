/*
 * Maps a room type code to its constant; only code 1 exists, so getEnum returns null for any
 * other.
 */
package com.gardanex.smarthome.bean.enums

enum class RoomTypeEnum(var type:Int){
    AAA(1);

    companion object{
        fun getEnum(type:Int):RoomTypeEnum?{
            RoomTypeEnum.values().forEach {
                if(type==it.type){
                    return it
                }
            }
            return null
        }
    }
}
