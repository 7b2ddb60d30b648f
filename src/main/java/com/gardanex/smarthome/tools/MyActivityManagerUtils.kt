/*
 * Holds the current activity weakly; getCurrentActivity returns null once it is collected or when
 * null was set.
 */
package com.gardanex.smarthome.tools

import android.app.Activity
import java.lang.ref.WeakReference

object MyActivityManagerUtils {
        private var sCurrentActivityWeakRef: WeakReference<Activity>? = null

        fun getCurrentActivity() = sCurrentActivityWeakRef?.get()

        fun setCurrentActivity(activity: Activity?){
            sCurrentActivityWeakRef = WeakReference(activity)
        }
}
