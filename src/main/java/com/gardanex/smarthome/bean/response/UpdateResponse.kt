/*
 * Holds the app packages listed in an update response, each entry describing one downloadable
 * build.
 */
package com.gardanex.smarthome.bean.response

import java.util.ArrayList

data class UpdateResponse(
    val apps: ArrayList<Packages>
) {
    /**
     * version_code is the only non-null field, an Int; every other field is a nullable string.
     */
    data class Packages(
        val id: String?,
        val version: String?,
        val version_code: Int,
        val description: String?,
        val size: String?,
        val url: String?,
        val md5: String?
    )
}
