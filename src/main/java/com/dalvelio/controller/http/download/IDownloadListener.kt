/*
 * Callbacks for a download's start, integer progress, finish (which may throw IOException) and
 * failure message.
 */
package com.dalvelio.controller.http.download

import java.io.IOException

interface IDownloadListener {

    fun onStartDownload()

    fun onProgress(progress: Int)

    @Throws(IOException::class)
    fun onFinishDownload()

    fun onFail(errorInfo:String)
}
