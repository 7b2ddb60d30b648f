/*
 * Fetches property values for the current house, passing the buffer's text along with the house
 * id.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.bean.ApiResponse
import com.gardanex.smarthome.bean.response.PropertyResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.http.apiService

suspend fun getPropertyValuesPropertyBlock(sb: StringBuffer): ApiResponse<PropertyResponse> {
    // A null currentHouseInfo sends a null house id to getProperty.
    return apiService.getProperty(AppHelper.currentHouseInfo?.house_id, sb.toString())
}
