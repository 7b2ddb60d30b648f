/*
 * Passes the map through RetrofitUtils.encodeJsonBody and hands the result to
 * mindApiService.executeMethod, returning its BaseResponse after suspending.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun executePlayMusicBlock(hashMap: HashMap<String, Any?>): BaseResponse<Any> {
    return mindApiService.executeMethod(RetrofitUtils.encodeJsonBody(hashMap))
}
