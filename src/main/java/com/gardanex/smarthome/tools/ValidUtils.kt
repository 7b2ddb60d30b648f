/*
 * Checks phone and username input and returns a Chinese error message, or null when the input is
 * valid. mobileCheck looks only at the length (exactly 11), while mobileUsername leaves the format
 * to the library's isPhone.
 */
package com.gardanex.smarthome.tools

import android.text.TextUtils
import me.hgj.jetpackmvvm.ext.util.isPhone

object ValidUtils {

    fun mobileCheck(mobile: String?):String?{
        return if(TextUtils.isEmpty(mobile)){
            "手机号码不能为空"
        }else if (!(mobile?.length == 11)){
            "手机号码不合法"
        } else {
            null
        }
    }

    fun mobileUsername(mobile: String?):String?{
        return if(TextUtils.isEmpty(mobile)){
            "用户名不能为空"
        }else if (!(mobile.isPhone())){
            "用户名不合法"
        } else {
            null
        }
    }


}
