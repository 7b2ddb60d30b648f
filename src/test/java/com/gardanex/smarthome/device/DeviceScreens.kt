package com.gardanex.smarthome.device

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.ui.house.DeviceListActivity
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/** Device-screen test helpers: the stand-in's house h-1001 of user1, its screens opened as the app opens them. */
object DeviceScreens {
    const val HOUSE = "h-1001"

    private var list: DeviceListActivity? = null

    /** The device's property in the stand-in's state. */
    fun state(device: String, prop: String): String? = CloudStandIn.property(HOUSE, "$device:$prop")

    /** Waits until the stand-in holds [value] for the device's property. */
    fun until(device: String, prop: String, value: String): Boolean = Screens.until { state(device, prop) == value }

    /**
     * Logs in as user1 on the log-in screen, starts the rooms screen it routes to, starts the
     * device list of the room holding [device] as the room screen does, taps the device's row and
     * starts the screen the tap asks for.
     */
    fun open(device: String): Activity {
        val login = Screens.login("user1", "Test1234")
        Screens.until { shadowOf(login).peekNextStartedActivity() != null }
        val rooms = Screens.next(login) as ChooseRoomActivity
        Screens.until { DataHelper.roomMap[HOUSE] != null }
        val roomList = rooms.mViewModel.roomList.value!!
        val index = roomList.indexOfFirst { room ->
            DataHelper.getDeviceListByRoom(HOUSE, room.resource.resource_id).any { it.resource_id == device }
        }
        DeviceListActivity.Go(rooms, index, AppHelper.currentHouseInfo, roomList[index])
        list = Screens.next(rooms) as DeviceListActivity
        return reopen(device)
    }

    /** Taps the device's row again on the device list [open] started (closing [screen] first). */
    fun reopen(device: String, screen: Activity? = null): Activity {
        screen?.finish()
        val list = list!!
        val position = list.mAdapter.data.indexOfFirst { it.resource_id == device }
        val rv = list.findViewById<RecyclerView>(R.id.rv_device)
        rv.scrollToPosition(position)
        Screens.settle(0.1)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val screen2 = Screens.next(list)!!
        Screens.settle(1.0)
        return screen2
    }

    /** A touch at (x, y) of the view, pressed, moved there and lifted. */
    fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
        Screens.settle(0.3)
    }

    /** A touch at [fraction] of a vertical bar's height from its top. */
    fun touchBar(view: View, fraction: Float) = touch(view, view.width / 2f, view.height * fraction)

    /** The drawable resource an image view was last given. */
    fun imageRes(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

    fun backgroundRes(view: View): Int = shadowOf(view.background).createdFromResId
}
