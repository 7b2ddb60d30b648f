/*
 * Defines six curtain menu slots indexed 0 to 5 with bilingual titles. A slot can be found by
 * index, and any index outside that range gives null.
 */
package com.gardanex.smarthome.bean.enums

enum class CurtainMenuEnum(val type: Int, val chineseTitle: String, val englishTitle: String) {
    HOME1(0, "透光帘", "CURTAIN 1"),
    HOME2(1, "透光帘", "CURTAIN 2"),
    HOME3(2, "透光帘", "CURTAIN 3"),
    /**
     * Only this slot carries the blackout-curtain Chinese title; every other slot shares the
     * sheer-curtain one.
     */
    HOME4(3, "遮光帘", "CURTAIN 4"),
    HOME5(4, "透光帘", "CURTAIN 5"),
    HOME6(5, "透光帘", "CURTAIN 6");

    companion object {
        fun getCurtainMenuEnum(type: Int): CurtainMenuEnum? {
            for (cme in values()) {
                if (cme.type == type) {
                    return cme
                }
            }
            return null
        }
    }
}
