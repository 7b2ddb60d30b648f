// Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): written from the
// app's callers, only the members they use.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Points requests at another server at run time. Once a global domain is set, the interceptor
 * added by [with] gives every request that domain's scheme, host and port; a url passed through
 * [setUrlNotChange] keeps its own.
 */
class RetrofitUrlManager private constructor() {

    companion object {
        private const val IGNORE = "url_ignore"

        private val INSTANCE = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = INSTANCE
    }

    @Volatile
    private var globalDomain: HttpUrl? = null

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(processUrl(request.url)).build())
    }

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    fun setGlobalDomain(url: String) {
        globalDomain = url.toHttpUrl()
    }

    /**
     * Marks [url] with a fragment that the interceptor removes; okhttp never sends a fragment.
     */
    fun setUrlNotChange(url: String?): String = "$url#$IGNORE"

    private fun processUrl(url: HttpUrl): HttpUrl {
        if (url.fragment == IGNORE) {
            return url.newBuilder().fragment(null).build()
        }
        val domain = globalDomain ?: return url
        return url.newBuilder()
            .scheme(domain.scheme)
            .host(domain.host)
            .port(domain.port)
            .build()
    }
}
