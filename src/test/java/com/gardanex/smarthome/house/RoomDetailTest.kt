/*
 * Opens the first room of the first house and checks its sensor values and its list of scenes. It
 * reorders the scenes by a long-press drag. A freshly started copy of the screen must keep the new
 * order. A tap on one scene must mark it open and send a run command. `names` reads each scene row
 * up to the adapter's count, scrolling rows into view through `row`.
 */
package com.gardanex.smarthome.house

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.house.HouseScreens.drag
import com.gardanex.smarthome.house.HouseScreens.open
import com.gardanex.smarthome.house.HouseScreens.routeAfterLogin
import com.gardanex.smarthome.house.HouseScreens.row
import com.gardanex.smarthome.house.HouseScreens.tap
import com.gardanex.smarthome.ui.house.ChooseHouseActivity
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.ui.house.RoomDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/** Job 4: a room's scenes (reorder by drag, order kept, run one) and its sensor values. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailTest {

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun names(detail: RoomDetailActivity): List<String> {
        val scenes = detail.findViewById<RecyclerView>(R.id.rv_scene)
        return (0 until detail.mAdapter.itemCount).map { text(row(scenes, it), R.id.tv_scene) }
    }

    @Test
    fun reorderAndRunScenes() {
        val houses = routeAfterLogin("user2") as ChooseHouseActivity
        row(houses.findViewById<ViewPager2>(R.id.vp_content), 0).findViewById<View>(R.id.v_bottom).performClick()
        val rooms = Screens.next(houses) as ChooseRoomActivity
        val list = rooms.findViewById<RecyclerView>(R.id.rv_room)
        // The room list shows the "-°C" placeholder until sensor values arrive, so this waits for
        // them before the detail screen opens.
        Screens.until { text(row(list, 0), R.id.tv_temp) != "-°C" }
        val detail = open(rooms, list, 0) as RoomDetailActivity
        // The three sensor values are read through the window's decor view.
        assertEquals(listOf("24", "18", "45"), listOf(R.id.tv_temp_value, R.id.tv_air_value, R.id.tv_wet_value).map { text(detail.window.decorView, it) })
        assertEquals(listOf("回家", "离家", "电影", "会客"), names(detail))

        // Dragging row 0 onto row 2 moves the first scene to third place, and the two scenes after
        // it shift up by one.
        drag(detail.findViewById(R.id.rv_scene), 0, 2)
        assertEquals(listOf("离家", "电影", "回家", "会客"), names(detail))
        detail.finish()
        // A new instance with the same intent shows the saved order, not the old adapter's
        // in-memory list.
        val again = Screens.start(RoomDetailActivity::class.java, detail.intent)
        assertEquals(listOf("离家", "电影", "回家", "会客"), names(again))

        val before = CloudStandIn.controlCount()
        // After the reorder, row 1 is the third scene of the original order, so the run record
        // below names scene-movie.
        tap(again.findViewById(R.id.rv_scene), 1)
        // The adapter marks the scene open as soon as it is tapped, before the cloud's record is
        // checked.
        assertTrue(again.mAdapter.data[1].isOpen)
        assertTrue(Screens.until { CloudStandIn.controlCount() > before })
        assertEquals("h-2001/scene-movie", CloudStandIn.scenesRun().last())
    }
}
