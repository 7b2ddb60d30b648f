/*
 * Wraps several MMKV key-value stores behind typed helpers. Generic int, string and boolean values
 * go to the default store. The music list of each device is stored there too, as a Gson JSON
 * string keyed by the device id. The first-launch flag lives in the "app" store. The cmdb record,
 * the current room id and the login info are kept as Parcelables or strings in the "info" store.
 */
package com.gardanex.smarthome.tools

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardanex.smarthome.bean.CmdbBean
import com.gardanex.smarthome.bean.response.LoginResponse
import com.gardanex.smarthome.bean.response.MusicInfoBean
import com.tencent.mmkv.MMKV

/**
 * 缓存工具类（请勿随意修改文件内容）
 * 内部分类:
 * 1.通用字段缓存
 * 2.扩展缓存
 * 3.特殊缓存（方便统一管理）
 */
object CacheUtils {

    //===========内部分类空间==========
    val defaultMMKV = MMKV.defaultMMKV()
    /**
     * Each named store is a separate file. Equal keys in different stores do not collide.
     */
    val appMMKV = MMKV.mmkvWithID("app", MMKV.SINGLE_PROCESS_MODE)
    val cacheMMKV = MMKV.mmkvWithID("cache", MMKV.SINGLE_PROCESS_MODE)
    val infoMMKV = MMKV.mmkvWithID("info", MMKV.SINGLE_PROCESS_MODE)

    ///=======通用字段缓存方法块=======

    fun putInt(key: String, value: Int) {
        defaultMMKV.encode(key, value)
    }

    fun putString(key: String, value: String?) {
        defaultMMKV.encode(key, value)
    }

    fun putBool(key: String, value: Boolean) {
        defaultMMKV.encode(key, value)

    }

    /**
     * The given default is returned only when the key has never been written.
     */
    fun getInt(key: String, default: Int = 0) = defaultMMKV.decodeInt(key, default)

    fun getString(key: String, default: String = "") =
        defaultMMKV.decodeString(key, default)

    fun getBool(key: String, default: Boolean = false) =
        defaultMMKV.decodeBool(key, default)

    ///=======扩展缓存方法块=======

    fun saveMusicList(deviceId: String?, musicList: ArrayList<MusicInfoBean>?) {
        // The raw device id is used as the key in the default store, so it shares one namespace
        // with the putInt, putString and putBool keys.
        defaultMMKV.encode(deviceId, Gson().toJson(musicList))
    }

    /**
     * An absent key gives a null string, which Gson turns into null. A malformed or mismatched
     * JSON value throws, and that exception is caught here, so callers get null in both cases.
     */
    fun getMusicList(deviceId: String?): ArrayList<MusicInfoBean>? {
        return try {
            Gson().fromJson(
                defaultMMKV.decodeString(deviceId),
                object : TypeToken<ArrayList<MusicInfoBean>>() {}.type
            )
        } catch (e: Throwable) {
            null
        }
    }


    ///=======应用记录缓存方法块=======
    fun isFirst(): Boolean {
        // The flag defaults to true, so this reports a first launch until setFirst(false) has been
        // stored.
        return appMMKV?.decodeBool("first", true) ?: false
    }

    /**
     * Returns whether MMKV accepted the write. It returns false only if the store is null.
     */
    fun setFirst(first: Boolean): Boolean {
        return appMMKV?.encode("first", first) ?: false
    }

    ///=======数据缓存方法块=======
    fun saveCmdb(cmdbBean: CmdbBean) {
        // This is read back by getCmdb with the same "cmdb" key and the CmdbBean class.
        infoMMKV?.encode("cmdb", cmdbBean)
    }

    fun getCmdb(): CmdbBean? {
        // Returns null when nothing has been saved under "cmdb" yet.
        return infoMMKV?.decodeParcelable("cmdb", CmdbBean::class.java)
    }

    fun saveCurRoomId(currentRoomId: String?): Boolean? {
        return infoMMKV?.encode("currentRoomId", currentRoomId)
    }

    fun getCurRoomId(): String? {
        return infoMMKV?.decodeString("currentRoomId")
    }

    fun saveLoginInfo(loginInfo: LoginResponse?) {
        infoMMKV.encode("loginInfo", loginInfo)
    }

    fun getLoginInfo(): LoginResponse? {
        // This decodes with the same "loginInfo" key that saveLoginInfo writes.
        return infoMMKV.decodeParcelable("loginInfo", LoginResponse::class.java)
    }
}
