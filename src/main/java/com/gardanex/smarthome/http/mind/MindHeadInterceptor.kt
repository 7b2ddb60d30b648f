package com.gardanex.smarthome.http.mind

import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.tools.HexUtils

import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class MindHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val timestamp = (System.currentTimeMillis()).toString()
        val requestID = UUID.randomUUID().toString()
        val data = MindConfig.curDeviceSn + requestID + timestamp + MindConfig.pairingSecret

        // 1. 执行哈希 (SHA-256)
        val md = MessageDigest.getInstance("SHA-256")
        md.update(data.toByteArray())
        val hash = md.digest()

        // 2. 转为十六进制字符串，取前16位并转大写
        val hexString = HexUtils.byteToHex(hash).substring(0, 16).uppercase(Locale.ROOT)

        request.addHeader("device-sn", MindConfig.curDeviceSn).build()
        request.addHeader("request-id", requestID).build()
        request.addHeader("timestamp", timestamp).build()
        request.addHeader("secret", hexString).build()
        request.addHeader("Content-Type", "application/json;charset=utf-8").build()
        return chain.proceed(request.build())
    }
}
