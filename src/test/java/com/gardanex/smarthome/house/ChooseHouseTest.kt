/*
 * Checks the house pager for an account with two houses. It reads each page's name, room count and
 * address text, and the dot row, whose single white dot follows the current page. After paging to
 * the second house it clicks that page's add-house area and then its bottom area, and checks which
 * screen each one starts.
 */
package com.gardanex.smarthome.house

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.house.HouseScreens.routeAfterLogin
import com.gardanex.smarthome.house.HouseScreens.row
import com.gardanex.smarthome.ui.house.ChooseAddHouseTypeActivity
import com.gardanex.smarthome.ui.house.ChooseHouseActivity
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the house pager, its dots, a house's rooms and the add-house button. */
@RunWith(RobolectricTestRunner::class)
class ChooseHouseTest {

    private fun text(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * Returns the index of the one dot whose `v_point` background was inflated from the white
     * oval. `single` throws if no dot is white or if more than one is, so a call also checks that
     * exactly one dot is selected.
     */
    private fun selectedDot(houses: ChooseHouseActivity): Int {
        val dots = houses.findViewById<LinearLayout>(R.id.ll_point)
        return (0 until dots.childCount).single {
            shadowOf(dots.getChildAt(it).findViewById<View>(R.id.v_point).background).createdFromResId == R.drawable.shape_oval_white
        }
    }

    @Test
    fun browseHousesAndOpenOne() {
        val houses = routeAfterLogin("user2") as ChooseHouseActivity
        val pager = houses.findViewById<ViewPager2>(R.id.vp_content)
        // One dot per house.
        assertEquals(2, houses.findViewById<LinearLayout>(R.id.ll_point).childCount)
        assertEquals("湖畔别墅", text(row(pager, 0), R.id.tv_house_name))
        assertEquals("4个房间", text(row(pager, 0), R.id.tv_room_count))
        // This placeholder is shown for a house that has no address set.
        assertEquals("还没有设置地址哦", text(row(pager, 0), R.id.tv_house_address))
        assertEquals(0, selectedDot(houses))

        pager.currentItem = 1
        // Settling lets the pager's page-change handling move the white dot before it is read.
        Screens.settle(0.5)
        assertEquals(1, selectedDot(houses))
        // `row` reaches a pager page through the ViewPager2's inner RecyclerView, scrolling it
        // into view first if needed.
        val page = row(pager, 1)
        assertEquals("海景公寓", text(page, R.id.tv_house_name))
        assertEquals("2个房间", text(page, R.id.tv_room_count))

        page.findViewById<View>(R.id.fl_add_house).performClick()
        // Taking this intent off the queue leaves the room screen's intent for `Screens.next`
        // below.
        assertEquals(ChooseAddHouseTypeActivity::class.java.name, shadowOf(houses).nextStartedActivity.component?.className)

        page.findViewById<View>(R.id.v_bottom).performClick()
        val rooms = Screens.next(houses) as ChooseRoomActivity
        // The bottom area opens the room list for the house on the current page, which is h-2002
        // with 2 rooms.
        assertEquals("h-2002", rooms.houseInfo?.house_id)
        assertEquals("2个房间", rooms.findViewById<TextView>(R.id.tv_room_count).text.toString())
    }
}
