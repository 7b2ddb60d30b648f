/*
 * Maps the curtain commands open, close and stop to their string keys. A key can be resolved back
 * to its command, and an unknown or differently cased key gives null.
 */
package com.gardanex.smarthome.bean.enums

import android.text.TextUtils

enum class CurtainControlEnum(var key: String) {
    OPEN("open"),
    CLOSE("close"),
    STOP("stop");

    companion object {
        fun getEnum(type: String): CurtainControlEnum? {
            for (cce in values()) {
                if (TextUtils.equals(type, cce.key)) {
                    return cce
                }
            }
            return null
        }
    }
}
