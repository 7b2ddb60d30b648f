/*
 * Supplies a switch label; false and null both give the closed text.
 */
package com.gardanex.smarthome.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class DeviceViewModel : BaseViewModel() {


    fun getSwitchText(isOpen: Boolean?) = if (isOpen == true) "已打开" else "已关闭"

}
