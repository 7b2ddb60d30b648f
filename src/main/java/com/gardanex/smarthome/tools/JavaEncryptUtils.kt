package com.gardanex.smarthome.tools

import java.security.MessageDigest

/**
 * @Description : 加密工具
 */
object JavaEncryptUtils {

    /**
     * 密码加密：SHA-256 摘要的小写十六进制（64位），明文密码不离开本机
     * A null password is digested as the empty string.
     */
    fun hexPasswd(passwd: String?): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.update((passwd ?: "").toByteArray(Charsets.UTF_8))
        return HexUtils.byteToHex(md.digest())
    }
}
