/*
 * Writes a nullable curtain control value and a percent string to a Parcel. The control is stored
 * as a 0 or 1 flag followed by the enum constant's name.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable
import com.gardanex.smarthome.bean.enums.CurtainControlEnum

data class CurtainPropertyBean(var control: CurtainControlEnum?, var percent:String?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (control == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // The enum is stored by its name, and valueOf throws an IllegalArgumentException when
            // reading a name that is not a constant of CurtainControlEnum.
            out.writeString(control!!.name)
        }
        // The percent string is written even when it is null, and readString returns that null
        // unchanged.
        out.writeString(percent)

    }
    companion object { @JvmField
    val CREATOR: Parcelable.Creator<CurtainPropertyBean> = Creator() }
     class Creator : Parcelable.Creator<CurtainPropertyBean> {
        override fun createFromParcel(parcel: Parcel): CurtainPropertyBean {
            return CurtainPropertyBean(
                if (parcel.readInt() == 0)  null else CurtainControlEnum.valueOf(parcel.readString()!!),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CurtainPropertyBean?> {
            return arrayOfNulls(size)
        }
    }
}
