/*
 * Holds a heater's on/off switch and temperature, each sent through a Parcel as a 0/1 presence
 * flag followed, when present, by its value.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class HeatingPropertyBean(
    var switch:Boolean?,    // 开关
    var temperature:Int?    // 温度
):Parcelable{
    /**
     * Example: switch false and temperature 22 are read from the ints 1, 0, 1, 22; a null switch
     * reads as the single int 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (switch == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (switch!!) 1 else 0)
        }
        // The flag keeps a temperature of 0 (ints 1, 0) apart from null (int 0).
        if (temperature == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(temperature!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeatingPropertyBean> {
        override fun createFromParcel(parcel: Parcel): HeatingPropertyBean {
            return HeatingPropertyBean(parcel)
        }

        override fun newArray(size: Int): Array<HeatingPropertyBean?> {
            return arrayOfNulls(size)
        }
    }
}
