@file:JvmName("NetworkApiKt")

package com.gardanex.smarthome.http

/**
 * Built once on first use against the production domain; every caller shares this service.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        HttpConfig.DOMAIN_PRD
    )
}
