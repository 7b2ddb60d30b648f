/*
 * Signs every outgoing request by hashing the device serial, a fresh request id, a millisecond
 * timestamp and the pairing secret with SHA-256. It then attaches the shortened hash and the
 * non-secret inputs as headers.
 */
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
        val builder = chain.request().newBuilder()
        val timestamp = (System.currentTimeMillis()).toString()
        val requestID = UUID.randomUUID().toString()
        // A new UUID and timestamp per call make the hash differ on every request, even for
        // identical bodies.
        val data = MindConfig.curDeviceSn + requestID + timestamp + MindConfig.pairingSecret

        // 1. 执行哈希 (SHA-256)
        val md = MessageDigest.getInstance("SHA-256")
        md.update(data.toByteArray())
        val hash = md.digest()

        // 2. 转为十六进制字符串，取前16位并转大写
        val hexString = HexUtils.byteToHex(hash).substring(0, 16).uppercase(Locale.ROOT)

        // The pairing secret itself is never sent; only its hashed combination travels in the
        // secret header.
        builder.addHeader("device-sn", MindConfig.curDeviceSn).build()
        builder.addHeader("request-id", requestID).build()
        builder.addHeader("timestamp", timestamp).build()
        builder.addHeader("secret", hexString).build()
        builder.addHeader("Content-Type", "application/json;charset=utf-8").build()
        return chain.proceed(builder.build())
    }
}
