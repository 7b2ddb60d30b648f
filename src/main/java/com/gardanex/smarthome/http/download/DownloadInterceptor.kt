/*
 * Wraps the body of each response passing through the chain in a DownloadResponseBody tied to one
 * IDownloadListener, leaving status and headers unchanged.
 */
package com.gardanex.smarthome.http.download

import com.dalvelio.controller.http.download.IDownloadListener
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class DownloadInterceptor(private val downloadListener: IDownloadListener) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(DownloadResponseBody(originalResponse.body!!, downloadListener))
            .build()
    }
}
