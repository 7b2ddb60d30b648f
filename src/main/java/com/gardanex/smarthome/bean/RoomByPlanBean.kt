/*
 * Parcelable pair of a room title and a checked flag, written and read back in the same order.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomByPlanBean(var isCheck: Boolean, val title: String) :
    Parcelable {
    /**
     * The title is asserted non-null, so a parcel holding a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as int 1 or 0 because the constructor reads it back with != 0.
        dest.writeInt(if (isCheck) 1 else 0)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomByPlanBean> {
        override fun createFromParcel(parcel: Parcel): RoomByPlanBean {
            return RoomByPlanBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomByPlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
