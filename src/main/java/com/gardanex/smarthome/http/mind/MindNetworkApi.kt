/*
 * Configures the singleton HTTP stack for the device API by supplying the Retrofit and OkHttp
 * builder settings for BaseNetworkApi, whose getApi turns MindApiService into the global
 * mindApiService. A change of address goes through updateIpAddress, which swaps that global for a
 * service bound to the new base URL.
 */
package com.gardanex.smarthome.http.mind

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import me.hgj.jetpackmvvm.network.manager.SSLSocketManager

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 定义为普通变量，更新IP后可重新赋值
var mindApiService: MindApiService = MindNetworkApi.INSTANCE.getApi(MindApiService::class.java, MindApiService.SERVER_URL)

class MindNetworkApi : BaseNetworkApi() {
    //设置cookie读取方法
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    companion object {
        val INSTANCE: MindNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MindNetworkApi()
        }

        /**
         * setIp must run first so that SERVER_URL holds the new address before getApi reads it.
         * Code that kept the old mindApiService reference still talks to the old host.
         */
        fun updateIpAddress(ip: String) {
            MindApiService.setIp(ip)
            // 重新获取接口实例并赋值给全局变量
            // 注意：这里需要通过单例获取 api 实现类重新创建 Service
            mindApiService = INSTANCE.getApi(MindApiService::class.java, MindApiService.SERVER_URL)
        }
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置 Json 转换器 一般服务器返回的都是json字符串，这里设置converterFactory 将json字符串转化bean 否则无法使用
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .create()
            )
        )
        return builder
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        //设置 请求的缓存的大小跟位置
        val cacheFile = File(appContext.cacheDir, "cxk_cache") //缓存文件
        // 1024 × 1024 × 10 = 10,485,760 bytes, stored under cacheDir/cxk_cache.
        val cache = Cache(cacheFile, 1024L * 1024L * 10L) //缓存大小10M
        builder.cache(cache) //设置请求的缓存的大小跟位置
        builder.cookieJar(cookieJar) //设置cookie缓存

        // 添加自定义拦截器
        builder.addInterceptor(MindHeadInterceptor())

        builder.addInterceptor(CacheInterceptor()) //设置 请求添加缓存设置的 拦截器
        builder.addInterceptor(LogInterceptor()) //设置 Log 拦截器，用来打印网络请求日志
        // A connection may take up to 10 s, but each read or write step gives up after 5 s.
        builder.connectTimeout(10L, TimeUnit.SECONDS) //设置连接超时
            .readTimeout(5L, TimeUnit.SECONDS) //设置读取超时
            .writeTimeout(5L, TimeUnit.SECONDS) //设置写入超时
        //设置支持https请求
        builder.sslSocketFactory(SSLSocketManager.getSSLSocketFactory(), SSLSocketManager.getTrustManager())
        builder.hostnameVerifier(SSLSocketManager.getHostnameVerifier())
        return builder
    }

}
