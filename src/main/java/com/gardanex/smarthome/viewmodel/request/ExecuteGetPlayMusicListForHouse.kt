/*
 * Sends a prebuilt request body to apiService.executeMethod, not mindApiService, along with the
 * current house id.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.http.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.RequestBody

suspend fun executeGetPlayMusicListPlainBlock(requestBody: RequestBody):BaseResponse<Any>{
    // The house id passed is null whenever AppHelper.currentHouseInfo is null.
    return apiService.executeMethod(requestBody,AppHelper.currentHouseInfo?.house_id)
}
