/*
 * Checks the house card screen opened for house h-1001 after log-in. It checks the house's name,
 * its counts of rooms and smart devices, and the mark on the house the screen was opened for. A
 * click on the card opens the edit-house screen for that house. The right-hand button opens the QR
 * scanner for a result, after camera permission is granted.
 */
package com.gardanex.smarthome.managehouse

import android.Manifest
import android.view.View
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.managehouse.ManageHouse.text
import com.gardanex.smarthome.ui.setting.EditHouseActivity
import com.gardanex.smarthome.ui.setting.HouseCardActivity
import com.gardanex.smarthome.ui.setting.QRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Rows are read through ManageHouse.rows, and their texts through ManageHouse.text.
 */
@RunWith(RobolectricTestRunner::class)
class HouseCardActivityTest {

    @Test
    fun listsTheHousesWithTheirCountsAndOpensEditHouseAndTheScanner() {
        Screens.login("user1", "Test1234")
        // Waits for the room cache so the card's room count is filled in.
        Screens.until { DataHelper.getRoomCountByHouse("h-1001") > 0 }
        val cards = ManageHouse.open(HouseCardActivity::class.java, ManageHouse.house("h-1001"))

        // cmdb-home.json: 4 rooms, 14 devices; the house the screen was opened from is marked
        val rows = ManageHouse.rows(cards.mDatabind.rvHouse)
        assertEquals(listOf("阳光花园"), rows.map { text(it, R.id.tv_name) })
        // Room and device counts share one text, from the house's cmdb data: 4 rooms and 14
        // devices.
        assertEquals("4个房间 14个智能设备", text(rows[0], R.id.tv_txt))
        // Marks the house the screen was opened with.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.iv_current).visibility)

        rows[0].performClick()
        assertEquals("h-1001", (Screens.next(cards) as EditHouseActivity).houseInfo?.house_id)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        cards.click(R.id.fl_right)
        // The scanner is started for a result, so its intent is read from the queue of activities
        // started for a result.
        assertEquals(QRCodeActivity::class.java.name, shadowOf(cards).nextStartedActivityForResult.intent.component!!.className)
    }
}
