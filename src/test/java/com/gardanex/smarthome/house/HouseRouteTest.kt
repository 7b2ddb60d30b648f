/*
 * Checks how log-in routes by the downloaded house list. An account with one house goes straight
 * to that house's room list. One with two houses goes to the house pager, and one with none goes
 * to the add-house screen. A second test pushes a house list straight into the view model, for a
 * house whose cmdb archive cannot be downloaded. It checks that the loading dialog opens, closes
 * again, and the room screen is still started.
 */
package com.gardanex.smarthome.house

import android.widget.TextView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.house.HouseScreens.routeAfterLogin
import com.gardanex.smarthome.ui.house.ChooseAddHouseTypeActivity
import com.gardanex.smarthome.ui.house.ChooseHouseActivity
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.cloud.CloudStandIn

/** Job 1: after log-in the house list, downloaded and parsed, picks the next screen. */
@RunWith(RobolectricTestRunner::class)
class HouseRouteTest {

    @Test
    fun logInRoutesByTheHouseList() {
        val rooms = routeAfterLogin("user1") as ChooseRoomActivity
        assertEquals("h-1001", rooms.houseInfo?.house_id)
        assertEquals("4个房间", rooms.findViewById<TextView>(R.id.tv_room_count).text.toString())
        // Room names are read from each room's `attributes` map, in the order DataHelper.roomMap
        // keeps them for the house.
        assertEquals(listOf("客厅", "主卧", "书房", "厨房"), DataHelper.roomMap["h-1001"]!!.map { it.attributes?.get("name") })

        assertTrue(routeAfterLogin("user2") is ChooseHouseActivity)
        // Room counts are cached for the second house as well, not only for the first.
        assertEquals(2, DataHelper.getRoomCountByHouse("h-2002"))

        assertTrue(routeAfterLogin("user3") is ChooseAddHouseTypeActivity)
    }

    @Test
    fun failedDownloadClosesTheLoadingDialog() {
        val addHouse = routeAfterLogin("user3") as ChooseAddHouseTypeActivity
        // The cmdb URL points under CloudStandIn.baseUrl, at a path the test name treats as a
        // failed download.
        val house = HouseCardResponse.HouseInfo("h-gone", "无", null,
            HouseCardResponse.HouseInfo.Cmdb("c-gone", CloudStandIn.baseUrl() + "/cmdb/h-gone/c-gone.zip"), null, "MC0")
        // Setting the live data value runs the same observer that handles the house list at
        // log-in, without a list request.
        addHouse.houseViewModel.houseListResult.value = ResultState.Success(HouseCardResponse(arrayListOf(house)))
        // The dialog is already showing straight after the value is set, while the download runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Screens.until { shadowOf(addHouse).peekNextStartedActivity() != null }
        // After the failure the dialog is dismissed, and routing still goes on to the room screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(ChooseRoomActivity::class.java.name, shadowOf(addHouse).nextStartedActivity.component?.className)
    }
}
