/*
 * Writes property values through mindApiService, sending the map through
 * RetrofitUtils.encodeJsonBody before setProperty.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun setPropertyValueBlock(payload: HashMap<String, Any>): BaseResponse<Any?> {
    return mindApiService.setProperty(
        RetrofitUtils.encodeJsonBody(payload)
    )
}
