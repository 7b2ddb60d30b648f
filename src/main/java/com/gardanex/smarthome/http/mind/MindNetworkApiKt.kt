package com.gardanex.smarthome.http.mind

// 定义为普通变量，更新IP后可重新赋值
var mindApiService: MindApiService = MindNetworkApi.INSTANCE.getApi(MindApiService::class.java, MindApiService.SERVER_URL)
