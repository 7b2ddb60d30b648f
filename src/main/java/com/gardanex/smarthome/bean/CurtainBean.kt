/*
 * Moves a curtain's index, model and two optional nested beans, a DeviceBean and a
 * CurtainPropertyBean, through a Parcel. Each nested bean is preceded by a 1 or 0 presence flag,
 * and the creator reads the fields back in the order they were written.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class CurtainBean(var index:Int,val model:String?,var curtainInfo:DeviceBean?,var curtainProperty:CurtainPropertyBean?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(model)
        if (curtainInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested bean writes its fields inline after the flag, so DeviceBean's creator
            // must consume exactly what this call writes.
            curtainInfo ?.writeToParcel(out, flags)
        }
        if (curtainProperty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            curtainProperty?.writeToParcel(out, flags)
        }

    }
    companion object { @JvmField
    val CREATOR: Parcelable.Creator<CurtainBean> = Creator() }
     class Creator : Parcelable.Creator<CurtainBean> {
        override fun createFromParcel(parcel: Parcel): CurtainBean {
            return CurtainBean(parcel.readInt(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else DeviceBean.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else CurtainPropertyBean.CREATOR.createFromParcel(parcel)))
        }

        override fun newArray(size: Int): Array<CurtainBean?> {
            return arrayOfNulls(size)
        }
    }

}
