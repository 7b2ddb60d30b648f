/*
 * Defines six light menu slots indexed 0 to 5 with bilingual titles. A slot can be found by index,
 * and a title can be normalised by removing separators.
 */
package com.gardanex.smarthome.bean.enums

enum class LightingMenuEnum(val type: Int, val chineseTitle: String, val englishTitle: String) {
    LIGHTING1(0, "灯1", "LIGHT 1"),
    LIGHTING2(1, "灯2", "LIGHT 2"),
    LIGHTING3(2, "灯3", "LIGHT 3"),
    LIGHTING4(3, "灯4", "LIGHT 4"),
    LIGHTING5(4, "灯5", "LIGHT 5"),
    LIGHTING6(5, "灯6", "LIGHT 6");

    companion object {
        fun getLightingMenuEnum(type: Int): LightingMenuEnum? {
            for (lme in values()) {
                if (lme.type == type) {
                    return lme
                }
            }
            return null
        }

        // Strips all '|' and space characters from the title.
        fun getRealTitle(text: String): String {
            // The final trim also drops tabs and other whitespace at either end. For example,
            // "LIGHT | 1" becomes "LIGHT1".
            return text.replace("|", "").replace(" ", "").trim()
        }
    }
}
