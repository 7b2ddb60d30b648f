package com.gardanex.smarthome.bean.response

/**
 * value is the stored config as a JSON string: a list of HouseConfigBean (houseId, houseName,
 * show), one per room. It is null or empty when nothing has been saved yet.
 */
data class HouseConfigResponse(val value: String?)
