/*
 * Gives each SMS purpose its lowercase string code, held in smsType.
 */
package com.gardanex.smarthome.bean.enums

enum class SmsTypeEnum(var smsType:String){
    REGISTER("register"),
    LOGIN("login"),
    MODIFY("modify"),
    RETRIEVE("retrieve"),
    DEREGISTRATION("deregistration")
}
