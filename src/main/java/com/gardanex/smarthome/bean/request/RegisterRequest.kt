/*
 * Holds sign-up input; username, passwd and name default to null, and only passwd can be
 * reassigned after construction.
 */
package com.gardanex.smarthome.bean.request

data class RegisterRequest(val mobile:String?,
                           val code:Int?,
                           val gender:Int,
                           val username: String? = null,
                           var passwd:String? = null,
                           val name:String? = null)
