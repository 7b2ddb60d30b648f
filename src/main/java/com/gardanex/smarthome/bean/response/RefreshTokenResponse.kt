/*
 * Carries a refreshed token and its deadline, both nullable strings kept unparsed.
 */
package com.gardanex.smarthome.bean.response

data class RefreshTokenResponse(
    val token: String?,
    val token_deadline: String?
)
