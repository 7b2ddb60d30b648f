/*
 * Carries a snapshot of resources and the relations between them across Android process or
 * component boundaries as a Parcelable. The outer bean writes the resource count, then each
 * Resource in turn, then the relation count, then each Relation. Its creator reads the same
 * sequence back by calling the nested creators one item at a time. Every write order here must
 * match its matching read order exactly, because a Parcel has no field names.
 */
package com.gardanex.smarthome.bean

import android.os.Parcel
import android.os.Parcelable

data class CmdbBean(var resources:ArrayList<Resource>,var relations:ArrayList<Relation>):Parcelable {
    data class Resource(
        var resource_id:String,
        var resource_type:Int,
        var version:String,
        val attributes:Map<String,Any>?,
        var isOpen:Boolean
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(resource_id)
            out.writeInt(resource_type)
            out.writeString(version)
            // A flag comes first so that a null map and an empty map stay distinct: null writes 0,
            // while an empty map writes 1 and then a size of 0.
            if (attributes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(attributes.size)
                for (entry in attributes) {
                    out.writeString(entry.key)
                    // writeValue records a type tag with each value so readValue can rebuild it. A
                    // value of a type Parcel cannot marshal makes this call throw a
                    // RuntimeException.
                    out.writeValue(entry.value)
                }
            }
            // The boolean is written as an int, and the reader treats any nonzero value as true.
            out.writeInt(if(isOpen) 1 else 0)
        }
        companion object { @JvmField
        val CREATOR: Parcelable.Creator<Resource> = Creator() }
         class Creator : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return Resource(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else {
                        val attributesSize = parcel.readInt()
                        // LinkedHashMap keeps the entries in the order they were written, so the
                        // rebuilt map iterates the same way as the original.
                        val tmpAttributes = LinkedHashMap<String?, Any?>(attributesSize)
                        repeat(attributesSize) {
                            // Resource's class loader is passed so that Parcelable or Serializable
                            // values in the map can be resolved.
                            tmpAttributes[parcel.readString()] = parcel.readValue(Resource::class.java.classLoader)
                        }
                        @Suppress("UNCHECKED_CAST")
                        (tmpAttributes as Map<String, Any>)
                    },
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }

    }
    data class Relation(val resource_id1:String,val resource_id2:String,val relation_code:Int):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(resource_id1)
            out.writeString(resource_id2)
            out.writeInt(relation_code)
        }
        companion object { @JvmField
        val CREATOR: Parcelable.Creator<Relation> = Creator() }
         class Creator : Parcelable.Creator<Relation> {
            override fun createFromParcel(parcel: Parcel): Relation {
                return Relation(parcel.readString()!!,parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Relation?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resources.size)
        // Resources are written inline, with no per-item marker, so the count written just before
        // is the only thing telling the reader where the resource list ends.
        resources.forEach { resource -> resource.writeToParcel(out,flags) }
        out.writeInt(relations.size)
        relations.forEach { relation -> relation.writeToParcel(out,flags) }
    }
    companion object { @JvmField
    val CREATOR: Parcelable.Creator<CmdbBean> = Creator() }
     class Creator : Parcelable.Creator<CmdbBean> {
        override fun createFromParcel(parcel: Parcel): CmdbBean {
            return CmdbBean(
                (ArrayList<Resource>().apply {
                    // The range reads the count once, before the loop body starts consuming items.
                    // For example, a count of 2 reads two resources, and the next readInt then
                    // returns the relation count.
                    for (i in 0 until parcel.readInt()) {
                        add(Resource.CREATOR.createFromParcel(parcel))
                    }
                }),
                (ArrayList<Relation>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(Relation.CREATOR.createFromParcel(parcel))
                    }
                }))
        }

        override fun newArray(size: Int): Array<CmdbBean?> {
            return arrayOfNulls(size)
        }
    }
}
