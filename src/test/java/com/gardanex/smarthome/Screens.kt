package com.gardanex.smarthome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.ui.user.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test helpers: screens started as the app starts them, and time for the stand-ins to answer. */
object Screens {

    /** Runs the main looper for about [seconds] of real time, so replies from the hosts arrive. */
    fun settle(seconds: Double = 1.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until [done] holds, for at most [seconds]. */
    fun until(seconds: Double = 10.0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            settle(0.05)
        }
        return true
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle(0.5) }

    /** Starts the activity that [from] (or anything) asked for last. */
    fun next(from: Activity? = null): Activity? {
        val intent = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            ?: return null
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { texts(it) } ?: emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle(0.3)
    }

    /** Logs in through the log-in screen by account and password; returns the log-in screen. */
    fun login(account: String, password: String): LoginActivity {
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        settle(1.0)
        login.mDatabind.cbPrivacy.isChecked = true
        login.type(R.id.et_account, account)
        login.type(R.id.et_password, password)
        login.click(R.id.tv_login)
        until { AppHelper.userResponse != null && AppHelper.currentHouseInfoList != null }
        return login
    }
}
