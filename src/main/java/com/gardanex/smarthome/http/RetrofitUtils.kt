package com.gardanex.smarthome.http

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @Description : 请求体工具
 */
object RetrofitUtils {

    private val JSON_MEDIA_TYPE = "application/json;charset=utf-8".toMediaType()

    /**
     * 对象转为 JSON 请求体
     * Gson leaves out null fields and null map values, so an absent value is not sent as null.
     */
    fun encodeJsonBody(any: Any?): RequestBody {
        return Gson().toJson(any).toRequestBody(JSON_MEDIA_TYPE)
    }
}
