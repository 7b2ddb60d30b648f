/*
 * Error callback that accepts an AppException and does nothing with it.
 */
package com.gardanex.smarthome.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

val NextMusicError:(it:AppException)->Unit={

}
