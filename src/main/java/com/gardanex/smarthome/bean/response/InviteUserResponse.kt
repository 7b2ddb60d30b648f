/*
 * Holds an invite code plus a reassignable house name and id.
 */
package com.gardanex.smarthome.bean.response

data class InviteUserResponse(val invite_code:String?, var houseName:String?,var houseId:String?)
