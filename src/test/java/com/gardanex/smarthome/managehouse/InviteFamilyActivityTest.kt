package com.gardanex.smarthome.managehouse

import android.widget.ImageView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.bean.enums.AdminMemberTypeEnum
import com.gardanex.smarthome.managehouse.ManageHouse.text
import com.gardanex.smarthome.ui.setting.HouseCardActivity
import com.gardanex.smarthome.ui.setting.InviteFamilyActivity
import com.gardanex.smarthome.ui.setting.QRCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.cloud.CloudStandIn

/** Native graphics: the QR code is read from the screen as a camera would see it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteFamilyActivityTest {

    @Test
    fun anotherAccountJoinsByScanningTheInviteQrCode() {
        ManageHouse.session("user1")
        val invite = ManageHouse.open(InviteFamilyActivity::class.java, ManageHouse.house("h-1001"))
        val qr = invite.findViewById<ImageView>(R.id.iv_qrcode)
        val card = invite.findViewById<ImageView>(R.id.iv_blur_bg)
        // Both images are set some time after the screen starts, so the test polls until each
        // drawable exists before reading either.
        Screens.until { qr.drawable != null && card.drawable != null }
        assertEquals("阳光花园", text(invite, R.id.tv_house_name))
        assertNotNull(card.drawable)
        // The payload comes from decoding the pixels the view draws, not from the API, so what is
        // tested is exactly what the screen shows.
        val scanned = CodeUtils.parseQRCode(ManageHouse.shot(qr))

        // an account without a house scans it from its house cards
        val joiner = ManageHouse.newAccount("13909090051", "受邀者")
        // The house-card screen is opened before the scan so its list can be seen to fill after
        // the join.
        val cards = ManageHouse.open(HouseCardActivity::class.java, null)
        // An empty JSON object as the scan result; the assert below expects it to raise no dialog.
        // Each scan uses a new activity that is only built, never set up, so just the callback
        // runs.
        Robolectric.buildActivity(QRCodeActivity::class.java).get()
            .onScanResultCallback(Result("{}", null, null, BarcodeFormat.QR_CODE))
        Screens.settle(0.3)
        assertEquals(listOf<String>(), Screens.dialogText())
        Robolectric.buildActivity(QRCodeActivity::class.java).get()
            .onScanResultCallback(Result(scanned, null, null, BarcodeFormat.QR_CODE))
        Screens.settle(0.3)
        assertEquals("确定加入该阳光花园住宅吗", Screens.dialogText().first())
        ManageHouse.confirm()
        Screens.until { CloudStandIn.houseMembers("h-1001")[joiner] == 0 && cards.mAdapter.data.isNotEmpty() }
        assertEquals(0, CloudStandIn.houseMembers("h-1001")[joiner])
        assertEquals(listOf("阳光花园"), ManageHouse.rows(cards.mDatabind.rvHouse).map { text(it, R.id.tv_name) })

        // The joiner is still the logged-in account here, so it removes itself from h-1001 with
        // the DELETE control.
        ManageHouse.admin("h-1001", joiner, AdminMemberTypeEnum.DELETE)
    }
}
