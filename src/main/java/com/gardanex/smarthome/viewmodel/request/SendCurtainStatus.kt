/*
 * Encodes the parameter map to a JSON body and sends it through mindApiService.setProperty,
 * returning an untyped BaseResponse.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun controlCurtainStatusBlock(paramsMap: HashMap<String, Any?>):BaseResponse<Any>{
    return mindApiService.setProperty(RetrofitUtils.encodeJsonBody(paramsMap))
}
