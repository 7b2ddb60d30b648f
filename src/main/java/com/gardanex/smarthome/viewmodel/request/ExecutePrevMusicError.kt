/*
 * Error callback that accepts an AppException; its lambda body is empty.
 */
package com.gardanex.smarthome.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

val executePrevMusicError: (AppException) -> Unit = {

}
