/*
 * Checks the first house's rooms as a list and as a grid. The tests cover the network-change
 * service started at log-in and each room's sensor values. They also cover the per-house room
 * config that hides rooms, which the test writes to the cloud and always resets to null in a
 * `finally` block. The config is read back by a freshly started room screen. From that screen, the
 * device list is checked to belong to the room picked.
 */
package com.gardanex.smarthome.house

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.house.HouseScreens.open
import com.gardanex.smarthome.house.HouseScreens.routeAfterLogin
import com.gardanex.smarthome.house.HouseScreens.row
import com.gardanex.smarthome.service.NetworkChangeService
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.ui.house.DeviceListActivity
import com.gardanex.smarthome.ui.setting.SettingActivity
import com.gardanex.smarthome.viewmodel.request.RequestEditHouseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/** Job 3: a house's rooms as list or grid, their sensor values and the room config. */
@RunWith(RobolectricTestRunner::class)
class RoomsTest {

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun roomsWithSensorValuesAsListOrGrid() {
        val rooms = routeAfterLogin("user1") as ChooseRoomActivity
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // `generateSequence` keeps taking started services off the queue until one is null, and
        // `any` stops at the first match.
        assertTrue(generateSequence { app.nextStartedService }.any { it.component?.className == NetworkChangeService::class.java.name })
        val list = rooms.findViewById<RecyclerView>(R.id.rv_room)
        // Rows keep the "-°C" placeholder until sensor values load.
        Screens.until { text(row(list, 0), R.id.tv_temp) != "-°C" }
        // 客厅 reads its air conditioner, 主卧 its fresh-air unit, 书房 has neither.
        assertEquals(listOf("客厅", "24°C", "18", "45%"),
            listOf(R.id.tv_chinese_title, R.id.tv_temp, R.id.tv_air, R.id.tv_wet).map { text(row(list, 0), it) })
        // The second room's air value comes from its fresh-air unit.
        assertEquals("12", text(row(list, 1), R.id.tv_air))
        // A room with neither source keeps the placeholder temperature.
        assertEquals("-°C", text(row(list, 2), R.id.tv_temp))

        rooms.click(R.id.fl_sort)
        val grid = rooms.findViewById<RecyclerView>(R.id.rv_room_grid)
        // `fl_sort` swaps the views: the list is hidden and the grid shown, not one view re-laid
        // out.
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, grid.visibility)
        // The grid shows all four rooms in the same order as the list.
        assertEquals(listOf("客厅", "主卧", "书房", "厨房"), (0..3).map { text(row(grid, it), R.id.tv_chinese_title) })

        rooms.click(R.id.fl_setting)
        val setting = shadowOf(rooms).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, setting.component?.className)
    }

    @Test
    fun hiddenRoomsAreLeftOutAndTheDeviceListShowsTheRoomPicked() {
        val rooms = routeAfterLogin("user1") as ChooseRoomActivity
        // The config as the room manage screen writes it: 客厅 and 书房 hidden.
        val config = """[{"houseId":"room-living","houseName":"客厅","show":false},
            {"houseId":"room-bedroom","houseName":"主卧","show":true},
            {"houseId":"room-study","houseName":"书房","show":false},
            {"houseId":"room-kitchen","houseName":"厨房","show":true}]"""
        // Written the way the room manage screen stores it: JSON keyed by room id, with `show`
        // false for hidden rooms.
        RequestEditHouseViewModel().setHouseConfig("h-1001", config)
        // The write is asynchronous; it is stored for house h-1001 under account a-1001.
        Screens.until { CloudStandIn.houseConfig("h-1001", "a-1001") != null }
        // The `finally` block resets the config to null and waits for it to clear, so other tests
        // in this file see all four rooms.
        try {
            // A new instance reads the config when it starts; the old `rooms` screen has already
            // loaded all four.
            val shown = Screens.start(ChooseRoomActivity::class.java, rooms.intent)
            val list = shown.findViewById<RecyclerView>(R.id.rv_room)
            // Only the two rooms with `show` true remain.
            Screens.until { shown.mAdapter.itemCount == 2 }
            assertEquals(listOf("主卧", "厨房"), (0..1).map { text(row(list, it), R.id.tv_chinese_title) })

            // Position 1 of the filtered list is the kitchen, not the second room of the
            // unfiltered list.
            val detail = open(shown, list, 1)
            detail.findViewById<View>(R.id.fl_device).performClick()
            val devices = Screens.next(detail) as DeviceListActivity
            assertEquals("厨房的设备", text(devices, R.id.tv_title))
            // The device list holds only the one device of the room picked.
            assertEquals(listOf("厨房灯"), devices.mAdapter.data.map { it.name })
        } finally {
            RequestEditHouseViewModel().setHouseConfig("h-1001", null)
            Screens.until { CloudStandIn.houseConfig("h-1001", "a-1001") == null }
        }
    }

    /**
     * Overload for an activity, used for the device list's title.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
