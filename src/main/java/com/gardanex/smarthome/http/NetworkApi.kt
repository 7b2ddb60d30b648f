/*
 * Builds the app's single Retrofit client. The lazily created NetworkApi singleton configures
 * OkHttp and Retrofit through its builder overrides, and apiService is taken from it for
 * HttpConfig.DOMAIN_PRD. Responses are parsed with Gson and can be returned as RxJava 2 types.
 */
package com.gardanex.smarthome.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * SYNCHRONIZED lazy, so concurrent first callers share one ApiService instance.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        HttpConfig.DOMAIN_PRD
    )
}

class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * SetCookieCache holds cookies in memory and SharedPrefsCookiePersistor writes them to shared
     * preferences, so they outlast process restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder)=
        builder.apply {
            // 1024 * 1024 * 10 = 10,485,760 bytes, a 10 MiB cache in the "muli_cache" folder of
            // the app's cache directory.
            cache(Cache(File(appContext.cacheDir, "muli_cache"), 1024 * 1024 * 10))
            cookieJar(cookieJar)
            addInterceptor(MyHeadInterceptor())
            // Application interceptors run in the order they are added. The URL manager's
            // interceptor therefore sees the headers from MyHeadInterceptor, and LogInterceptor
            // sees the final request.
            RetrofitUrlManager.getInstance().with(this)
            addInterceptor(CacheInterceptor())
            addInterceptor(LogInterceptor())
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(5L, TimeUnit.SECONDS)
            writeTimeout(5L, TimeUnit.SECONDS)
        }

    override fun setRetrofitBuilder(builder: Retrofit.Builder)=
        builder.apply {
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }

}
