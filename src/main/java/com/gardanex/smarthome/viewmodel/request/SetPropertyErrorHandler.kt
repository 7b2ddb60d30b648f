package com.gardanex.smarthome.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

// Errors of a property write are ignored
val setPropertyErrorHandler: (e: AppException) -> Unit = {

}
