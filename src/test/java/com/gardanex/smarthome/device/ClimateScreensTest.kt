package com.gardanex.smarthome.device

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.device.DeviceScreens.imageRes
import com.gardanex.smarthome.device.DeviceScreens.state
import com.gardanex.smarthome.device.DeviceScreens.until
import com.gardanex.smarthome.ui.device.AirCondActivity
import com.gardanex.smarthome.ui.device.FreshAirActivity
import com.gardanex.smarthome.ui.device.HeatingActivity
import com.gardanex.smarthome.ui.widget.DeviceControllerView
import com.gardanex.smarthome.ui.widget.seekbar.RangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class ClimateScreensTest {

    /** Power, temperature by the dial and by +, a mode, a wind level and a wind direction; re-opening shows them. */
    @Test
    fun airConditioner() {
        var ac = DeviceScreens.open("dev-ac-1") as AirCondActivity
        // The switch toggles, so the expected value is the opposite of the stored one; a missing
        // property counts as off, so the test then expects true.
        val on = state("dev-ac-1", "switch") != "true"
        ac.click(R.id.iv_switch)
        assertTrue(until("dev-ac-1", "switch", on.toString()))
        // The dial at 40 must store a set temperature of 20, and + then raises it by one to 21.
        dial(ac.mDatabind.controlView, 40.0)
        assertTrue(until("dev-ac-1", "temperature-setup", "20"))
        ac.click(R.id.iv_add)
        assertTrue(until("dev-ac-1", "temperature-setup", "21"))
        ac.click(R.id.cl_mode)
        // The mode dialog is found by its fragment tag; the heating choice must be stored as
        // heating and is shown on re-opening with the label asserted below.
        dialogView(ac, "AirCondModeDialogFragment", R.id.cl_hot).performClick()
        assertTrue(until("dev-ac-1", "work-mode", "heating"))
        ac.click(R.id.cl_wind_level)
        // Lifting at the far end of the track picks the high stop, which the re-opened screen
        // shows as icon_metal_wmax.
        windStop(ac, "AirCondWindLevelDialogFragment", 1f)
        assertTrue(until("dev-ac-1", "wind-level", "high"))
        ac.click(R.id.cl_wind_dir)
        dialogView(ac, "AirCondWindDirDialogFragment", R.id.cl_tb).performClick()
        // The wind direction is checked only by the icon the screen sets, not by a stored
        // property.
        assertEquals(R.drawable.icon_metal_windlr, imageRes(ac.mDatabind.ivWindDir))

        // reopen finishes this screen and taps the row again, so the values below come from what
        // the new screen loads, not from what the old one showed.
        ac = DeviceScreens.reopen("dev-ac-1", ac) as AirCondActivity
        assertEquals("21", ac.mDatabind.tvTempLarge.text.toString())
        assertEquals("制热", ac.mDatabind.tvCenterMode.text.toString())
        assertEquals(R.drawable.icon_metal_wmax, imageRes(ac.mDatabind.ivWindLevel))
        // The subtitle joins the power label, chosen by the switch state set above, to the room
        // name.
        assertEquals((if (on) "已打开" else "已关闭") + " | 客厅", ac.mDatabind.tvSubTitle.text.toString())
    }

    /** Each choice of the mode dialog and each stop of the wind-level dialog goes out by its name, and shows. */
    @Test
    fun airConditionerDialogChoices() {
        var ac = DeviceScreens.open("dev-ac-1") as AirCondActivity
        val modes = listOf(R.id.cl_cold to "cool-down", R.id.cl_dry to "drying", R.id.cl_airiness to "airiness",
            R.id.cl_auto to "auto", R.id.sl_hot_point to "heating")
        for ((id, mode) in modes) {
            ac.click(R.id.cl_mode)
            dialogView(ac, "AirCondModeDialogFragment", id).performClick()
            // The mode is passed as the assertion message, so a failure names the choice that
            // never arrived.
            assertTrue(mode, until("dev-ac-1", "work-mode", mode))
        }
        // The wind-level dialog is opened once and all four stops are touched on it. Each stop
        // differs from the one before it, and medium comes last to match icon_metal_wmiddle on
        // re-opening.
        ac.click(R.id.cl_wind_level)
        for ((at, level) in listOf(0.34f to "low", 0f to "silence", 1f to "high", 0.66f to "medium")) {
            windStop(ac, "AirCondWindLevelDialogFragment", at)
            assertTrue(level, until("dev-ac-1", "wind-level", level))
        }
        ac = DeviceScreens.reopen("dev-ac-1", ac) as AirCondActivity
        assertEquals("制热", ac.mDatabind.tvCenterMode.text.toString())
        assertEquals(R.drawable.icon_metal_wmiddle, imageRes(ac.mDatabind.ivWindLevel))
    }

    /** Power and temperature by the dial and by +; re-opening shows them. */
    @Test
    fun heating() {
        var heating = DeviceScreens.open("dev-heating-1") as HeatingActivity
        val on = state("dev-heating-1", "switch") != "true"
        heating.click(R.id.iv_switch)
        assertTrue(until("dev-heating-1", "switch", on.toString()))
        // Here the dial at 60 must store 22, and + then makes it 23.
        dial(heating.mDatabind.controlView, 60.0)
        assertTrue(until("dev-heating-1", "temperature-setup", "22"))
        heating.click(R.id.iv_add)
        assertTrue(until("dev-heating-1", "temperature-setup", "23"))
        heating = DeviceScreens.reopen("dev-heating-1", heating) as HeatingActivity
        assertEquals("23", heating.mDatabind.tvTempLarge.text.toString())
        assertEquals((if (on) "已打开" else "已关闭") + " | 主卧", heating.mDatabind.tvSubTitle.text.toString())
    }

    /** The set temperature stays within 16..32: − at 16 and + at 32 send nothing. */
    @Test
    fun temperatureClamp() {
        // Both dial screens use the controlView and tv_temp_large ids, so the same steps run on
        // each device.
        for (device in listOf("dev-ac-1", "dev-heating-1")) {
            val screen = DeviceScreens.open(device)
            val dialView = screen.findViewById<DeviceControllerView>(R.id.controlView)
            // Each triple gives a dial end, the set temperature expected there, and the button
            // that would go past it. dial clamps 160.0 to 159.7, which must store 32, and clamps
            // 0.0 to 0.3, which must store 16.
            for ((end, temp, button) in listOf(Triple(160.0, "32", R.id.iv_add), Triple(0.0, "16", R.id.iv_subtract))) {
                dial(dialView, end)
                assertTrue(until(device, "temperature-setup", temp))
                // The pause lets the dial's own control finish before the count is taken, so only
                // a control sent by the button could change it.
                Screens.settle(0.5)
                val applied = CloudStandIn.controlCount()
                screen.click(button)
                Screens.settle(1.0)
                assertEquals(applied, CloudStandIn.controlCount())
                // The large temperature must still show the limit after the press.
                assertEquals(temp, screen.findViewById<TextView>(R.id.tv_temp_large).text.toString())
            }
        }
    }

    /** Power, wind level, auto/manual work mode and the sensor values with the PM2.5 colour. */
    @Test
    fun freshAir() {
        var fresh = DeviceScreens.open("dev-fresh-1") as FreshAirActivity
        assertEquals("24", fresh.mDatabind.tvTemp.text.toString())
        assertEquals("45", fresh.mDatabind.tvHum.text.toString())
        assertEquals("420", fresh.mDatabind.tvCo2.text.toString())
        assertEquals("优", fresh.mDatabind.tvPm25.text.toString())
        assertEquals(R.drawable.shape_temp_status_light_blue, DeviceScreens.backgroundRes(fresh.mDatabind.vPm25Status))
        val on = state("dev-fresh-1", "switch") != "true"
        fresh.click(R.id.iv_switch)
        assertTrue(until("dev-fresh-1", "switch", on.toString()))
        // Tapping cl_auto toggles the work mode: a stored auto expects manual, and anything else,
        // null included, expects auto.
        val manual = state("dev-fresh-1", "fresh-work-mode") == "auto"
        fresh.click(R.id.cl_auto)
        assertTrue(until("dev-fresh-1", "fresh-work-mode", if (manual) "manual" else "auto"))
        fresh.click(R.id.cl_wind_level)
        // The fresh-air screen uses the same wind-level dialog tag as the air conditioner.
        windStop(fresh, "AirCondWindLevelDialogFragment", 1f)
        assertTrue(until("dev-fresh-1", "wind-level", "high"))

        fresh = DeviceScreens.reopen("dev-fresh-1", fresh) as FreshAirActivity
        assertEquals(if (manual) "手动" else "自动", fresh.mDatabind.tvAuto.text.toString())
        assertEquals(R.drawable.icon_metal_wmax, imageRes(fresh.mDatabind.ivWindLevel))
        assertEquals((if (on) "已打开" else "已关闭") + " | 主卧", fresh.mDatabind.tvSubTitle.text.toString())
    }

    /** Presses the dial's ring where [value] (0..maxValue) lies and lifts. */
    private fun dial(view: DeviceControllerView, value: Double) {
        // The value is clamped to 0.3..159.7, then scaled by maxValue onto a 270-degree sweep that
        // starts at 135 degrees. Because y grows downward on screen, 135 degrees is lower left,
        // and the sweep ends at 405 degrees, lower right.
        val degrees = Math.toRadians(135 + 270 * value.coerceIn(0.3, 159.7) / DeviceControllerView.maxValue)
        // The radius is half the smaller side less 12 dp, so the touch lands just inside the ring
        // rather than on the view's edge.
        val r = minOf(view.width, view.height) / 2.0 - 12 * view.resources.displayMetrics.density
        DeviceScreens.touch(view, (view.width / 2.0 + r * cos(degrees)).toFloat(), (view.height / 2.0 + r * sin(degrees)).toFloat())
    }

    /**
     * Throws if the screen is not an AppCompatActivity, if no fragment has the tag, or if the
     * fragment has no view.
     */
    private fun dialogView(screen: Activity, tag: String, id: Int): View {
        val dialog = (screen as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.requireView().findViewById(id)
    }

    /** Lifts the wind-level slider at [fraction] of its track. */
    private fun windStop(screen: Activity, tag: String, fraction: Float) {
        val bar = dialogView(screen, tag, R.id.sb_steps) as RangeSeekBar
        // 10 dp is kept clear at each end of the bar. The touch x runs from radius at fraction 0
        // to width minus radius at fraction 1, always at half the bar's height.
        val radius = 10 * bar.resources.displayMetrics.density
        DeviceScreens.touch(bar, radius + (bar.width - 2 * radius) * fraction, bar.height / 2f)
    }
}
