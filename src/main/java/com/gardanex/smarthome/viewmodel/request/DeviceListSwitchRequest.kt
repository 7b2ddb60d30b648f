/*
 * Queries the main API's property lookup, scoped to the current house.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.bean.ApiResponse
import com.gardanex.smarthome.bean.response.PropertyResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.http.apiService

internal suspend fun getDeviceListSwitchPropertyBlock(sb: StringBuffer): ApiResponse<PropertyResponse> {
    // With no current house, a null house_id is passed through.
    return apiService.getProperty(AppHelper.currentHouseInfo?.house_id, sb.toString())
}
