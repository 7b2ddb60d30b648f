package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Same path as executeContinueMusicBlock: the map is encoded to JSON, then passed to executeMethod.
 */
suspend fun executeNextMusicBlock(map: HashMap<String, Any?>):BaseResponse<Any>{
    return  mindApiService.executeMethod(RetrofitUtils.encodeJsonBody(map))
}
