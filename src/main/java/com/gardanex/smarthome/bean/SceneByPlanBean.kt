/*
 * Carries a checked flag and a title through a Parcel, using the same layout as its companion
 * beans. The static CREATOR rebuilds the object by reading the fields in the order that
 * writeToParcel writes them.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class SceneByPlanBean(var isCheck: Boolean, val title: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and Creator reads any nonzero Int back as true.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SceneByPlanBean> {
        override fun createFromParcel(parcel: Parcel): SceneByPlanBean {
            return SceneByPlanBean(
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SceneByPlanBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneByPlanBean> = Creator()
    }
}
