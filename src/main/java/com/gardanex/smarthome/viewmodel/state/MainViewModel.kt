/*
 * Turns a nullable on/off state into display text; null counts as closed.
 */
package com.gardanex.smarthome.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {
    fun getSwitchText(isOpen: Boolean?) = if (isOpen == true) {
        "已打开"
    } else {
        "已关闭"
    }
}
