/*
 * Stand-in for the Bugly crash-report service, a host that cannot be reached from here (the
 * served library tries to upload to it at init). Only the member the app calls; it reports nothing.
 */
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
    }
}
