/*
 * Moves a nullable list of houses through a Parcel, where each house holds an optional Cmdb and an
 * optional AddressRequest. A nullable object is written as a 0/1 presence flag followed by its own
 * fields. The reader reads that flag and then hands the following bytes to the nested CREATOR.
 * Apart from the list size, the layout has no lengths or item markers, so each writeToParcel and
 * its Parcel constructor must stay in lockstep.
 */
package com.gardanex.smarthome.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.gardanex.smarthome.bean.request.AddressRequest
import java.util.ArrayList

data class HouseCardResponse(val houses: ArrayList<HouseInfo>?): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else {
            // size followed by the items, without per-item markers
            val size = parcel.readInt()
            // Sizes the list from the count written by writeToParcel, so no growth happens while
            // filling it.
            val list = ArrayList<HouseInfo>(size)
            for (i in 0 until size) {
                // Each call consumes exactly one house's fields. Two houses are laid out as 1, 2,
                // then all of house one, then all of house two.
                list.add(HouseInfo.createFromParcel(parcel))
            }
            list
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag brings the list back as null. An empty list writes 1 then 0 and comes back as
        // an empty list, so null and empty stay distinct.
        if (houses == null) parcel.writeInt(0)
            else {
                        parcel.writeInt(1)
                        parcel.writeInt(houses.size)
                        for (info in houses) {
                            info.writeToParcel(parcel, flags)
                        }
                    }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseCardResponse> {
        override fun createFromParcel(parcel: Parcel): HouseCardResponse {
            return HouseCardResponse(parcel)
        }

        override fun newArray(size: Int): Array<HouseCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class HouseInfo(val house_id:String?,
                         val name:String?,
                         val photo_url: String?,
                         val cmdb: Cmdb?,
                         var address:AddressRequest?,
                         var mind_sn:String?): Parcelable {
        /**
         * Read order is three strings, the cmdb flag and fields, the address flag and fields, then
         * mind_sn, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else Cmdb.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else AddressRequest.createFromParcel(parcel),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(house_id)
            parcel.writeString(name)
            parcel.writeString(photo_url)
            // The flag lets the reader decide whether Cmdb fields follow before it reads mind_sn.
            if (cmdb == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        cmdb.writeToParcel(parcel, flags)
                    }
            if (address == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        // Because address is a var, the compiler does not smart-cast it after the
                        // null check, so a safe call is needed.
                        address?.writeToParcel(parcel, flags)
                    }
            parcel.writeString(mind_sn)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HouseInfo> {
            override fun createFromParcel(parcel: Parcel): HouseInfo {
                return HouseInfo(parcel)
            }

            override fun newArray(size: Int): Array<HouseInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Two nullable strings; these sit inside a HouseInfo record right after its cmdb flag.
         */
        data class Cmdb(val cmdb_id:String?,val link:String?):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(cmdb_id)
                parcel.writeString(link)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Cmdb> {
                override fun createFromParcel(parcel: Parcel): Cmdb {
                    return Cmdb(parcel)
                }

                override fun newArray(size: Int): Array<Cmdb?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
