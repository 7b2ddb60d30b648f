/*
 * Fetches property values from mindApiService, passing the buffer's text as the only argument.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPropertyValuesBlock(sb: StringBuffer): BaseResponse<ArrayList<String>> {
    return mindApiService.getProperty(sb.toString())
}
