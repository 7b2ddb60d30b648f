package com.gardanex.smarthome.house

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.Screens.type
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.ui.user.LoginActivity
import org.robolectric.Shadows.shadowOf

/** Helpers for the house screens' tests. */
object HouseScreens {

    /** Logs in on the log-in screen and starts the screen it routes to by the house list. */
    fun routeAfterLogin(account: String, password: String = "Test1234"): Activity {
        AppHelper.logout()
        AppHelper.currentHouseInfoList = null
        val login = Screens.start(LoginActivity::class.java)
        login.mDatabind.cbPrivacy.isChecked = true
        login.type(R.id.et_account, account)
        login.type(R.id.et_password, password)
        login.click(R.id.tv_login)
        Screens.until { shadowOf(login).peekNextStartedActivity() != null }
        return Screens.next(login)!!
    }

    /** The view of a list's row (or a pager's page). */
    fun row(list: View, position: Int): View {
        val rv = if (list is ViewPager2) list.getChildAt(0) as RecyclerView else list as RecyclerView
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position)
            Screens.settle(0.1)
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks a row and starts the screen it opens. */
    fun open(from: Activity, list: View, position: Int): Activity {
        row(list, position).performClick()
        Screens.settle(0.3)
        return Screens.next(from)!!
    }

    private fun touch(rv: RecyclerView, action: Int, down: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        rv.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A finger tap on a row, as the scene grid's touch listener sees it. */
    fun tap(rv: RecyclerView, position: Int) {
        val v = row(rv, position)
        val down = SystemClock.uptimeMillis()
        touch(rv, MotionEvent.ACTION_DOWN, down, v.left + v.width / 2f, v.top + v.height / 2f)
        Screens.settle(0.05)
        touch(rv, MotionEvent.ACTION_UP, down, v.left + v.width / 2f, v.top + v.height / 2f)
        Screens.settle(0.5)
    }

    /** A long press on one row, then a drag onto another, then the finger lifts. */
    fun drag(rv: RecyclerView, from: Int, to: Int) {
        val a = row(rv, from)
        val b = row(rv, to)
        val x0 = a.left + a.width / 2f
        val y0 = a.top + a.height / 2f
        // A little past the target's middle, as a finger goes, so the dragged row passes it.
        val x1 = b.left + b.width / 2f + (b.left - a.left) / 4f
        val y1 = b.top + b.height / 2f + (b.top - a.top) / 4f
        val down = SystemClock.uptimeMillis()
        touch(rv, MotionEvent.ACTION_DOWN, down, x0, y0)
        Screens.settle(1.0)
        for (i in 1..10) {
            touch(rv, MotionEvent.ACTION_MOVE, down, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
            Screens.settle(0.05)
        }
        touch(rv, MotionEvent.ACTION_UP, down, x1, y1)
        Screens.settle(1.0)
    }
}
