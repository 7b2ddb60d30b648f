package com.gardanex.smarthome.device

import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.device.DeviceScreens.state
import com.gardanex.smarthome.device.DeviceScreens.touchBar
import com.gardanex.smarthome.device.DeviceScreens.until
import com.gardanex.smarthome.ui.device.ColorLightActivity
import com.gardanex.smarthome.ui.device.DimmingLightActivity
import com.gardanex.smarthome.ui.device.NormalLightActivity
import com.gardanex.smarthome.ui.device.TemperatureLightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LightScreensTest {

    /** Brightness by the bar, then off by the switch; each reads back on re-opening. */
    @Test
    fun normalLight() {
        var light = DeviceScreens.open("dev-light-2") as NormalLightActivity
        touchBar(light.mDatabind.pbLighting, 0.6f)
        assertTrue(until("dev-light-2", "brightness", "40"))
        light = DeviceScreens.reopen("dev-light-2", light) as NormalLightActivity
        assertEquals(40, light.mDatabind.pbLighting.progress)
        light.click(R.id.iv_switch)
        assertTrue(until("dev-light-2", "brightness", "0"))
        light = DeviceScreens.reopen("dev-light-2", light) as NormalLightActivity
        assertEquals(0, light.mDatabind.pbLighting.progress)
        assertEquals("已关闭 | 书房", light.mDatabind.tvSubTitle.text.toString())
    }

    /** Brightness by the bar (its cursor shows the value), then off by the switch. */
    @Test
    fun dimmingLight() {
        var light = DeviceScreens.open("dev-dim-1") as DimmingLightActivity
        touchBar(light.mDatabind.pbLighting, 0.75f)
        assertTrue(until("dev-dim-1", "brightness", "25"))
        assertEquals("25", light.mDatabind.tvValue.text.toString())
        light = DeviceScreens.reopen("dev-dim-1", light) as DimmingLightActivity
        assertEquals(25, light.mDatabind.pbLighting.progress)
        light.click(R.id.iv_switch)
        assertTrue(until("dev-dim-1", "brightness", "0"))
    }

    /** Brightness by its bar, colour temperature by the colour bar (sent as a float). */
    @Test
    fun temperatureLight() {
        var light = DeviceScreens.open("dev-temp-1") as TemperatureLightActivity
        touchBar(light.mDatabind.pbLighting, 0.3f)
        assertTrue(until("dev-temp-1", "brightness", "70"))
        light.click(R.id.iv_temp_control)
        touchBar(light.mDatabind.pbTempLightingControlParent, 0.5f)
        assertEquals(126, light.mDatabind.pbTempLightingControl.progress)
        assertTrue(until("dev-temp-1", "color-temperature", "50.0"))
        light = DeviceScreens.reopen("dev-temp-1", light) as TemperatureLightActivity
        assertEquals(70, light.mDatabind.pbLighting.progress)
        assertEquals(126, light.mDatabind.pbTempLightingControlParent.progress)
    }

    /** A colour from the picker goes out as rgb; the switch sends full or zero brightness. */
    @Test
    fun colorLight() {
        var light = DeviceScreens.open("dev-color-1") as ColorLightActivity
        val wasOpen = state("dev-color-1", "brightness") != "0"
        light.click(R.id.iv_switch)
        assertTrue(until("dev-color-1", "brightness", if (wasOpen) "0" else "100"))
        light = DeviceScreens.reopen("dev-color-1", light) as ColorLightActivity
        assertEquals(if (wasOpen) 0 else 100, light.mDatabind.pbLighting.progress)
        // The colour panel opens from its icon, which shows while the light is on.
        if (wasOpen) light.click(R.id.iv_switch)
        light.click(R.id.iv_temp_control)
        val picker = light.mDatabind.colorPickerView
        DeviceScreens.touch(picker, picker.width * 0.8f, picker.height * 0.5f)
        val picked = (0xF2 shl 24) or (picker.color and 0xFFFFFF)
        assertTrue(until("dev-color-1", "rgb", picked.toString()))
    }
}
