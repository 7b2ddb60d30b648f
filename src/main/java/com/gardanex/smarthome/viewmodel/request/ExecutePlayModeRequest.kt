/*
 * Unlike its sibling requests, sends the encoded map to mindApiService.setProperty rather than
 * executeMethod, returning its BaseResponse.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun executePlayModeBlock(hashMap: HashMap<String, Any?>): BaseResponse<Any> {
    return mindApiService.setProperty(RetrofitUtils.encodeJsonBody(hashMap))
}
