/*
 * Wraps the rationale choice for EditHouseActivity: proceed repeats the permission request with
 * code 1, and cancel reports denial. The activity is held weakly, so if it has been collected,
 * either call does nothing.
 */
package com.gardanex.smarthome.ui.setting

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class EditHouseActivityStartLocationPermissionRequest(target: EditHouseActivity) : PermissionRequest {
    private val weakTarget: WeakReference<EditHouseActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationDenied()
    }
}
