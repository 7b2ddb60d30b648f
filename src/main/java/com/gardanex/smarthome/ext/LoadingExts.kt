package com.gardanex.smarthome.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * @Description : 加载框，BaseActivity 与 BaseFragment 的 showLoading/dismissLoading 使用
 */

/**
 * 当前显示的加载框，只保留一个
 */
private var loadingDialog: AlertDialog? = null

/**
 * 打开加载框
 * A second call for the same activity while its dialog is up shows nothing new. A finishing
 * activity gets no dialog.
 */
fun showLoadingExt(activity: Activity, message: String) {
    if (activity.isFinishing) return
    if (loadingDialog?.isShowing == true && loadingDialog?.ownerActivity == activity) return
    loadingDialog = activity.showLoadingDialog(message)
}

/**
 * 关闭加载框
 */
fun dismissLoadingExt(activity: Activity) {
    dismissLoadingDialog()
}

fun dismissLoadingExt(fragment: Fragment) {
    dismissLoadingDialog()
}

private fun dismissLoadingDialog() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
