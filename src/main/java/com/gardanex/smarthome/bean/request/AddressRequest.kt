/*
 * Holds one address (province, city, district, place name, coordinates kept as strings, full text)
 * that can go through a Parcel or be posted as a LiveEvent. Every field is nullable and is written
 * as a string in declaration order.
 */
package com.gardanex.smarthome.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.jeremyliao.liveeventbus.core.LiveEvent

data class AddressRequest(val province: String?,
                          val city:String?,
                          val district:String?,
                          val poiName:String?,
                          val latitude:String?,
                          val longitude:String?,
                          val address:String?):Parcelable,LiveEvent {
    /**
     * Reads the seven strings in the same order writeToParcel writes them, or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(poiName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * HouseInfo calls this to read a nested address from inside its own Parcel data.
     */
    companion object CREATOR : Parcelable.Creator<AddressRequest> {
        override fun createFromParcel(parcel: Parcel): AddressRequest {
            return AddressRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddressRequest?> {
            return arrayOfNulls(size)
        }
    }
}
