/*
 * Describes a track by name, duration and a playing flag, and round-trips these through a Parcel
 * in that order, storing the flag as an int.
 */
package com.gardanex.smarthome.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * isPLay defaults to false when omitted; duration is a non-null Int, written directly without a
 * presence flag.
 */
data class MusicInfoBean (var name:String?, var duration:Int ,var isPLay:Boolean = false):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(duration)
        parcel.writeInt(if(isPLay){1}else{0})
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicInfoBean> = object : Parcelable.Creator<MusicInfoBean> {
            override fun createFromParcel(source: Parcel): MusicInfoBean =
                MusicInfoBean(source.readString(),source.readInt(),0 != source.readInt())

            override fun newArray(size: Int): Array<MusicInfoBean?> = arrayOfNulls(size)
        }
    }
}
