// Replacement for MMKV (com.tencent.mmkv; its native library cannot load on the JVM): written from
// the app's callers, only the members they use. Each store is a SharedPreferences file, so values
// are kept on disk and survive a restart of the app.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String?, value: Int): Boolean {
        if (key == null) return false
        return prefs.edit().putInt(key, value).commit()
    }

    fun encode(key: String?, value: Boolean): Boolean {
        if (key == null) return false
        return prefs.edit().putBoolean(key, value).commit()
    }

    /** A null value removes the key. */
    fun encode(key: String?, value: String?): Boolean {
        if (key == null) return false
        return if (value == null) prefs.edit().remove(key).commit()
        else prefs.edit().putString(key, value).commit()
    }

    /** Stores the value's Parcel bytes; a null value removes the key. */
    fun encode(key: String?, value: Parcelable?): Boolean {
        if (key == null) return false
        if (value == null) return prefs.edit().remove(key).commit()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, value.describeContents())
            val bytes = parcel.marshall()
            return prefs.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
        } finally {
            parcel.recycle()
        }
    }

    fun decodeInt(key: String?, defaultValue: Int): Int = read(key, defaultValue) { prefs.getInt(it, defaultValue) }

    fun decodeBool(key: String?, defaultValue: Boolean): Boolean = read(key, defaultValue) { prefs.getBoolean(it, defaultValue) }

    fun decodeString(key: String?): String? = decodeString(key, null)

    fun decodeString(key: String?, defaultValue: String?): String? = read(key, defaultValue) { prefs.getString(it, defaultValue) }

    /** Rebuilds a value stored by encode(key, Parcelable) through tClass's CREATOR; null when absent. */
    fun <T : Parcelable> decodeParcelable(key: String?, tClass: Class<T>): T? {
        val text = decodeString(key) ?: return null
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** A missing key, or one stored with another type, reads as the default. */
    private inline fun <V> read(key: String?, defaultValue: V, get: (String) -> V): V {
        if (key == null) return defaultValue
        return try {
            get(key)
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1

        private const val DEFAULT_ID = "mmkv.default"

        private var context: Context? = null

        /** Must run before any store is opened. */
        @JvmStatic
        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE)

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val context = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }
}
