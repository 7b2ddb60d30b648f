package com.gardanex.smarthome.gateway

import android.os.Looper
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.device.DeviceScreens
import com.gardanex.smarthome.ui.device.NormalLightActivity
import com.gardanex.smarthome.viewmodel.request.RequestViewModel
import me.hgj.jetpackmvvm.network.AppException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn
import java.time.Duration

/** The house's LAN gateway: discovery, control through its REST, its signature check, and the fall-back to the cloud. */
@RunWith(RobolectricTestRunner::class)
class GatewayTest {

    private fun cloudBrightness() = CloudStandIn.property("h-1001", "dev-light-3:brightness")

    @After
    fun stopGateway() = Gateway.stop()

    /** The report is stored, answered pings and the broker log-in follow, and the light's screen goes through the gateway. */
    @Test
    fun discoveryRoutesControlsToTheGateway() {
        Gateway.start()
        Gateway.discover()
        // The serial number and address are taken from the gateway's report during discovery.
        assertEquals("MC8010000001", MindConfig.targetSn)
        assertEquals(Gateway.ADDRESS, MindConfig.ipv4)
        val report = Gateway.lines.first { it.startsWith("REPORT") }
        // The report must carry the same pairing secret and broker password that the app stored.
        assertTrue(report, report.contains("\"pairing_secret\":\"${MindConfig.pairingSecret}\"") && report.contains("\"mqtt_pass\":\"${MindConfig.mqttPassword}\""))
        assertTrue(Gateway.saw("PONG from /10.98.0.1:18000"))
        assertTrue(Gateway.saw("MQTT login ${MindConfig.mqttUser}"))

        val cloud = cloudBrightness()
        var light = DeviceScreens.open("dev-light-3") as NormalLightActivity
        // The switch must reach the gateway as a SET of brightness 100. The re-opened screen must
        // then read 100 back, while the cloud value stays as it was.
        light.click(R.id.iv_switch)
        assertTrue(Gateway.saw("SET {\"dev-light-3:brightness\":100}"))
        light = DeviceScreens.reopen("dev-light-3", light) as NormalLightActivity
        assertEquals(100, light.mDatabind.pbLighting.progress)
        assertEquals(cloud, cloudBrightness())
    }

    @Test
    fun wrongSignatureIsRefused() {
        Gateway.start()
        Gateway.discover()
        DeviceScreens.open("dev-light-3")
        // Changing the stored secret after discovery makes the next request's signature differ
        // from the one the gateway checks.
        MindConfig.pairingSecret = "wrong"
        var error: AppException? = null
        // The error callback runs only on failure; until polls the looper until it is set.
        RequestViewModel().setPropertyValue("dev-light-3", DevicePropertyEnum.BRIGHTNESS, 100, error = { error = it })
        assertTrue(Screens.until { error != null })
        assertEquals("签名校验失败", error!!.errorMsg)
        assertTrue(Gateway.saw("REFUSED POST /api/v1/service/property"))
    }

    /** 30 s without a ping or pong drop the route; the same switch then reaches the cloud. */
    @Test
    fun lostKeepAliveFallsBackToTheCloud() {
        Gateway.start()
        Gateway.discover()
        val light = DeviceScreens.open("dev-light-3") as NormalLightActivity
        // Only the process stops; the app keeps its route until the keep-alive times out.
        Gateway.kill()
        Screens.settle(0.5)
        // Advances the main looper's clock by 31 s without real waiting, just past the 30 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertFalse(MindConfig.isConnected)
        light.click(R.id.iv_switch)
        assertTrue(Screens.until { cloudBrightness() == "100" })
    }
}
