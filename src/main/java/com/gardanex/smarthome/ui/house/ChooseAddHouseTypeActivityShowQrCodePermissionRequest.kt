/*
 * Backs the rationale dialog's buttons: proceed requests the camera under code 0, and cancel
 * reports a denial.
 */
package com.gardanex.smarthome.ui.house

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ChooseAddHouseTypeActivityShowQrCodePermissionRequest(target: ChooseAddHouseTypeActivity) : PermissionRequest {
    /**
     * The weak reference keeps a pending dialog from holding the activity. Both methods do nothing
     * once it is gone.
     */
    private val weakTarget: WeakReference<ChooseAddHouseTypeActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWQRCODE, REQUEST_SHOWQRCODE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}
