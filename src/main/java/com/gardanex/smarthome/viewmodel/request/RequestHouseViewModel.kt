/*
 * Fetches house, invite and VIP-service data through the shared request helper, posting each
 * outcome as a ResultState into its own LiveData, and prepares each house's cmdb JSON for the
 * caller. downloadCmdbFileList walks the house list: a house with no link, or with an already
 * extracted dir, is handled at once, while the rest are downloaded, checked entry by entry,
 * unzipped into a per-house dir under the external cache and read. Each JSON read is stored in
 * DataHelper.cmdbJsonMap under its house id. One counter, shared by every branch and download
 * callback, calls success when it reaches the list size and then resets.
 */
package com.gardanex.smarthome.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.dalvelio.controller.http.download.IDownloadListener
import com.gardanex.smarthome.App
import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.bean.response.InviteUserResponse
import com.gardanex.smarthome.bean.response.VipServiceResponse
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.http.download.DownloadUtils
import com.gardanex.smarthome.tools.LogUtil
import java.io.File
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestHouseViewModel : BaseRequestViewModel() {

    var houseListResult = MutableLiveData<ResultState<HouseCardResponse>>()

    var inviteUserJoinHouseResult = MutableLiveData<ResultState<InviteUserResponse>>()

    var acceptInviteUserJoinHouseResult = MutableLiveData<ResultState<Any>>()

    var vipServiceResult = MutableLiveData<ResultState<VipServiceResponse>>()

    /**
     * Houses finished so far in the current downloadCmdbFileList run; callbacks on different
     * downloads all bump this same field.
     */
    var currentDownloadCmdbCount: Int = 0

    fun getVipServiceInfo(){
        // The boolean asks the helper for its loading UI, as in the other calls here; getHouseList
        // passes false and so loads without it.
        request({ apiService.getVipServiceInfo() }, vipServiceResult, true)
    }

    fun getHouseList() {
        request({ apiService.getHouseList() }, houseListResult, false)
    }

    fun inviteUserJoinHouse(houseId: String?) {
        request({ apiService.inviteUserJoinHouse(houseId) }, inviteUserJoinHouseResult, true)
    }

    fun acceptInviteUserJoinHouse(inviteCode: String?) {
        // The invite code is sent as a JSON body under the key invite_code rather than as a path
        // or query value.
        var map = HashMap<String, Any?>().apply {
            put("invite_code", inviteCode)
        }
        request(
            { apiService.acceptInviteUserJoinHouse(RetrofitUtils.encodeJsonBody(map)) },
            acceptInviteUserJoinHouseResult,
            true,
            loadingMessage = "数据初始化中..."
        )
    }

    /**
     * 下载场景数据文件
     */
    fun downloadCmdbFileList(
        houseList: ArrayList<HouseCardResponse.HouseInfo>?,
        success: () -> Unit
    ) {
        // Starts counting from zero for this list.
        currentDownloadCmdbCount = 0
        val cmdbFilePath = App.instance.externalCacheDir?.absolutePath
        houseList?.forEachIndexed { index, it ->
            //新建路径
            val tempCmdbDirFile = File("${cmdbFilePath}${File.separator}${it.house_id}_${it.cmdb?.cmdb_id}_cmdb")
            // The unzipped archive is expected to hold cmdb.json at the top of the house dir.
            val currentHouseCmdbPath = "${tempCmdbDirFile.absolutePath}${File.separator}cmdb.json"
            if (!TextUtils.isEmpty(it.cmdb?.link)){
                // The downloaded zip is saved as a file named only by cmdb_id, directly in the
                // cache dir.
                val cmdbSaveFilePath = "$cmdbFilePath${File.separator}${it.cmdb?.cmdb_id}"
                val cmdbBaseDir = File("$cmdbFilePath")
                // Canonical paths catch ids holding separators or "..", which would place the dir
                // or zip outside the cache; a house skipped here is not counted.
                if (!isInsideDir(cmdbBaseDir, tempCmdbDirFile) || !isInsideDir(cmdbBaseDir, File(cmdbSaveFilePath))) {
                    LogUtil.i("数据文件路径无效:" + tempCmdbDirFile.path)
                    return@forEachIndexed
                }
                // An existing dir is taken as an earlier, finished extraction and read without
                // downloading.
                if (tempCmdbDirFile.exists()) {
                    currentDownloadCmdbCount++
                    //目录存在，直接读取
                    val currentCmdbJson = FileIOUtils.readFile2String(currentHouseCmdbPath)
                    it.house_id?.let { houseId -> DataHelper.cmdbJsonMap[houseId] = currentCmdbJson }
                    // The completion check sits in each branch because downloads finish later, in
                    // any order, while cached and link-less houses count at once. With three
                    // houses, one cached and one without a link, the count reaches 2 right away
                    // and success runs when the download ends at 3.
                    if (currentDownloadCmdbCount == houseList.size) {
                        success()
                        currentDownloadCmdbCount = 0
                    }
                } else {
                    //目录不存在，先去下载，然后读取
                    FileUtils.createOrExistsDir(tempCmdbDirFile)
                    LogUtil.i("文件下载路径" + it.cmdb?.link)
                    LogUtil.i("文件保存路径" + cmdbSaveFilePath)
                    DownloadUtils.download(it.cmdb?.link, cmdbSaveFilePath, object : IDownloadListener {
                        override fun onStartDownload() {
                            LogUtil.i("开始下载数据文件")
                        }

                        override fun onProgress(progress: Int) {

                        }

                        override fun onFinishDownload() {
                            LogUtil.i("下载数据文件${index}结束")
                            // Every zip entry is checked before counting or unzipping, so nothing
                            // is written when any entry would land outside the house dir; such a
                            // file fails like a failed download.
                            if (!isZipInsideDir(cmdbSaveFilePath, tempCmdbDirFile)) {
                                LogUtil.i("数据文件${index}包含无效路径")
                                return onFail("数据文件${index}包含无效路径")
                            }
                            currentDownloadCmdbCount++
                            //解压文件
                            ZipUtils.unzipFile(cmdbSaveFilePath, tempCmdbDirFile.absolutePath)
                            val currentCmdbJson = FileIOUtils.readFile2String(currentHouseCmdbPath)
                            it.house_id?.let { houseId -> DataHelper.cmdbJsonMap[houseId] = currentCmdbJson }
                            if (currentDownloadCmdbCount == houseList.size) {
                                success()
                                currentDownloadCmdbCount = 0
                            }
                        }

                        override fun onFail(errorInfo: String) {
                            LogUtil.i("下载数据文件出错:$errorInfo")
                            // A failed house counts as done without data, so success still runs;
                            // its empty dir goes, so the next call downloads it again.
                            FileUtils.delete(tempCmdbDirFile)
                            currentDownloadCmdbCount++
                            if (currentDownloadCmdbCount == houseList.size) {
                                success()
                                currentDownloadCmdbCount = 0
                            }
                        }
                    })
                }
            }else{
                // A house with no link counts as done with no JSON stored.
                currentDownloadCmdbCount++
                if (currentDownloadCmdbCount == houseList.size) {
                    success()
                    currentDownloadCmdbCount = 0
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." before comparing; adding the separator keeps base /cache/a from
     * matching /cache/ab, and a target equal to the base itself returns false.
     */
    private fun isInsideDir(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalPath
        return target.canonicalPath.startsWith(basePath + File.separator)
    }

    private fun isZipInsideDir(zipFilePath: String, destDir: File): Boolean {
        // A zip whose entry list comes back null is treated as unsafe; an empty list passes, since
        // all is true on no entries.
        val entries = ZipUtils.getFilesPath(zipFilePath) ?: return false
        return entries.all { entry -> isInsideDir(destDir, File(destDir, entry)) }
    }
}
