package com.gardanex.smarthome.managehouse

import android.widget.CompoundButton
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.managehouse.ManageHouse.text
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.ui.setting.EditHouseActivity
import com.gardanex.smarthome.ui.setting.RoomManageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

@RunWith(RobolectricTestRunner::class)
class RoomManageActivityTest {

    /** Turns a room's switch as a finger does (the screen ignores changes it makes itself). */
    private fun press(rooms: RoomManageActivity, row: Int) {
        val switch = ManageHouse.rows(rooms.mDatabind.rvRoom)[row].findViewById<CompoundButton>(R.id.switch_room)
        // The pressed state brackets the click so the listener takes the change as a user's; it is
        // cleared afterwards so it does not carry into the next press.
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        // The half-second settle lets the save that the switch starts run before anything is
        // checked.
        Screens.settle(0.5)
    }

    private fun shownRooms(house: String): List<String?> {
        val rooms = ManageHouse.open(ChooseRoomActivity::class.java, ManageHouse.house(house))
        // One second lets the screen load its room data before the adapter is read.
        Screens.settle(1.0)
        return rooms.mAdapter.data.map { it.resource.resource_id }
    }

    @Test
    fun aHiddenRoomIsSavedAndLeftOutOfTheRoomsScreen() {
        Screens.login("user1", "Test1234")
        // The edit screen is opened only once DataHelper holds rooms for h-1001.
        Screens.until { DataHelper.getRoomCountByHouse("h-1001") > 0 }
        val edit = ManageHouse.open(EditHouseActivity::class.java, ManageHouse.house("h-1001"))
        edit.click(R.id.ll_room_manage)
        val rooms = Screens.next(edit) as RoomManageActivity

        press(rooms, 0)
        assertEquals("4个房间 显示3个", text(rooms, R.id.tv_info))
        assertEquals("已隐藏", text(ManageHouse.rows(rooms.mDatabind.rvRoom)[0], R.id.tv_status))
        Screens.until { CloudStandIn.houseConfig("h-1001", "a-1001")?.contains("\"show\":false") == true }
        // Row 0 is room-living, so after hiding it three rooms remain, in their original order.
        assertEquals(listOf("room-bedroom", "room-study", "room-kitchen"), shownRooms("h-1001"))
        val again = ManageHouse.open(EditHouseActivity::class.java, ManageHouse.house("h-1001"))
        assertEquals("共4个房间，显示3个", text(again, R.id.tv_room_info))

        // The same still-open rooms screen is pressed again, which shows the room once more.
        press(rooms, 0)
        Screens.until { CloudStandIn.houseConfig("h-1001", "a-1001")?.contains("\"show\":false") == false }
        assertEquals(listOf("room-living", "room-bedroom", "room-study", "room-kitchen"), shownRooms("h-1001"))
    }
}
