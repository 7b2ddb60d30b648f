/*
 * Sends a request body that the caller has already built straight to mindApiService.executeMethod,
 * with no encoding step.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.RequestBody

suspend fun executeGetPlayMusicListBlock(requestBody: RequestBody):BaseResponse<Any>{
    return mindApiService.executeMethod(requestBody)
}
