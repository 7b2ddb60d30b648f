/*
 * Checks that an address picked on the map screen reaches the edit-house screen and the cloud. It
 * caches a location for the location client in its shared preferences and grants the permissions
 * the map flow asks for. Then it opens the map from the edit-house screen, waits for the resolved
 * address and confirms it. At the end it posts the earlier address back through the API, so the
 * house keeps its original address for other tests.
 */
package com.gardanex.smarthome.managehouse

import android.Manifest
import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.bean.request.AddressRequest
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.managehouse.ManageHouse.text
import com.gardanex.smarthome.ui.setting.AMapActivity
import com.gardanex.smarthome.ui.setting.EditHouseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * The map screen finds its location from the cached coordinates instead of a live fix.
 */
@RunWith(RobolectricTestRunner::class)
class AMapActivityTest {

    @Test
    fun theAddressFoundOnTheMapIsSavedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // the device is in Beijing
        app.getSharedPreferences(AMapLocationClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(AMapLocationClient.KEY_LATITUDE, "39.9090").putString(AMapLocationClient.KEY_LONGITUDE, "116.3970").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        ManageHouse.session("user1")
        // Kept so the original address can be restored at the end.
        val before = ManageHouse.house("h-1001").address
        val edit = ManageHouse.open(EditHouseActivity::class.java, ManageHouse.house("h-1001"))
        assertEquals("上海市浦东新区阳光花园1号", text(edit, R.id.tv_address))

        edit.click(R.id.ll_address)
        val map = Screens.next(edit) as AMapActivity
        // The address appears only after the cached coordinates are resolved, so the test polls
        // for it.
        Screens.until { text(map, R.id.tv_address) == "北京市东城区东长安街" }
        map.click(R.id.fl_right)
        // Confirming a found address finishes the map screen.
        assertTrue(map.isFinishing)

        // The edit screen shows the new address as soon as the map returns, before the cloud has
        // stored it.
        assertEquals("北京市东城区东长安街", text(edit, R.id.tv_address))
        // The cloud stores the address as JSON, which includes a separate city field.
        Screens.until { CloudStandIn.houseAddress("h-1001")?.contains("东长安街") == true }
        assertTrue(CloudStandIn.houseAddress("h-1001")!!.contains("\"city\":\"北京市\""))
        assertEquals("北京市东城区东长安街", ManageHouse.house("h-1001").address?.address)

        // Posts the earlier value as an AddressRequest, run blocking so the restore completes
        // before the test ends.
        runBlocking { apiService.setHouseAddressInfo("h-1001", RetrofitUtils.encodeJsonBody(before as AddressRequest)) }
    }
}
