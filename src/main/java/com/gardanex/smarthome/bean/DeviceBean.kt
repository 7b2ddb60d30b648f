/*
 * Describes one smart-home device as listed by the app and makes it a Parcelable so it can travel
 * in Intents or Bundles. `writeToParcel` writes every constructor field in declaration order, and
 * `CREATOR.createFromParcel` reads them back in that same order. A nested `Driver` is written
 * inline through its own `writeToParcel`, so any change to Driver's field order also shifts where
 * this class's later fields sit. Nullable non-String fields use a leading 0/1 presence flag.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

import com.gardanex.smarthome.bean.enums.DeviceMenuEnum

data class DeviceBean(
    var resource_id: String?,
    val can_pairing: Boolean,
    val `class`: String?,
    val tid: String?,
    val device_type: String?,
    val doc: String?,
    val driver: Driver?,
    var group: String?,
    val icon_index: Int,
    val manufacturer: String?,
    val name: String?,
    val paired: Boolean?,
    val resource_type: String?,
    val sn: String?,
    val display_order: Int? = 0,
    val primary_service: String?,
    val function_classification: String?,
    var menu: DeviceMenuEnum? = null,
    var isOpen: Boolean = false
) : Parcelable {

    /**
     * The write order here must match the argument order in `createFromParcel` field for field;
     * inserting or reordering one field without the other misreads every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource_id)
        parcel.writeInt(if (can_pairing) 1 else 0)
        parcel.writeString(`class`)
        parcel.writeString(tid)
        parcel.writeString(device_type)
        parcel.writeString(doc)
        // The Driver is written with no length prefix, only a presence flag followed by its model
        // and name, so the reader must consume exactly those fields before `group`.
        if (driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driver.writeToParcel(parcel, flags)
        }
        parcel.writeString(group)
        parcel.writeInt(icon_index)
        parcel.writeString(manufacturer)
        parcel.writeString(name)
        // `paired` is tri-state: null writes 0, true writes 1,1 and false writes 1,0.
        if (paired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paired) 1 else 0)
        }
        parcel.writeString(resource_type)
        parcel.writeString(sn)
        // `display_order` defaults to 0, but it is a nullable Int, so an explicit null still
        // round-trips as null.
        if (display_order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(display_order!!)
        }

        parcel.writeString(primary_service)
        parcel.writeString(function_classification)
        // The menu is stored by its enum constant name and rebuilt with `valueOf`, which throws
        // IllegalArgumentException if the name matches no constant in DeviceMenuEnum.
        if (menu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(menu!!.name)
        }

        // `isOpen` is written last, so it must also be the last value read.
        parcel.writeInt(if (isOpen) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceBean> {
        override fun createFromParcel(parcel: Parcel): DeviceBean {
            // Each `readInt() == 0` check consumes the presence flag before the optional value,
            // which mirrors the branches in `writeToParcel`.
            return DeviceBean(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Driver.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeviceMenuEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls for Parcel to fill when a whole DeviceBean array is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<DeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
