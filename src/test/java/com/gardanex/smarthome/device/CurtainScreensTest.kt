package com.gardanex.smarthome.device

import android.os.SystemClock
import android.view.MotionEvent
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.device.DeviceScreens.until
import com.gardanex.smarthome.ui.device.JieChangMotorActivity
import com.gardanex.smarthome.ui.device.OpenCloseCurtainActivity
import com.gardanex.smarthome.ui.device.ShutterCurtainActivity
import com.gardanex.smarthome.ui.device.SimpleDoorActivity
import com.gardanex.smarthome.ui.device.UpDownCurtainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

@RunWith(RobolectricTestRunner::class)
class CurtainScreensTest {

    /** Close, open (a tap while the panels move is ignored), drag the panels to a percent, stop. */
    @Test
    fun openCloseCurtain() {
        var curtain = DeviceScreens.open("dev-curtain-1") as OpenCloseCurtainActivity
        Screens.settle(1.0)
        curtain.click(R.id.fl_close)
        assertTrue(until("dev-curtain-1", "curtain-ctrl", "close"))
        // Closing must also store a percent of 0, which is the starting point for the open below.
        assertEquals("0", DeviceScreens.state("dev-curtain-1", "percent"))
        Screens.settle(1.0)
        // The count taken here must rise by exactly one, which shows that the second tap sent
        // nothing.
        val applied = CloudStandIn.controlCount()
        // The close tap comes while the open animation runs, and is ignored.
        curtain.mDatabind.flOpen.performClick()
        // There is no settle between the two clicks, so the close tap lands while the open is
        // still animating.
        curtain.mDatabind.flClose.performClick()
        assertTrue(until("dev-curtain-1", "percent", "100"))
        Screens.settle(1.0)
        assertEquals(applied + 1, CloudStandIn.controlCount())
        assertEquals("open", DeviceScreens.state("dev-curtain-1", "curtain-ctrl"))

        drag(curtain, 0.4f, lift = true)
        val shown = curtain.mDatabind.tvSubTitle.text.toString()
        assertTrue(shown, shown.matches(Regex("(4[5-9]|5[0-5])% \\| 客厅")))
        assertTrue(until("dev-curtain-1", "percent", shown.substringBefore("%")))
        // A drag not yet lifted shows its own percent; after stop the device's percent is read back.
        drag(curtain, 0.2f, lift = false)
        // The switch button acts as stop here. It must store stop, and the subtitle must return to
        // the percent stored before the unlifted drag.
        curtain.click(R.id.iv_switch)
        assertTrue(until("dev-curtain-1", "curtain-ctrl", "stop"))
        assertTrue(Screens.until(6.0) { curtain.mDatabind.tvSubTitle.text.toString() == shown })
        curtain = DeviceScreens.reopen("dev-curtain-1", curtain) as OpenCloseCurtainActivity
        assertEquals(shown, curtain.mDatabind.tvSubTitle.text.toString())
    }

    /** Drags the left panel to the right by [fraction] of its width. */
    private fun drag(curtain: OpenCloseCurtainActivity, fraction: Float, lift: Boolean) {
        val left = curtain.mDatabind.ivLeft
        val t = SystemClock.uptimeMillis()
        val x = left.width * fraction
        // Every event shares one down time and event time and a fixed y of 10; x starts at 0 and
        // moves to the given fraction of the width.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            // Without lift the UP is never sent, so the panel is left mid-drag.
            if (action == MotionEvent.ACTION_UP && !lift) break
            left.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, 10f, 0))
        }
        Screens.settle(0.3)
    }

    /** Motor and door: open 0, close 1, stop 2. */
    @Test
    fun motorAndDoor() {
        val motor = DeviceScreens.open("dev-motor-1") as JieChangMotorActivity
        motor.click(R.id.fl_open)
        // The motor's control values are stored as the strings 0, 1 and 2 for open, close and
        // stop.
        assertTrue(until("dev-motor-1", "motors-ctrl", "0"))
        assertEquals("已打开 | 书房", motor.mDatabind.tvSubTitle.text.toString())
        motor.click(R.id.fl_close)
        assertTrue(until("dev-motor-1", "motors-ctrl", "1"))
        motor.click(R.id.iv_switch)
        assertTrue(until("dev-motor-1", "motors-ctrl", "2"))

        // reopen finishes the motor screen and taps dev-door-1 on the list that open started, so
        // the door must appear in the same room's list as the motor.
        val door = DeviceScreens.reopen("dev-door-1", motor) as SimpleDoorActivity
        door.click(R.id.fl_open)
        assertTrue(until("dev-door-1", "door", "0"))
        door.click(R.id.fl_close)
        assertTrue(until("dev-door-1", "door", "1"))
        assertEquals("已关闭 | 书房", door.mDatabind.tvSubTitle.text.toString())
        door.click(R.id.iv_switch)
        assertTrue(until("dev-door-1", "door", "2"))
    }

    /** The shutter and up-down curtain screens, which nothing starts, open and follow the bar and the drag. */
    @Test
    fun shutterAndUpDownCurtain() {
        // Started with the default intent for its class, without going through the device list.
        val shutter = Screens.start(ShutterCurtainActivity::class.java)
        shutter.mDatabind.sbProgress.progress = 40
        assertNotNull(shutter.mDatabind.ivLeaf1.animation)
        val upDown = Screens.start(UpDownCurtainActivity::class.java)
        // A touch 10 px from the left, at mid-height of the layer, must start an animation on the
        // handle.
        DeviceScreens.touch(upDown.mDatabind.ivLayer, 10f, upDown.mDatabind.ivLayer.height / 2f)
        assertNotNull(upDown.mDatabind.ivHandle.animation)
    }
}
