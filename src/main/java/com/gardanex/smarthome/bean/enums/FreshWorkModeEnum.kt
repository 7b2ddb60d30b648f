/*
 * Defines the fresh-air unit's automatic and manual work modes, each with an integer code, a name,
 * a mutable service string and bilingual titles. A mode can be found by code or by case-sensitive
 * name, and either lookup gives null when nothing matches.
 */
package com.gardanex.smarthome.bean.enums

import android.text.TextUtils

enum class FreshWorkModeEnum(val type: Int, val typeName: String, var service: String, val chineseTitle: String, val englishTitle: String) {
    AUTO(0, "auto", "", "自动", "AUTO"),
    MANUAL(1, "manual", "", "手动", "MANUAL");

    companion object {
        fun getEnum(type: Int): FreshWorkModeEnum? {
            for (fwme in values()) {
                if (fwme.type == type) {
                    return fwme
                }
            }
            return null
        }

        fun getEnumByName(typeName: String?): FreshWorkModeEnum? {
            for (fwme in values()) {
                if (TextUtils.equals(typeName, fwme.typeName)) {
                    return fwme
                }
            }
            return null
        }
    }
}
