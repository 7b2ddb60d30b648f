/*
 * Rationale callback that holds the activity only through a WeakReference, so a pending dialog
 * does not keep it alive.
 */
package com.gardanex.smarthome.ui.setting

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class HouseCardActivityShowQrCodePermissionRequest(target: HouseCardActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<HouseCardActivity> = WeakReference(target)


    override fun proceed() {
        // Both callbacks do nothing once the activity has been collected.
        val target: HouseCardActivity = weakTarget.get()
            ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWQRCODE, REQUEST_SHOWQRCODE)
    }

    override fun cancel() {
        val target: HouseCardActivity = weakTarget.get()
            ?: return
        target.onCameraDenied()
    }

}
