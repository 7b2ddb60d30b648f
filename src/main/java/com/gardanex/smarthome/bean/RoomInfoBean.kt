/*
 * Carries a room's temperature, humidity and PM2.5 readings as strings, together with its
 * CmdbBean.Resource, through a Parcel in a fixed field order.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomInfoBean(
    var temperature: String? = null,
    var humidity: String? = null,
    var pm25: String? = null,
    var resource: CmdbBean.Resource
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        (CmdbBean.Resource.CREATOR.createFromParcel(parcel))
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(temperature)
        parcel.writeString(humidity)
        parcel.writeString(pm25)
        // The resource writes its own fields inline with no type header, so the Parcel constructor
        // must decode them with CmdbBean.Resource.CREATOR at this same position.
        resource.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomInfoBean> {
        override fun createFromParcel(parcel: Parcel): RoomInfoBean {
            return RoomInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
