/*
 * Carries a device driver's model and name as a Parcelable. DeviceBean embeds it by calling
 * `writeToParcel` directly, and reads it back with `CREATOR`.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class Driver(
    val model: String?,
    val name: String?
) : Parcelable {

    /**
     * Two nullable strings are written in a fixed order, and `createFromParcel` reads them in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Driver> {
        override fun createFromParcel(parcel: Parcel): Driver {
            return Driver(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Driver?> {
            return arrayOfNulls(size)
        }
    }
}
