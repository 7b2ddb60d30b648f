/*
 * Holds a house's id and its member accounts, and flattens both into an Android Parcel and back.
 * The outer writer emits the house id, a presence flag, a count, and then each Member through its
 * own writeToParcel. The outer CREATOR reads in the same order and calls Member.CREATOR once per
 * counted entry, so writer and reader must stay in lockstep.
 */
package com.gardanex.smarthome.bean.response

import android.os.Parcel
import android.os.Parcelable

data class HouseMemberResponse(val house_id:String?, val accounts:ArrayList<Member>?):Parcelable {
    data class Member(val account_id:String?,
                      val username:String?,
                      val name:String?,
                      val identity:Int?):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(account_id)
            parcel.writeString(username)
            parcel.writeString(name)
            // A nullable Int cannot go straight into the parcel, so a leading flag marks presence:
            // identity 3 writes 1 then 3, while null writes only 0.
            if (identity==null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(identity)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {
                // Reads the strings in written order; the last argument consumes the flag first
                // and reads the identity int only when the flag is non-zero.
                override fun createFromParcel(source: Parcel): Member = Member(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if(source.readInt()==0) null else source.readInt()
                )

                override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(house_id)
        // Null and empty lists differ on the wire: null writes just 0, while an empty list writes
        // 1 and a size of 0 and reads back as an empty ArrayList.
        if (accounts == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(accounts.size)
            for (account in accounts) {
                account.writeToParcel(parcel,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseMemberResponse> = object : Parcelable.Creator<HouseMemberResponse> {
            override fun createFromParcel(source: Parcel): HouseMemberResponse = HouseMemberResponse(
                source.readString(),
                when (source.readInt()) {
                    0 -> null
                    else -> {
                        // The count comes from the writer, and each Member is read in sequence
                        // from the shared parcel position, so nothing else may be read between
                        // them.
                        val size = source.readInt()
                        val members = ArrayList<HouseMemberResponse.Member>(size)
                        for (i in 0 until size) {
                            members.add(HouseMemberResponse.Member.CREATOR.createFromParcel(source))
                        }
                        members
                    }
                }
            )

            override fun newArray(size: Int): Array<HouseMemberResponse?> = arrayOfNulls(size)
        }
    }
}
