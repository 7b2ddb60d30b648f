/*
 * Wraps a response body holding a non-null, mutable list of property strings.
 */
package com.gardanex.smarthome.bean.response

import java.util.ArrayList

data class PropertyResponse(
    val properties: ArrayList<String>
)
