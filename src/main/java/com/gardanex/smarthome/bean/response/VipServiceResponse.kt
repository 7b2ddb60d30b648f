/*
 * Holds contact details plus a nullable numeric code and its deadline, kept as a string.
 */
package com.gardanex.smarthome.bean.response

data class VipServiceResponse(
     val name: String?,
     val post: String?,
     val affiliate: String?,
     val mobile: String?,
     val code: Int?,
     val code_deadline: String?, //  时间
)
