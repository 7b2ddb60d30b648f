/*
 * Carries a login result: account details, access and refresh tokens, and their deadlines,
 * flattened into a Parcel and rebuilt from one. LoginResponse writes a presence flag for
 * AccountInfo, lets AccountInfo write its own fields, and then writes the five token strings. Its
 * CREATOR reads the same sequence and hands off to AccountInfo.CREATOR only when the flag is
 * non-zero. token and token_deadline are var, so they can be replaced in place while the other
 * fields stay fixed.
 */
package com.gardanex.smarthome.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LoginResponse(val account_info:AccountInfo?,
                         val refresh_token_sign:String?,
                         val refresh_token:String?,
                         var token:String?,
                         var token_deadline:String?,
                         val refresh_deadline:String?):Parcelable {

    /**
     * Account details nested in the login result; not_set_passwd is a non-null Boolean, unlike the
     * other fields.
     */
    data class AccountInfo (val account_id:String?,
                            val username:String?,
                            val mobile:String?,
                            val name:String?,
                            val not_set_passwd:Boolean,
                            val profile_photo_url:String?):Parcelable{
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(account_id)
            parcel.writeString(username)
            parcel.writeString(mobile)
            parcel.writeString(name)
            // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // non-zero int as true.
            parcel.writeInt(if (not_set_passwd){1}else{0})
            parcel.writeString(profile_photo_url)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AccountInfo> = object : Parcelable.Creator<AccountInfo> {
                override fun createFromParcel(source: Parcel): AccountInfo = AccountInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    (0 != source.readInt()),
                    source.readString()
                )
                override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag lets a null account_info round-trip: null writes only 0, otherwise 1
        // is followed by the AccountInfo fields.
        if (account_info == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            account_info.writeToParcel(parcel,flags)
        }
        parcel.writeString(refresh_token_sign)
        parcel.writeString(refresh_token)
        parcel.writeString(token)
        parcel.writeString(token_deadline)
        parcel.writeString(refresh_deadline)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = object : Parcelable.Creator<LoginResponse> {
            // Argument order must match writeToParcel exactly; the leading int decides whether
            // AccountInfo fields are consumed before the token strings.
            override fun createFromParcel(source: Parcel): LoginResponse = LoginResponse(
                if(source.readInt() == 0)null else AccountInfo.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
        }
    }

}
