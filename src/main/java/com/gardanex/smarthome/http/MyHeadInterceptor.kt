/*
 * Adds headers to each outgoing OkHttp request before passing it on: a JSON content type, a new
 * random request id, a device id, and a bearer token once a user is logged in.
 */
package com.gardanex.smarthome.http

import com.gardanex.smarthome.App
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.tools.InstallationUtils
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //这里可以拿到chain.request()，然后进行增删改查
        val builder: Request.Builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json;charset=utf-8").build()
        //添加本次接口请求唯一标记
        builder.addHeader("x-muli-request-id", UUID.randomUUID().toString()).build()
        builder.addHeader("x-muli-device-sn", InstallationUtils.id(App.instance)).build()
        //已经登录情况下传递token
        if (AppHelper.userResponse != null) {
            // This header is added only while AppHelper.userResponse is set, so requests made
            // before login go out without it.
            builder.addHeader("Authorization", "Bearer " + AppHelper.userResponse?.token).build()
        }
        return chain.proceed(builder.build())
    }
}
