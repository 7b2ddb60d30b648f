/*
 * Moves a heating unit's index, model, device info and heating properties through an Android
 * Parcel. writeToParcel and the Parcel constructor share one order: index, model, then each nested
 * object behind a 0/1 presence flag, so reordering one side breaks the other.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class HeatingBean(
    var index: Int,
    val model: String?,
    var heatingInfo: DeviceBean?,
    var heatingProperty:HeatingPropertyBean?
):Parcelable {
    /**
     * Each flag decides whether the nested CREATOR reads anything; 0 leaves the field null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DeviceBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HeatingPropertyBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(model)
        if (heatingInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            heatingInfo!!.writeToParcel(parcel,flags)
        }
        // This flag comes after heatingInfo's bytes, so the reader finds it only if DeviceBean's
        // CREATOR consumes exactly what its writeToParcel wrote.
        if (heatingProperty == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            heatingProperty!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeatingBean> {
        override fun createFromParcel(parcel: Parcel): HeatingBean {
            return HeatingBean(parcel)
        }

        override fun newArray(size: Int): Array<HeatingBean?> {
            return arrayOfNulls(size)
        }
    }
}
