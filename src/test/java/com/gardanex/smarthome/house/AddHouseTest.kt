/*
 * Drives the add-house screen reached after log-in, using Robolectric. The `scan` helper opens the
 * QR scanner from that screen. It builds a QR image with zxing, decodes it again and hands the
 * result to the scanner's callback, as a camera frame would. One test feeds malformed, empty and
 * valid invite payloads, then checks what a join leaves behind in the cloud and the session, and
 * which screen opens next. The other test checks the Wi-Fi and delete-account entries, and the
 * log-out entry, which clears the session only after a confirmation.
 */
package com.gardanex.smarthome.house

import android.Manifest
import com.google.gson.Gson
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.bean.response.InviteUserResponse
import com.gardanex.smarthome.bean.response.QrCodeData
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.house.HouseScreens.routeAfterLogin
import com.gardanex.smarthome.ui.house.ChooseAddHouseTypeActivity
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.ui.house.ConnectWifiActivity
import com.gardanex.smarthome.ui.setting.QRCodeActivity
import com.gardanex.smarthome.ui.user.DeleteAccountActivity
import com.gardanex.smarthome.ui.user.LoginActivity
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.cloud.CloudStandIn

/** Jobs 6 and 7: the add-house screen: join a house by an invite QR; Wi-Fi, delete account, log out. */
@RunWith(RobolectricTestRunner::class)
class AddHouseTest {

    /** Opens the scanner from the add-house screen and shows it a QR code holding [text]. */
    private fun scan(addHouse: ChooseAddHouseTypeActivity, text: String) {
        addHouse.click(R.id.ll_mobile_qrcode)
        val scanner = Screens.next(addHouse) as QRCodeActivity
        // The camera's frame: the code as drawn, decoded by zxing.
        scanner.onScanResultCallback(CodeUtils.parseCodeResult(CodeUtils.createQRCode(text, 400)))
        Screens.settle(0.3)
    }

    @Test
    fun joinAHouseByInviteQr() {
        routeAfterLogin("user1")
        // The cast holds only because the log-in routing sends this account to the add-house
        // screen.
        val addHouse = routeAfterLogin("user6") as ChooseAddHouseTypeActivity
        // Granted before the first scan, since every scan goes through the camera scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        scan(addHouse, "not an invite")
        // Only the prefix is checked, so any detail the toast adds after it does not matter.
        assertTrue(Screens.toast()!!.startsWith("解析邀请数据异常"))
        scan(addHouse, "{}")
        // Valid JSON that carries no invite type raises no dialog at all, so the dialog text list
        // is empty.
        assertEquals(listOf<String>(), Screens.dialogText())

        // Kept so the token can be checked as replaced once the join completes.
        val oldToken = AppHelper.userResponse!!.token
        // The invite comes from CloudStandIn for house h-3001 and is wrapped with INVITE_TYPE, the
        // shape the scanner reads as a join request.
        val invite = Gson().fromJson(CloudStandIn.invite("h-3001"), InviteUserResponse::class.java)
        scan(addHouse, Gson().toJson(QrCodeData(QrCodeData.INVITE_TYPE, invite)))
        // Only the first dialog line is compared, which is the confirmation naming the house.
        assertEquals(listOf("确定加入该林间小屋住宅吗"), Screens.dialogText().take(1))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()

        // Waits for the next started activity, and the cloud and session checks below are made
        // only after that.
        Screens.until { shadowOf(addHouse).peekNextStartedActivity() != null }
        // Role 0 marks a plain member, while 1 marks an admin (see the edit-house tests).
        assertEquals(0, CloudStandIn.houseMembers("h-3001")!!["a-1006"])
        assertNotEquals(oldToken, AppHelper.userResponse!!.token)
        // The MQTT log-in happens asynchronously, so it is polled; `until` returns whether the
        // condition came true.
        assertTrue(Screens.until { CloudStandIn.mqttLogins().lastOrNull() == "a-1006" })
        val rooms = Screens.next(addHouse) as ChooseRoomActivity
        assertEquals("h-3001", rooms.houseInfo?.house_id)
    }

    @Test
    fun wifiDeleteAccountAndLogOut() {
        val addHouse = routeAfterLogin("user3") as ChooseAddHouseTypeActivity
        addHouse.click(R.id.ll_add_wifi)
        // `nextStartedActivity` removes the intent it returns, so each later check sees only the
        // intent from the latest click.
        assertEquals(ConnectWifiActivity::class.java.name, shadowOf(addHouse).nextStartedActivity.component?.className)
        addHouse.click(R.id.ll_delete_account)
        assertEquals(DeleteAccountActivity::class.java.name, shadowOf(addHouse).nextStartedActivity.component?.className)

        addHouse.click(R.id.ll_logout)
        assertEquals("确定要退出登录吗", Screens.dialogText().first())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
        // Confirming log-out clears the session before the log-in screen is started.
        assertNull(AppHelper.userResponse)
        assertEquals(LoginActivity::class.java.name, shadowOf(addHouse).nextStartedActivity.component?.className)
    }
}
