package com.gardanex.smarthome.viewmodel.request

// The response of a property write is ignored
val setPropertySuccessHandler: (resp: Any?) -> Unit = {

}
