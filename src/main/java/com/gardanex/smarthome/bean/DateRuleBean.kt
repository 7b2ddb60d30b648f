/*
 * Holds one selectable date rule (a checked flag, type, title, optional subtitle and optional
 * year, month and day) and lets Android pass it between components as a Parcelable.
 * `writeToParcel` writes the fields in a fixed order, and `CREATOR.createFromParcel` reads them
 * back in exactly that order, so the two must always change together.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class DateRuleBean(
    var isCheck: Boolean,
    val type: String,
    val title: String,
    var subTitle: String? = null,
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null
) : Parcelable {

    /**
     * Each nullable Int is written as a presence flag (0 or 1), followed by the value only when it
     * is present; for example month = 3 writes 1 then 3, and null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year!!)
        }
        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month!!)
        }
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static field named CREATOR when it rebuilds a
     * DateRuleBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DateRuleBean> {
        override fun createFromParcel(parcel: Parcel): DateRuleBean {
            // The arguments are read in constructor order, which matches the write order; `type`
            // and `title` use `!!` because they are written from non-null vals.
            return DateRuleBean(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DateRuleBean?> {
            return arrayOfNulls(size)
        }
    }
}
