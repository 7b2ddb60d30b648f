/*
 * Assigns numeric codes to resource kinds; codes are sparse, from 1 up to 1002, and no ordinal
 * equals its code.
 */
package com.gardanex.smarthome.bean.enums

enum class ResourceTypeEnum(var type:Int) {
    FAMILY_ROOT(1000),
    LOCAL_ROOT(1002),//本地
    FAMILY(1),
    FLOOR(2),
    ROOM(3),
    DEVICE(10),
    CHANNEL(11),
    SERVICE(12),
    FUNCTION(13),
    PROPERTY(14),
    SIGNAL(15),
    PIN(16),
    SCENE(20),//场景
    SCENE_SET(21),//场景集
    INTELLIGENT(22),
    USER(100);
}
