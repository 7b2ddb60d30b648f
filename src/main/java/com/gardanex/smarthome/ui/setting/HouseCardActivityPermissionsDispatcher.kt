/*
 * Guards the QR scanner behind the camera permission. showQrCodeWithPermissionCheck opens the
 * scanner right away when the permission is held, shows the rationale when Android asks for one,
 * and otherwise requests it. The activity forwards the system result to
 * onRequestPermissionsResult, which opens the scanner or reports the denial.
 */
package com.gardanex.smarthome.ui.setting

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SHOWQRCODE = 2

internal val PERMISSION_SHOWQRCODE =
    arrayOf(Manifest.permission.CAMERA)

fun HouseCardActivity.showQrCodeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWQRCODE)) {
        showQrCode()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_SHOWQRCODE
        )
    ) {
        showRationaleForCamera(HouseCardActivityShowQrCodePermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SHOWQRCODE, REQUEST_SHOWQRCODE)
    }
}

fun HouseCardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWQRCODE -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> showQrCode()
                // A false rationale right after a denial means the user chose not to be asked
                // again.
                !PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_SHOWQRCODE
                ) -> onCameraNeverAskAgain()
                else -> onCameraDenied()
            }
        }
    }

}
