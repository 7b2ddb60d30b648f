/*
 * Passes a download's bytes through unchanged while counting them. source() wraps the real body's
 * source once in a counting ForwardingSource, and every read through it adds to the total and
 * reports a percentage.
 */
package com.gardanex.smarthome.http.download

import com.dalvelio.controller.http.download.IDownloadListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * Wraps a response body and reports the percentage read so far to the listener.
 */
class DownloadResponseBody(
    private val responseBody: ResponseBody,
    private val downloadListener: IDownloadListener
) : ResponseBody() {

    /**
     * Built on the first source() call and reused, so all reads share one counter.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A read of -1 marks the end of the stream and adds nothing, but the listener is
                // still called with the same percentage.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // An unknown length (-1) or an empty body reports no progress at all.
                if (contentLength() > 0) {
                    // Multiplying before dividing keeps whole percentages: 512 of 2048 bytes gives
                    // 512*100/2048 = 25.
                    downloadListener.onProgress((totalBytesRead * 100 / contentLength()).toInt())
                }
                return bytesRead
            }
        }
    }
}
