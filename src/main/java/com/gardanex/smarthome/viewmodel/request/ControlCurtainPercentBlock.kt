package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Makes the same set-property call as controlCurtainStatusBlock, with its own map.
 */
suspend fun controlCurtainPercentBlock(paramsMap: HashMap<String, Any?>):BaseResponse<Any>{
    return mindApiService.setProperty(RetrofitUtils.encodeJsonBody(paramsMap))
}
