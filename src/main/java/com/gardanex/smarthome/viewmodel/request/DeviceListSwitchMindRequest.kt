/*
 * Passes the buffered query text to the mind API's property lookup.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getDeviceListSwitchBlock(sb: StringBuffer): BaseResponse<ArrayList<String>> {
    // The buffer is read once, when the call is made.
    return mindApiService.getProperty(sb.toString())
}
