/*
 * Maps an integer member identity code to its constant; getEnum returns null for any code outside
 * 0 to 2.
 */
package com.gardanex.smarthome.bean.enums

enum class MemberIdentityTypeEnum(var type:Int){
    NORMAL_ACCOUNT(0),
    ADMINISTRATOR(1),
    BLACKLIST(2);

    companion object{
        fun getEnum(type:Int):MemberIdentityTypeEnum?{
            MemberIdentityTypeEnum.values().forEach {
                if(type==it.type){
                    return it
                }
            }
            return null
        }
    }

}
