/*
 * Describes one scene entry and moves it through a Parcel, writing each nullable number, flag or
 * enum as a presence marker followed by its value. Creator reads the fields back in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both methods.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable
import com.gardanex.smarthome.bean.enums.MenuEnum

data class SceneBean(
        val name: String?,
        val type: String?,
        val icon_index:Int?=0,
        val icon: String?,
        val visible: Boolean?=false,
        val display_order:Int?=0,
        var menu: MenuEnum?=null,
        var resource_id: String?,
        var isOpen: Boolean) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        // A marker Int of 0 means null and no value follows, while 1 means the value comes next;
        // for example, icon_index 5 is written as 1 then 5.
        if (icon_index == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(icon_index);
        }
        parcel.writeString(icon)
        if (visible == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // When visible is set it takes two Ints, so true is written as 1,1 and false as 1,0.
            parcel.writeInt(if (visible) 1 else 0);
        }

        if (display_order == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(display_order);
        }

        if (menu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written as its constant name, and Creator turns it back into a constant
            // with MenuEnum.valueOf.
            parcel.writeString(menu!!.name)
        }

        parcel.writeString(resource_id)
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SceneBean> {
        override fun createFromParcel(parcel: Parcel): SceneBean {
            return SceneBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else MenuEnum.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SceneBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneBean> = Creator()
    }
}
