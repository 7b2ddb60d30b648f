package com.gardanex.smarthome.bean.enums

enum class RightPageTypeEnum(val type:Int) {
    DEVICE_MENU(0), //设备菜单
    LIGHTING_CONTROL(1),  //灯光控制
    CURTAIN_CONTROL(2), // 窗帘控制
    MUSIC_CONTROL(3), // 音乐控制
    AIR_CONDITIONING_SWITCH(4),//空调开关
    AIR_CONDITIONING_TEMPERATURE(5),//空调温度
    AIR_CONDITIONING_MODE(6),//空调模式
    AIR_CONDITIONING_WIND(7),//空调风速
    FRESH_WORK_MODE(8), // 新风-工作模式切换

    /**
     * VOICE jumps from 8 to 20, so type is neither contiguous nor usable as an index.
     */
    VOICE(20) // 播报
}
