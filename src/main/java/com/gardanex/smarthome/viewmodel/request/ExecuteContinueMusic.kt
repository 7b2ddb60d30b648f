/*
 * Encodes the parameter map as a JSON body and sends it through mindApiService.executeMethod,
 * returning an untyped BaseResponse.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun executeContinueMusicBlock(paramsMap: HashMap<String, Any?>):BaseResponse<Any>{
    return mindApiService.executeMethod(RetrofitUtils.encodeJsonBody(paramsMap))
}
