/*
 * Declares the Retrofit endpoints of the device's HTTPS API and keeps the base URL in a mutable
 * companion. MindNetworkApi builds the implementation from SERVER_URL, so a new address takes
 * effect only once that service is rebuilt.
 */
package com.gardanex.smarthome.http.mind

import com.gardanex.smarthome.bean.ApiResponse
import com.gardanex.smarthome.bean.CmdbBean
import com.gardanex.smarthome.common.MindConfig

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

//Api请求接口
interface MindApiService {

    companion object {
        /**
         * Seeded once from MindConfig.ipv4 when the companion first loads; later changes go
         * through setIp.
         */
        var ipAddress: String? = MindConfig.ipv4

        val PORT = "20202"
        var SERVER_URL = "https://$ipAddress/"

        /**
         * Rewrites both fields together, but Retrofit instances that already exist keep the URL
         * they were built with.
         */
        fun setIp(ip: String) {
            ipAddress = ip
            SERVER_URL = "https://$ipAddress/"
        }
    }


    /**
     * 设备服务
     */
    //设置属性
    @POST("api/v1/service/property")
    suspend fun setProperty(@Body requestBody: RequestBody): ApiResponse<Any>

    //执行服务
    @POST("api/v1/service/invoke-method")
    suspend fun executeMethod(@Body requestBody: RequestBody): ApiResponse<Any>

    //获取属性
    @GET("api/v1/service/property")
    suspend fun getProperty(@Query("id") ids: String): ApiResponse<ArrayList<String>>


    /**
     * 拓扑
     */
    @GET("api/v1/cmdb/snapshot/latest")
    suspend fun getCmdbSnapShot(): ApiResponse<CmdbBean>

    // 场景
    @POST("api/v1/scene/execute/{sceneId}")
    suspend fun executeScene(@Path("sceneId") sceneId: String?): ApiResponse<Any>

    //文件下载
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

}
