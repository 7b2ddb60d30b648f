/*
 * Gathers range limits for brightness, color temperature, curtain, air conditioning and volume
 * controls, plus a color-name table, in one singleton. COLOR_MAP rebuilds its contents on every
 * read, so callers always see the full fixed table.
 */
package com.gardanex.smarthome.common

/**
 * Each min/max/step trio admits (max - min) / step + 1 positions. For example, 0..100 with step 1
 * gives 101, and the air conditioning range 16..32 gives 17.
 */
object Constants {
    /**
     * 亮度节点最小精度
     */
    val BRIGHTNESS_MIN_VALUE = 0

    /**
     * 亮度节点最大精度
     */
    val BRIGHTNESS_MAX_VALUE = 100

    /**
     * 亮度精度步长
     */
    val BRIGHTNESS_STEP = 1

    /**
     * 色温节点最小精度
     */
    val COLOR_TEMPERATURE_MIN_VALUE = 0

    /**
     * 色温节点最大精度
     */
    val COLOR_TEMPERATURE_MAX_VALUE = 100

    /**
     * 色温精度步长
     */
    val COLOR_TEMPERATURE_STEP = 1

    /**
     * 窗帘节点最小精度
     */
    val CURTAIN_MIN_VALUE = 0

    /**
     * 窗帘节点最大精度
     */
    val CURTAIN_MAX_VALUE = 100

    /**
     * 窗帘精度步长
     */
    val CURTAIN_STEP = 1

    /**
     * 空调温度节点最小精度
     */
    val AIR_CONDITIONING_TEMP_MIN_VALUE = 16

    /**
     * 空调温度节点最大精度
     */
    val AIR_CONDITIONING_TEMP_MAX_VALUE = 32

    /**
     * 空调温度精度步长
     */
    val AIR_CONDITIONING_TEMP_STEP = 1

    /**
     * 音量节点最小精度
     */
    val MUSIC_VOLUME_MIN_VALUE = 0

    /**
     * 音量节点最大精度
     */
    val MUSIC_VOLUME_MAX_VALUE = 100

    /**
     * The getter clears the backing map and refills it on each access, so every read returns the
     * same instance and discards any changes callers made. A map assigned through the setter
     * becomes the backing field and is itself cleared on the next read.
     */
    var COLOR_MAP: MutableMap<String, String> = LinkedHashMap()
        get() {
            field.clear()
            field.put("浅粉", "#FFB6C1")
            field.put("粉", "#FFC0CB")
            // '深红' is put again further down. LinkedHashMap keeps this first insertion position
            // while the later put replaces the value, so the key ends up holding #8B0000.
            field.put("深红", "#DC143C")
            field.put("淡紫红", "#FFF0F5")
            field.put("紫罗兰", "#EE82EE")
            field.put("玫瑰红", "#FF00FF")
            field.put("紫红", "#FF00FF")
            field.put("紫", "#800080")
            field.put("淡紫", "#E6E6FA")
            field.put("蓝", "#0000FF")
            field.put("午夜蓝", "#191970")
            field.put("天蓝", "#87CEEB")
            field.put("亮蓝", "#ADD8E6")
            field.put("粉蓝", "#B0E0E6")
            field.put("蔚蓝", "#F0FFFF")
            field.put("淡青", "#E0FFFF")
            field.put("青", "#00FFFF")
            field.put("青", "#00FFFF")
            field.put("浅绿", "#00FFFF")
            field.put("暗青", "#008B8B")
            field.put("海洋绿", "#2E8B57")
            field.put("淡绿", "#90EE90")
            field.put("纯绿", "#008000")
            field.put("暗绿", "#006400")
            field.put("草绿", "#7CFC00")
            field.put("米", "#F5F5DC")
            field.put("象牙", "#FFFFF0")
            field.put("浅黄", "#FFFFE0")
            field.put("黄", "#FFFF00")
            field.put("金", "#FFD700")
            // Replaces the earlier '浅黄' value #FFFFE0 with #F5DEB3, and the key stays at its first
            // position.
            field.put("浅黄", "#F5DEB3")
            field.put("橙", "#FFA500")
            field.put("茶", "#D2B48C")
            field.put("橙红", "#FF4500")
            field.put("雪白", "#FFFAFA")
            field.put("玫瑰棕", "#BC8F8F")
            field.put("红", "#FF0000")
            field.put("棕", "#A52A2A")
            field.put("深红", "#8B0000")
            field.put("栗", "#800000")
            field.put("白", "#FFFFFF")
            field.put("白烟", "#F5F5F5")
            field.put("浅灰", "#D3D3D3")
            field.put("银灰", "#C0C0C0")
            field.put("深灰", "#A9A9A9")
            field.put("灰", "#808080")
            field.put("黑", "#000000")
            return field
        }
}
