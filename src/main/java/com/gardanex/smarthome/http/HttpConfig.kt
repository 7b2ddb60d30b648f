package com.gardanex.smarthome.http

/**
 * Base URLs for each environment. The LAN and WAN development and test hosts use non-default
 * ports.
 */
object HttpConfig {
    //统一请求地址
    //测试环境
    val DOMAIN_DEV_BY_LAN = "https://api-alpha.vendor-lan.example:23444" //局域网地址开发
    val DOMAIN_TEST_BY_LAN = "https://api-beta.vendor-lan.example:23443" //局域网地址测试
    //外网测试
    val DOMAIN_DEV_BY_WAN = "https://api-alpha.vendor-cloud.example:22444" // 外网开发接口
    val DOMAIN_TEST_BY_WAN = "https://api-beta.vendor-cloud.example:22443" // 外网测试接口
    //预发布地址
    val DOMAIN_PRE_BY_WAN = "https://api-pre.vendor-cloud.example" //预发布地址

    //生产环境
    val DOMAIN_PRD = "https://api.vendorcloud.example" //正式服务器地址 外网
}
