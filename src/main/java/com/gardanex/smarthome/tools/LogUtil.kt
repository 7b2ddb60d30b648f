/*
 * Wraps android.util.Log so each message uses the shared TAG and is dropped when DEBUG is false;
 * both are vars, so callers can change the tag or silence logging at runtime.
 */
package com.gardanex.smarthome.tools

import android.util.Log

object LogUtil {
    var TAG = "HQ"
    var DEBUG = true

    //信息
    fun i(msg: String) {
        if (DEBUG) {
            Log.i(TAG, msg)
        }
    }

    //错误
    fun e(msg: String) {
        if (DEBUG) {
            Log.e(TAG, msg)
        }
    }

    //调试
    fun d(msg: String) {
        if (DEBUG) {
            Log.d(TAG, msg)
        }
    }

    //警告
    fun w(msg: String) {
        if (DEBUG) {
            Log.w(TAG, msg)
        }
    }

    //细节
    fun v(msg: String) {
        if (DEBUG) {
            Log.v(TAG, msg)
        }
    }
}
