package com.gardanex.smarthome.common

import com.google.gson.Gson
import com.gardanex.smarthome.bean.CmdbBean
import com.gardanex.smarthome.bean.enums.ResourceTypeEnum

/**
 * @Description : 房屋数据（cmdb）
 * Every map is keyed by house_id, except musicDeviceMap, which is keyed by device resource id.
 * A room's devices and scenes are the resources of that type joined to the room by a relation,
 * whichever end of the relation the room is on.
 */
object DataHelper {

    /**
     * cmdb.json 原始内容，下载或读取完成后写入，handleCmdbData 解析
     */
    val cmdbJsonMap = HashMap<String, String?>()

    /**
     * 解析后的房屋数据
     */
    private val cmdbMap = HashMap<String, CmdbBean>()

    /**
     * 房屋中的房间，按 cmdb.json 中的顺序
     */
    @JvmField
    val roomMap = HashMap<String, ArrayList<CmdbBean.Resource>>()

    /**
     * 音乐设备上次获取歌单的时间（毫秒）
     */
    val musicDeviceMap = HashMap<String?, Long>()

    fun getRoomMap(): HashMap<String, ArrayList<CmdbBean.Resource>> = roomMap

    /**
     * 解析所有已下载的 cmdb.json。The parsed data and the room lists are rebuilt from
     * cmdbJsonMap on every call; a house whose text is missing gets no rooms.
     */
    fun handleCmdbData() {
        cmdbMap.clear()
        roomMap.clear()
        cmdbJsonMap.forEach { (houseId, json) ->
            val cmdbBean = Gson().fromJson(json, CmdbBean::class.java) ?: return@forEach
            cmdbMap[houseId] = cmdbBean
            roomMap[houseId] = cmdbBean.resources.filterTo(ArrayList()) {
                it.resource_type == ResourceTypeEnum.ROOM.type
            }
        }
    }

    /**
     * 房屋中的房间数量，没有数据时为 0
     */
    fun getRoomCountByHouse(houseId: String?): Int = roomMap[houseId]?.size ?: 0

    /**
     * 房屋中的所有设备
     */
    fun getDeviceListByHouse(houseId: String?): ArrayList<CmdbBean.Resource> =
        cmdbMap[houseId]?.resources?.filterTo(ArrayList()) {
            it.resource_type == ResourceTypeEnum.DEVICE.type
        } ?: arrayListOf()

    fun getDeviceCountByHouse(houseId: String?): Int = getDeviceListByHouse(houseId).size

    /**
     * 房间中的设备
     */
    fun getDeviceListByRoom(houseId: String?, roomId: String?): ArrayList<CmdbBean.Resource> =
        getResourceListByRoom(houseId, roomId, ResourceTypeEnum.DEVICE)

    /**
     * 房间中的场景
     */
    fun getSceneListByRoom(houseId: String?, roomId: String?): ArrayList<CmdbBean.Resource> =
        getResourceListByRoom(houseId, roomId, ResourceTypeEnum.SCENE)

    /**
     * Resources of the given type related to the room, in the order of the house's resource list.
     * An unknown house or room gives an empty list.
     */
    private fun getResourceListByRoom(
        houseId: String?,
        roomId: String?,
        type: ResourceTypeEnum
    ): ArrayList<CmdbBean.Resource> {
        val cmdbBean = cmdbMap[houseId] ?: return arrayListOf()
        val relatedIds = cmdbBean.relations.mapNotNull {
            when (roomId) {
                it.resource_id1 -> it.resource_id2
                it.resource_id2 -> it.resource_id1
                else -> null
            }
        }.toSet()
        return cmdbBean.resources.filterTo(ArrayList()) {
            it.resource_type == type.type && relatedIds.contains(it.resource_id)
        }
    }
}
