package com.gardanex.smarthome.http

import com.gardanex.smarthome.base.NewBaseResponse
import com.gardanex.smarthome.bean.ApiResponse
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.bean.response.HouseConfigResponse
import com.gardanex.smarthome.bean.response.HouseMemberResponse
import com.gardanex.smarthome.bean.response.InviteUserResponse
import com.gardanex.smarthome.bean.response.LoginResponse
import com.gardanex.smarthome.bean.response.PropertyResponse
import com.gardanex.smarthome.bean.response.RefreshTokenResponse
import com.gardanex.smarthome.bean.response.UpdateResponse
import com.gardanex.smarthome.bean.response.VipServiceResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 网络请求声明
 */
interface ApiService {

    /**
     * 登录
     */
    @POST("/api/v1/login")
    suspend fun login(@Body requestBody: RequestBody): NewBaseResponse<LoginResponse>

    /**
     * 注册
     */
    @POST("/api/v1/register")
    suspend fun register(@Body requestBody: RequestBody): NewBaseResponse<LoginResponse>


    /**
     * 设置房屋地址
     */
    @PUT("/api/v1/house/{house_id}/address")
    suspend fun setHouseAddressInfo(
        @Path("house_id") houseId: String?,
        @Body requestBody: RequestBody
    ): NewBaseResponse<Any>

    /**
     * 设置当前房屋
     */
    @PUT("/api/v1/house/{house_id}/own/config/{house_id}")
    suspend fun setHouseConfig(
        @Path("house_id") houseId: String?,
        @Body requestBody: RequestBody
    ): NewBaseResponse<HouseConfigResponse>

    /**
     * 获取当前默认房屋
     */
    @GET("/api/v1/house/{house_id}/own/config/{house_id}")
    suspend fun getHouseConfig(@Path("house_id") houseId: String?): NewBaseResponse<HouseConfigResponse>

    /**
     * 获取发送验证码接口
     */
    @POST("/api/v1/sms/code")
    suspend fun sendSms(@Body requestBody: RequestBody): NewBaseResponse<Any>


    /**
     * 获取用户信息
     */
    @GET("/api/v1/account/self")
    suspend fun getUserInfo(): NewBaseResponse<LoginResponse>

    /**
     * VIP服务接口
     */
    @GET("/api/v1/aas/service")
    suspend fun getVipServiceInfo(): NewBaseResponse<VipServiceResponse>

    /**
     * 获取房屋行列表
     */
    @GET("/api/v1/house")
    suspend fun getHouseList(): NewBaseResponse<HouseCardResponse>

    /**
     * 修改密码
     */
    @POST("/api/v1/account/passwd")
    suspend fun changePassword(@Body requestBody: RequestBody): NewBaseResponse<Any>

    /**
     * 忘记密码
     */
    @PUT("/api/v1/retrieve/passwd")
    suspend fun forgetPassword(@Body requestBody: RequestBody): NewBaseResponse<Any>


    /**
     * 查看指定房屋中的成员列表
     */
    @GET("/api/v1/house/{house_id}/accounts")
    suspend fun getHouseMemberList(@Path("house_id") houseId: String?): NewBaseResponse<HouseMemberResponse>


    /**
     * 执行execute相关接口
     */
    @POST("/api/v1/house/{house_id}/device/invoke-method")
    suspend fun executeMethod(
        @Body requestBody: RequestBody,
        @Path("house_id") houseId: String?
    ): ApiResponse<Any>

    /**
     * 获取property相关接口
     */
    @GET("/api/v1/house/{house_id}/device/property")
    suspend fun getProperty(
        @Path("house_id") houseId: String?,
        @Query("id") ids: String
    ): ApiResponse<PropertyResponse>

    /**
     * 邀请用户加入到房屋
     */
    @GET("/api/v1/house/{house_id}/invite/account")
    suspend fun inviteUserJoinHouse(@Path("house_id") houseId: String?): NewBaseResponse<InviteUserResponse>

    /**
     * 接受邀请加入/拒绝邀请
     */
    @PUT("/api/v1/house/invite/accept")
    suspend fun acceptInviteUserJoinHouse(@Body requestBody: RequestBody): NewBaseResponse<Any>

    /**
     * 管理员设置房屋成员
     */
    @PUT("/api/v1/house/admin/account")
    suspend fun adminMember(@Body requestBody: RequestBody): NewBaseResponse<Any>


    /**
     * 刷新存储的 access token
     */
    @POST("/api/v1/token/refresh")
    suspend fun refreshToken(@Body requestBody: RequestBody): NewBaseResponse<RefreshTokenResponse>


    /**
     * 删除账户
     */
    @DELETE("/api/v1/account")
    suspend fun deleteAccount(
        @Query("mobile") mobile: String?,
        @Query("code") code: Int?
    ): NewBaseResponse<Any>


    /**
     * 检测app更新
     */
    @POST("api/v1/update/check")
    suspend fun checkUpdate(@Body requestBody: RequestBody): ApiResponse<UpdateResponse>


    /**
     * 下载文件
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

}
