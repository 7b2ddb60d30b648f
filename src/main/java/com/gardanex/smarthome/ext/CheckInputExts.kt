/*
 * Context extensions validating an EditText's trimmed text; on failure they show a toast and
 * return false, otherwise true.
 */
package com.gardanex.smarthome.ext

import android.content.Context
import android.text.TextUtils
import android.widget.EditText

/**
 * @Description : 校验用户输入
 */

fun Context.checkMobile(editText: EditText): Boolean {
    val mobile = editText.text.toString().trim()
    if (TextUtils.isEmpty(mobile)) {
        this.showToast("手机号码不能为空")
        return false
    }
    // Only length is checked, so any 8- or 11-character text passes, digits or not; 10 characters
    // fails.
    if (!(mobile.length == 11 || mobile.length == 8)) {
        this.showToast("手机号码输入有误")
        return false
    }
    return true
}

fun Context.checkCode(editText: EditText): Boolean {
    val code = editText.text.toString().trim()
    if (TextUtils.isEmpty(code)) {
        this.showToast("验证码不能为空")
        return false
    }
    return true
}
