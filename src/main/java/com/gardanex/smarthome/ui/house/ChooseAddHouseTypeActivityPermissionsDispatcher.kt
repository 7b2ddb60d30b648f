/*
 * Gates the QR scanner behind the camera permission. The first extension opens the scanner at once
 * if the permission is held. Otherwise it shows the rationale dialog when Android asks for one, or
 * else requests the permission under code 0. The activity passes the answer back to the second
 * extension, which opens the scanner or calls the denied or never-ask handler.
 */
@file:JvmName("ChooseAddHouseTypeActivityPermissionsDispatcher")

package com.gardanex.smarthome.ui.house

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_SHOWQRCODE = arrayOf(Manifest.permission.CAMERA)

internal const val REQUEST_SHOWQRCODE = 0

/**
 * Extension method for safely calling ChooseAddHouseTypeActivity.showQrCode with permission
 */
fun ChooseAddHouseTypeActivity.showQrCodeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWQRCODE)) {
        this.showQrCode()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWQRCODE)) {
            this.showRationaleForCamera(ChooseAddHouseTypeActivityShowQrCodePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SHOWQRCODE, REQUEST_SHOWQRCODE)
        }
    }
}

/**
 * Extension method for handling permissions result.
 */
fun ChooseAddHouseTypeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWQRCODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.showQrCode()
            } else {
                // After a refusal, a missing rationale flag means the user chose never to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWQRCODE)) {
                    this.onCameraNeverAskAgain()
                } else {
                    this.onCameraDenied()
                }
            }
        }
    }
}
