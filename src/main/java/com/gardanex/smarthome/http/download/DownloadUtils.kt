/*
 * Downloads a URL to a file with RxJava and reports through an IDownloadListener. The request runs
 * on the io scheduler, the body stream is written on the computation scheduler, and the finish or
 * failure callback runs on the main thread. Only onStartDownload runs on the caller's thread,
 * before the request is made.
 */
package com.gardanex.smarthome.http.download

import com.dalvelio.controller.http.download.IDownloadListener
import com.gardanex.smarthome.http.apiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object DownloadUtils {
    fun download(url: String?, filePath: String, listener: IDownloadListener) {
        listener.onStartDownload()
        // setUrlNotChange marks the full url so that RetrofitUrlManager leaves it as given instead
        // of swapping in a managed domain.
        apiService.downloadFile(RetrofitUrlManager.getInstance().setUrlNotChange(url))
            .subscribeOn(
                Schedulers.io()
            )
            .unsubscribeOn(
                Schedulers.io()
            )
            .map { it.byteStream() }
            .observeOn(Schedulers.computation())
            .doOnNext { inputStream -> writeFile(inputStream, filePath, listener) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any error, including the IOException from writeFile, goes to onFail instead; a
                // null message becomes the text "null".
                listener.onFinishDownload()
            }, { e -> listener.onFail(e.message.toString()) })
    }

    /**
     * Replaces any existing file; I/O errors are thrown with these messages, so the stream ends in
     * listener.onFail and not in onFinishDownload.
     */
    private fun writeFile(inputStream: InputStream, filePath: String, listener: IDownloadListener) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            // Copies in chunks of at most 4096 bytes, so a 10,000-byte stream could arrive as
            // 4096, 4096 and 1808.
            val buffer = ByteArray(4096)
            val fos = FileOutputStream(file)
            inputStream.use { `in` ->
                fos.use {
                    var bytesRead: Int
                    // read returns -1 at end of stream; only the first bytesRead bytes of the buffer
                    // are written.
                    while ((`in`.read(buffer).also { bytesRead = it }) != -1) {
                        fos.write(buffer, 0, bytesRead)
                    }
                }
            }
            fos.flush()
        } catch (e: FileNotFoundException) {
            throw IOException("FileNotFoundException")
        } catch (e: IOException) {
            throw IOException("IOException")
        }
    }
}
