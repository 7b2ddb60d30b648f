/*
 * Holds the signed-in user's login and the selected house as process-wide state. The login is
 * loaded from CacheUtils on first access, and every login or token change is written back through
 * CacheUtils.saveLoginInfo so memory and cache stay in step.
 */
package com.gardanex.smarthome.common

import com.blankj.utilcode.util.FileUtils
import com.gardanex.smarthome.App
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.bean.response.LoginResponse
import com.gardanex.smarthome.bean.response.RefreshTokenResponse
import com.gardanex.smarthome.tools.CacheUtils

object AppHelper {
    /**
     * 是否登录
     */
    var userResponse: LoginResponse? = CacheUtils.getLoginInfo()

    /**
     * 所有房屋的集合
     */
    var currentHouseInfoList: ArrayList<HouseCardResponse.HouseInfo>? = null

    /**
     * 当前所在的房屋
     */
    var currentHouseInfo: HouseCardResponse.HouseInfo? = null

    /**
     * 更新登录信息
     */
    fun updateLoginInfo(loginInfo: LoginResponse?) {
        userResponse = loginInfo
        CacheUtils.setFirst(false)
        CacheUtils.saveLoginInfo(loginInfo)
    }

    /**
     * 更新token
     */
    fun updateToken(tokenInfo: RefreshTokenResponse?) {
        if (tokenInfo != null) {
            // Mutates the held login in place; when no login is held, both assignments are skipped
            // and null is saved.
            userResponse?.token = tokenInfo.token
            userResponse?.token_deadline = tokenInfo.token_deadline
            CacheUtils.saveLoginInfo(userResponse)
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        userResponse = null
        currentHouseInfo = null
        CacheUtils.setFirst(true)
        // This passes the just-cleared userResponse, so null is saved; currentHouseInfoList is
        // left as it was.
        CacheUtils.saveLoginInfo(userResponse)
    }

    fun deleteCmdbFile() {
        FileUtils.deleteFilesInDir(App.instance.externalCacheDir?.absolutePath)
    }
}
