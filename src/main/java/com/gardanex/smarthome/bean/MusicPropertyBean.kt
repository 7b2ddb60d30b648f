/*
 * Carries a music player's state (play flag, current song, volume, play mode and playlist) across
 * Android Parcels. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Each nullable Int or Boolean is sent as a presence int followed by its value.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class MusicPropertyBean(
    var isPlay: Boolean? = false,
    var currentSong: String?,
    var currentVolume: Int?,

    var playMode: Int?,
    var playlist: ArrayList<String>?
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's order. A leading 0 means the field was null, so the
     * value int is read only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: isPlay=true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (isPlay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlay!!) 1 else 0)
        }
        parcel.writeString(currentSong)
        if (currentVolume == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(currentVolume!!)
        }
        if (playMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(playMode!!)
        }
        parcel.writeStringList(playlist)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicPropertyBean> {
        override fun createFromParcel(parcel: Parcel): MusicPropertyBean {
            return MusicPropertyBean(parcel)
        }

        override fun newArray(size: Int): Array<MusicPropertyBean?> {
            return arrayOfNulls(size)
        }
    }

}
