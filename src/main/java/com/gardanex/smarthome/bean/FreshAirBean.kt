/*
 * Moves a fresh-air unit's index, model, device info and properties through an Android Parcel. The
 * Parcel constructor reads in the order writeToParcel writes: index, model, then each nested
 * object behind a 0/1 presence flag, so both sides must change together.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class FreshAirBean(
    var index: Int,
    val model:String?,
    var freshAirInfo: DeviceBean?,
    var freshAirProperty: FreshAirPropertyBean?
) : Parcelable {
    /**
     * A flag of 0 gives null and reads nothing more; any other flag hands the bytes that follow to
     * that type's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DeviceBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FreshAirPropertyBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(model)
        if (freshAirInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            freshAirInfo!!.writeToParcel(parcel,flags)
        }
        if (freshAirProperty == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            freshAirProperty!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreshAirBean> {
        override fun createFromParcel(parcel: Parcel): FreshAirBean {
            return FreshAirBean(parcel)
        }

        override fun newArray(size: Int): Array<FreshAirBean?> {
            return arrayOfNulls(size)
        }
    }
}
