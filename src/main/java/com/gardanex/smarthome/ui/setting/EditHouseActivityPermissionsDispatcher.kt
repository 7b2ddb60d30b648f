/*
 * Gates EditHouseActivity.startLocation behind five location, storage and phone-state permissions.
 * startLocationWithPermissionCheck runs it at once if all of them are held. Otherwise it shows the
 * rationale or asks the system under request code 1. The result handler then either starts
 * location or reports a plain denial or a never-ask-again denial.
 */
@file:JvmName("EditHouseActivityPermissionsDispatcher")

package com.gardanex.smarthome.ui.setting

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_STARTLOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

internal const val REQUEST_STARTLOCATION = 1

fun EditHouseActivity.startLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTLOCATION)) {
        startLocation()
    } else {
        // The rationale gets a request object whose proceed asks for the same permissions again
        // and whose cancel reports denial.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTLOCATION)) {
            showRationaleForLocation(EditHouseActivityStartLocationPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION)
        }
    }
}

fun EditHouseActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startLocation()
            } else {
                // A refusal that no longer calls for a rationale is treated as never-ask-again;
                // other request codes are ignored.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTLOCATION)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
        }
        else -> {
        }
    }
}
