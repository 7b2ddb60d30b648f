/*
 * Walks from the house pager to the device list: through the first house's room list, then the
 * first room's detail screen. There it flips the first device's switch. It checks that a control
 * command was counted and that the cloud's stored switch property reads "false". A freshly started
 * copy of the list must show the device off. Finally it clicks each of the first six rows,
 * checking that each opens the screen for its device kind, in list order.
 */
package com.gardanex.smarthome.house

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.house.HouseScreens.open
import com.gardanex.smarthome.house.HouseScreens.routeAfterLogin
import com.gardanex.smarthome.house.HouseScreens.row
import com.gardanex.smarthome.ui.device.AirCondActivity
import com.gardanex.smarthome.ui.device.ColorLightActivity
import com.gardanex.smarthome.ui.device.DimmingLightActivity
import com.gardanex.smarthome.ui.device.MusicLitActivity
import com.gardanex.smarthome.ui.device.NormalLightActivity
import com.gardanex.smarthome.ui.device.OpenCloseCurtainActivity
import com.gardanex.smarthome.ui.house.ChooseHouseActivity
import com.gardanex.smarthome.ui.house.DeviceListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/** Job 5: a room's devices: the row switch sets `switch`, the row opens the device's screen. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {

    /**
     * The switch widget inside a device row; `row` scrolls the row into view first if needed.
     */
    private fun switch(list: RecyclerView, position: Int) = row(list, position).findViewById<Switch>(R.id.switch_device)

    private fun status(list: RecyclerView, position: Int) = row(list, position).findViewById<TextView>(R.id.tv_status).text.toString()

    @Test
    fun switchADeviceAndOpenEachScreen() {
        val houses = routeAfterLogin("user2") as ChooseHouseActivity
        row(houses.findViewById<ViewPager2>(R.id.vp_content), 0).findViewById<View>(R.id.v_bottom).performClick()
        val rooms = Screens.next(houses)!!
        // `open` clicks row 0 of the room list and returns the screen that click starts.
        val detail = open(rooms, rooms.findViewById(R.id.rv_room), 0)
        detail.findViewById<View>(R.id.fl_device).performClick()
        val devices = Screens.next(detail) as DeviceListActivity
        val list = devices.findViewById<RecyclerView>(R.id.rv_device)
        assertEquals("客厅的设备", devices.findViewById<TextView>(R.id.tv_title).text.toString())
        // The status text fills in only when device state has loaded, so the test waits for it
        // before reading the switch.
        Screens.until { status(list, 0) == "打开" }
        assertTrue(switch(list, 0).isChecked)

        // Read before the click, so that a rise in the count shows a command was sent.
        val before = CloudStandIn.controlCount()
        switch(list, 0).performClick()
        assertTrue(Screens.until { CloudStandIn.controlCount() > before })
        // The property key is the device id and the property name joined by a colon, under house
        // h-2001.
        assertEquals("false", CloudStandIn.property("h-2001", "dev-light-1:switch"))
        // A new instance with the same intent has to load the state again, so its rows show what
        // the cloud now holds, not the old list's local switch.
        val again = Screens.start(DeviceListActivity::class.java, devices.intent)
        val list2 = again.findViewById<RecyclerView>(R.id.rv_device)
        // Row 1 turning on marks the end of loading; only then is row 0 read as off.
        Screens.until { status(list2, 1) == "打开" }
        assertEquals("关闭", status(list2, 0))
        assertFalse(switch(list2, 0).isChecked)

        // The order must match rows 0 to 5 of the list, because the index picks the row.
        val screens = listOf(NormalLightActivity::class, DimmingLightActivity::class, ColorLightActivity::class,
            OpenCloseCurtainActivity::class, AirCondActivity::class, MusicLitActivity::class)
        screens.forEachIndexed { position, screen ->
            row(list2, position).performClick()
            // Each intent is taken off the queue, so every pass compares only the screen that its
            // own click started.
            assertEquals(screen.java.name, shadowOf(again).nextStartedActivity.component?.className)
        }
    }
}
