/*
 * Holds air-conditioning settings (on/off, mode, fan speed, temperature), each nullable, and
 * converts them to and from a Parcel.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class AirConditioningPropertyBean(
    var switch: Boolean?, //启用与禁用
    var workMode: String?,  //工作模式
    var windLevel: String?, //风扇风速
    var temperature: Int?,  //直接设定的数字
) : Parcelable {
    /**
     * Mirrors writeToParcel: a 0 flag yields null, otherwise the next int is read; for switch, a
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null switch writes only 0; false writes 1 then 0, and true writes 1 then 1.
        if (switch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (switch as Boolean) 1 else 0)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(workMode)
        parcel.writeString(windLevel)
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(temperature as Int)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningPropertyBean> {
        override fun createFromParcel(parcel: Parcel): AirConditioningPropertyBean {
            return AirConditioningPropertyBean(parcel)
        }

        override fun newArray(size: Int): Array<AirConditioningPropertyBean?> {
            return arrayOfNulls(size)
        }
    }
}
