/*
 * Maps the lowercase string codes for admin member actions to enum constants and finds a constant
 * by exact code match.
 */
package com.gardanex.smarthome.bean.enums

import android.text.TextUtils

enum class AdminMemberTypeEnum(var type: String) {
    DELETE("delete"),
    TRANSFER("transfer"),
    BLACKLIST("blacklist"),
    WHITELIST("whitelist");

    companion object {
        fun getEnum(type: String): AdminMemberTypeEnum? {
            for (amte in values()) {
                if (TextUtils.equals(type, amte.type)) {
                    return amte
                }
            }
            // Any unknown or differently cased code returns null.
            return null
        }
    }
}
