/*
 * Starts the app's launcher activity and checks two things on the log-in screen: its first state
 * and its refusal to log in without privacy consent. start() first asserts that the package's
 * launch intent points at LoginActivity. It then builds and sets up the activity with that intent
 * and drains the main looper, so any posted work has run before a view is read.
 */
package com.gardanex.smarthome.ui.user

import android.os.Looper
import android.view.View
import com.gardanex.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun start(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun startShowsAccountLoginForm() {
        val activity = start()
        listOf(R.id.et_account, R.id.et_password, R.id.tv_login, R.id.cb_privacy).forEach {
            assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }
        // The mobile form is hidden at start, so the account form is the one shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_mobile).visibility)
    }

    @Test
    fun loginWithoutPrivacyConsentIsRefused() {
        val activity = start()
        // Consent starts unchecked, so the click below must be refused with a toast and not send a
        // log-in.
        assertFalse(activity.mDatabind.cbPrivacy.isChecked)
        activity.findViewById<View>(R.id.tv_login).performClick()
        assertEquals("请阅读并同意隐私协议", ShadowToast.getTextOfLatestToast())
    }
}
