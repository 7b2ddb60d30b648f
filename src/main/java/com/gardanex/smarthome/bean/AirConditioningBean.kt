/*
 * Pairs an index and model with an optional device record and optional air-conditioning settings,
 * and flattens them into a Parcel and back. Each nullable nested object is written after an int
 * flag, 0 for null and 1 for present, so the reader knows whether to rebuild it.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class AirConditioningBean(
    var index: Int,
    val model: String?,
    var airConditioningInfo: DeviceBean?,
    var airConditioningProperty: AirConditioningPropertyBean?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order alone
     * misreads every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DeviceBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AirConditioningPropertyBean(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(model)
        if (airConditioningInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            airConditioningInfo?.writeToParcel(parcel, flags)
        }
        if (airConditioningProperty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            airConditioningProperty?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningBean> {
        override fun createFromParcel(parcel: Parcel): AirConditioningBean {
            return AirConditioningBean(parcel)
        }

        override fun newArray(size: Int): Array<AirConditioningBean?> {
            return arrayOfNulls(size)
        }
    }

}
