/*
 * Suspends on apiService.checkUpdate with a request body built by the caller and returns the
 * response typed as UpdateResponse.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.bean.response.UpdateResponse
import com.gardanex.smarthome.http.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.RequestBody

suspend fun checkUpdateBlock(requestBody: RequestBody): BaseResponse<UpdateResponse> {
    return apiService.checkUpdate(requestBody)
}
