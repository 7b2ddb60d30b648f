/*
 * Keeps shared values in a companion object, so they are read as Configs.COLOR_TEMP_COLOR and so
 * on without creating an instance. It holds an ordered table of color strings and two Long values
 * built by widening Int products. Nothing here is computed at call time; every value is fixed when
 * the companion is initialised.
 */
package com.gardanex.smarthome.common

class Configs {
    companion object {
        /**
         * Each element is a '#' followed by eight hex digits, and every element shares the same
         * first two digits after '#'. Position in the array is the only key, so code that indexes
         * it must keep the index between 0 and size - 1. Inserting or removing an entry shifts the
         * color returned for every later index.
         */
        val COLOR_TEMP_COLOR = arrayOf(
            "#F2ffca4c", "#F2ffca4d", "#F2ffcb4e", "#F2ffcb50",
            "#F2ffcc51", "#F2ffcc52", "#F2ffcc54", "#F2ffcd55", "#F2ffcd57",
            "#F2ffce58", "#F2ffce5a", "#F2ffcf5b", "#F2ffcf5d", "#F2ffd05e",
            "#F2ffd05f", "#F2ffd061", "#F2ffd162", "#F2ffd163", "#F2ffd165",
            "#F2ffd266", "#F2ffd268", "#F2ffd369", "#F2ffd36a", "#F2ffd46c",
            "#F2ffd46d", "#F2ffd46e", "#F2ffd570", "#F2ffd571", "#F2ffd573",
            "#F2ffd674", "#F2ffd675", "#F2ffd777", "#F2ffd778", "#F2ffd779",
            "#F2ffd87b", "#F2ffd87c", "#F2ffd97e", "#F2ffd97f",
            "#F2ffda81", "#F2ffda82", "#F2ffdb84", "#F2ffdb85", "#F2ffdb87",
            "#F2ffdc88", "#F2ffdc89", "#F2ffdd8a", "#F2ffdd8c", "#F2ffdd8d",
            "#F2ffde8f", "#F2ffde90", "#F2ffde91", "#F2ffdf93",
            "#F2ffdf94", "#F2ffe095", "#F2ffe097", "#F2ffe198", "#F2ffe19a",
            "#F2ffe19b", "#F2ffe29c", "#F2ffe29e", "#F2ffe39f", "#F2ffe3a1",
            "#F2ffe4a2", "#F2ffe4a4", "#F2ffe4a5", "#F2ffe5a6",
            "#F2ffe5a8", "#F2ffe6a9", "#F2ffe6ab", "#F2ffe6ac", "#F2ffe7ad",
            "#F2ffe7af", "#F2ffe8b0", "#F2ffe8b1", "#F2ffe8b3", "#F2ffe9b4",
            "#F2ffe9b6", "#F2ffeab7", "#F2ffeab8", "#F2ffeaba",
            "#F2ffebbb", "#F2ffebbc", "#F2ffecbe", "#F2ffecbf", "#F2ffecc1",
            "#F2ffedc2", "#F2ffedc3", "#F2ffeec5", "#F2ffeec7", "#F2ffefc8",
            "#F2ffefca", "#F2ffefcb", "#F2fff0cc", "#F2fff0cd",
            "#F2fff1cf", "#F2fff1d0", "#F2fff1d2", "#F2fff2d3", "#F2fff2d4",
            "#F2fff3d6", "#F2fff3d7", "#F2fff4d8", "#F2fff4da",
            "#F2fff4db", "#F2fff5dd", "#F2fff5de", "#F2fff5df", "#F2fff6e1",
            "#F2fff6e2", "#F2fff7e3", "#F2fff7e5", "#F2fff8e6", "#F2fff8e8",
            "#F2fff8e9", "#F2fff9eb", "#F2fff9ec", "#F2fffaee",
            "#F2fffaef", "#F2fffbf0", "#F2fffbf2", "#F2fffbf3", "#F2fffcf4",
            "#F2fffcf6", "#F2fffdf7", "#F2fffdf9", "#F2fffdfa",
            "#F2fffefb", "#F2fffefd", "#F2fffffe", "#F2fefeff", "#F2fdfeff",
            "#F2fcfdff", "#F2fafcff", "#F2f9fbff", "#F2f8fbff", "#F2f7faff",
            "#F2f6f9ff", "#F2f5f8ff", "#F2f4f8ff", "#F2f2f7ff",
            "#F2f1f6ff", "#F2f0f5ff", "#F2eff4ff", "#F2eef4ff", "#F2edf3ff",
            "#F2ebf2ff", "#F2eaf2ff", "#F2e9f1ff", "#F2e8f0ff", "#F2e7efff",
            "#F2e6efff", "#F2e5eeff", "#F2e4edff", "#F2e2ecff",
            "#F2e1ecff", "#F2e0ebff", "#F2dfeaff", "#F2deeaff", "#F2dde9ff",
            "#F2dce8ff", "#F2dbe7ff", "#F2d9e7ff", "#F2d8e6ff", "#F2d7e5ff",
            "#F2d6e4ff", "#F2d4e3ff", "#F2d3e3ff", "#F2d2e2ff",
            "#F2d1e1ff", "#F2d0e0ff", "#F2cfe0ff", "#F2cddfff", "#F2ccdeff",
            "#F2cbdeff", "#F2caddff", "#F2c9dcff", "#F2c8dcff", "#F2c7dbff",
            "#F2c6daff", "#F2c5d9ff", "#F2c3d9ff", "#F2c2d8ff",
            "#F2c1d7ff", "#F2c0d7ff", "#F2bfd6ff", "#F2bed5ff", "#F2bdd5ff",
            "#F2bcd4ff", "#F2bad3ff", "#F2b9d2ff", "#F2b8d1ff", "#F2b7d1ff",
            "#F2b5d0ff", "#F2b4cfff", "#F2b3ceff", "#F2b2ceff",
            "#F2b1cdff", "#F2b0ccff", "#F2afcbff", "#F2aecbff", "#F2accaff",
            "#F2abc9ff", "#F2aac9ff", "#F2a9c8ff", "#F2a8c7ff", "#F2a7c6ff",
            "#F2a6c6ff", "#F2a5c5ff", "#F2a3c4ff", "#F2a2c3ff",
            "#F2a1c3ff", "#F2a0c2ff", "#F29fc1ff", "#F29ec1ff", "#F29dc0ff",
            "#F29cbfff", "#F29abeff", "#F299bdff", "#F298bdff", "#F296bcff",
            "#F295bbff", "#F294baff", "#F293baff", "#F292b9ff",
            "#F291b8ff", "#F290b7ff", "#F28fb7ff", "#F28db6ff", "#F28cb5ff",
            "#F28bb5ff", "#F28ab4ff", "#F289b3ff", "#F288b3ff", "#F287b2ff",
            "#F286b1ff", "#F284b0ff", "#F283b0ff", "#F282afff",
            "#F281aeff", "#F280aeff", "#F27fadff", "#F27dacff", "#F27cabff",
            "#F27baaff", "#F27aaaff", "#F279a9ff", "#F277a8ff", "#F277a8ff",
            "#F275a7ff", "#F274a6ff", "#F273a5ff", "#F272a4ff"
        )

        /**
         * The Int product 60 * 1000 = 60000 is computed first and then widened to Long. This works
         * because the result is far below Int.MAX_VALUE; a larger product would overflow before
         * toLong() is reached.
         */
        const val VERIFY_CODE_COUNT = (60 * 1000).toLong()

        /**
         * 1 * 1000 gives 1000L, and VERIFY_CODE_COUNT divided by it is 60. A countdown using the
         * pair as total and step would therefore tick 60 times.
         */
        const val VERIFY_CODE_SECOND = (1 * 1000).toLong()
    }
}
