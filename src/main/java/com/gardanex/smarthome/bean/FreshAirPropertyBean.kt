/*
 * Holds a fresh-air unit's switch, work mode and wind level, and packs them into a Parcel in the
 * order the Parcel constructor reads them.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class FreshAirPropertyBean(
    var switch:Boolean?,    // 开关
    var workMode: String?,   // 工作模式
    var windLevel: String?   // 风速
):Parcelable{
    /**
     * A nullable Boolean takes one or two ints: 0 means null, otherwise a second int where 0 is
     * false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The block argument runs before the outer writeInt, so true writes 1 then 1 and null
        // writes a lone 0.
        parcel.writeInt(if (switch == null) 0 else if (switch!!) {
            parcel.writeInt(1)
            1
        } else {
            // false is written as 1 then 0, so it reads back apart from null.
            parcel.writeInt(1)
            0
        })
        parcel.writeString(workMode)
        parcel.writeString(windLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreshAirPropertyBean> {
        override fun createFromParcel(parcel: Parcel): FreshAirPropertyBean {
            return FreshAirPropertyBean(parcel)
        }

        override fun newArray(size: Int): Array<FreshAirPropertyBean?> {
            return arrayOfNulls(size)
        }
    }
}
