package com.gardanex.smarthome.user

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.Screens.settle
import com.gardanex.smarthome.Screens.start
import com.gardanex.smarthome.Screens.type
import com.gardanex.smarthome.Screens.until
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.http.HttpConfig
import com.gardanex.smarthome.mqtt.ServerMqttConfig
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.ui.house.ChooseAddHouseTypeActivity
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.ui.setting.SwitchDomainActivity
import com.gardanex.smarthome.ui.setting.UserInfoActivity
import com.gardanex.smarthome.ui.user.ChangePasswordActivity
import com.gardanex.smarthome.ui.user.DeleteAccountActivity
import com.gardanex.smarthome.ui.user.ForgetPasswordActivity
import com.gardanex.smarthome.ui.user.LoginActivity
import com.gardanex.smarthome.ui.user.PrivacyActivity
import com.gardanex.smarthome.ui.user.RegisterActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.cloud.CloudStandIn

/** The account jobs through their screens against the cloud stand-in (new accounts: 1390003xxxx). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Test
    fun registerWithSmsCodeLogsIn() {
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        login.click(R.id.tv_register)
        val register = Screens.next(login) as RegisterActivity
        register.click(R.id.iv_edit_info)
        // Tapping the edit-info icon must show a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        register(register, "13900030001", "Abc12345")
        assertTrue(CloudStandIn.accountExists("13900030001"))
        assertEquals("注册成功", Screens.toast())
        // The register helper builds the username as "u" plus the mobile.
        assertEquals("u13900030001", AppHelper.userResponse?.account_info?.username)
        // A new account has no house, so registration leads to the add-house-type screen and not
        // to the rooms.
        waitFor { ChooseAddHouseTypeActivity::class.java.name in started(register) }
    }

    @Test
    fun registerRefusals() {
        val register = start(RegisterActivity::class.java)
        val warn = register.findViewById<TextView>(R.id.tv_warn_info)
        // The refusals come in a fixed order: consent, name, username, mobile, code. Each step
        // fixes only the field refused before it.
        register.click(R.id.tv_register)
        assertEquals("请阅读并同意隐私协议", Screens.toast())
        register.mDatabind.cbPrivacy.isChecked = true
        register.click(R.id.tv_register)
        assertEquals("姓名不能为空", warn.text.toString())
        register.type(R.id.et_real_name, "测试")
        // A 21-character username is refused.
        register.type(R.id.et_username, "u".repeat(21))
        register.click(R.id.tv_register)
        assertEquals("用户名不合法", warn.text.toString())
        register.type(R.id.et_username, "u13900030002")
        register.type(R.id.et_password, "Abc12345")
        // A ten-digit mobile is refused.
        register.type(R.id.et_mobile, "1390003000")
        register.click(R.id.tv_register)
        assertEquals("手机号码不合法", warn.text.toString())
        register.type(R.id.et_mobile, "13900030002")
        register.click(R.id.tv_register)
        assertEquals("验证码不能为空", warn.text.toString())
        register.requestCode("13900030002")
        // A code with letters passes the screen's own check and is refused by the server, so the
        // warning comes later and is waited for.
        register.type(R.id.et_valid_code, "12ab34")
        register.click(R.id.tv_register)
        waitFor { warn.text.toString() == "验证码错误或已过期" }
        // The refused registration must leave no account behind.
        assertFalse(CloudStandIn.accountExists("13900030002"))
    }

    @Test
    fun loginByPasswordAndBySmsCode() {
        AppHelper.logout()
        var login = start(LoginActivity::class.java)
        // A logged-out start shows a privacy dialog; agreeing in it checks the consent box.
        waitFor { "同意" in Screens.dialogText() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(login.mDatabind.cbPrivacy.isChecked)
        login.type(R.id.et_account, "user1")
        login.type(R.id.et_password, "Test1234")
        login.click(R.id.tv_login)
        // A password log-in leads on to ChooseRoomActivity.
        waitFor { ChooseRoomActivity::class.java.name in started(login) }
        assertEquals("a-1001", AppHelper.userResponse?.account_info?.account_id)

        login = smsLogin("13800000003")
        // After an SMS log-in the screen stays on the mobile form, with the account form hidden.
        assertEquals(View.GONE, login.findViewById<View>(R.id.ll_account).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ll_mobile).visibility)
        assertEquals("a-1003", AppHelper.userResponse?.account_info?.account_id)
        assertEquals("登录成功", Screens.toast())
    }

    @Test
    fun loginRefusals() {
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        login.mDatabind.cbPrivacy.isChecked = true
        // Rejecting in the dialog unchecks the box, even though it was checked just before.
        waitFor { "不同意" in Screens.dialogText() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_reject).performClick()
        assertFalse(login.mDatabind.cbPrivacy.isChecked)
        // Tapping the privacy row must check consent again, since the next toast is about the
        // empty account and not about privacy.
        login.findViewById<View>(R.id.ll_privacy).performClick()
        login.click(R.id.tv_login)
        assertEquals("账号不能为空", Screens.toast())
        login.type(R.id.et_account, "user1")
        login.click(R.id.tv_login)
        assertEquals("密码不能为空", Screens.toast())
        login.type(R.id.et_password, "Wrong123")
        login.click(R.id.tv_login)
        // The wrong password is refused by the server, so the toast is waited for.
        waitFor { Screens.toast() == "账号或密码错误" }

        login.click(R.id.tv_mobile_login_type)
        login.click(R.id.tv_login)
        assertEquals("手机号码不能为空", Screens.toast())
        login.type(R.id.et_mobile, "1380000000")
        // A ten-digit mobile is refused as soon as a code is asked for, before any request is
        // made.
        login.click(R.id.tv_get_valid_code)
        assertEquals("手机号码不合法", Screens.toast())
        login.type(R.id.et_mobile, "13800000003")
        login.click(R.id.tv_login)
        assertEquals("验证码不能为空", Screens.toast())
        login.requestCode("13800000003")
        login.type(R.id.et_valid_code, "12ab34")
        login.click(R.id.tv_login)
        waitFor { Screens.toast() == "验证码错误或已过期" }
        // None of the refusals may leave a log-in behind.
        assertNull(AppHelper.userResponse)
    }

    @Test
    fun nextStartChecksUpdateThenRefreshesToken() {
        Screens.login("user1", "Test1234")
        val token = AppHelper.userResponse!!.token
        try {
            CloudStandIn.setLatestVersionCode(5)
            val login = restart()
            waitFor { "有新版本, 是否前往更新" in Screens.dialogText() }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
            // OK opens the market page for the package. The token is unchanged, because the start
            // stopped at the update dialog.
            assertEquals("market://details?id=com.gardanex.smarthome", shadowOf(login).nextStartedActivity.dataString)
            assertEquals(token, AppHelper.userResponse!!.token)
        } finally {
            CloudStandIn.setLatestVersionCode(4)
        }
        // With no newer version, the start goes on to the rooms screen. It must also refresh the
        // token, save it to the cache and load the single house h-1001.
        val login = restart()
        waitFor { ChooseRoomActivity::class.java.name in started(login) }
        assertNotEquals(token, AppHelper.userResponse!!.token)
        assertEquals(AppHelper.userResponse!!.token, CacheUtils.getLoginInfo()!!.token)
        assertEquals("h-1001", AppHelper.currentHouseInfoList!!.single().house_id)

        // An update check that lists no entry for the app still leads on to the token refresh.
        val app = CloudStandIn.updateApps().remove(0)
        try {
            val before = AppHelper.userResponse!!.token
            val again = restart()
            waitFor { ChooseRoomActivity::class.java.name in started(again) }
            assertNotEquals(before, AppHelper.userResponse!!.token)
        } finally {
            CloudStandIn.updateApps().add(app)
        }
    }

    @Test
    fun privacyPage() {
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        login.click(R.id.tv_privacy)
        val privacy = Screens.next(login) as PrivacyActivity
        assertEquals("隐私协议", privacy.findViewById<TextView>(R.id.tv_title).text.toString())
        val page = shadowOf(privacy.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl
        // The URL is passed as the failure message, so a wrong page shows what was loaded.
        assertTrue(page, page.endsWith("/page/privacy.html"))
    }

    @Test
    fun forgottenPasswordResetBySms() {
        register(start(RegisterActivity::class.java), "13900030003", "Abc12345")
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        login.click(R.id.tv_forget_password)
        val forget = Screens.next(login) as ForgetPasswordActivity
        assertEquals("忘记密码", forget.findViewById<TextView>(R.id.tv_title).text.toString())
        forget.type(R.id.et_mobile, "13900030003")
        forget.type(R.id.et_new_password, "New12345")
        forget.type(R.id.et_confirm_new_password, "New12345")
        // a code with letters goes to the server, which refuses it
        forget.type(R.id.et_valid_code, "12ab34")
        // After a settle, no LoginActivity may have been started, since the reset was refused.
        forget.click(R.id.tv_reset_password)
        Screens.settle(1.0)
        assertFalse(LoginActivity::class.java.name in started(forget))
        forget.type(R.id.et_valid_code, forget.requestCode("13900030003"))
        forget.click(R.id.tv_reset_password)
        waitFor { LoginActivity::class.java.name in started(forget) }
        assertEquals("重置密码成功", Screens.toast())
        // The new password must now work for a log-in by mobile.
        passwordLogin("13900030003", "New12345")
        assertEquals("13900030003", AppHelper.userResponse?.account_info?.mobile)
    }

    @Test
    fun setPasswordFromUserInfoThenChangeBySms() {
        smsLogin("13800000005")
        var info = start(UserInfoActivity::class.java)
        info.click(R.id.ll_alter_password)
        val change = Screens.next(info) as ChangePasswordActivity
        // This seeded account has no password, so the screen is titled set-password and its mobile
        // row is hidden.
        assertEquals("设置密码", change.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, (change.findViewById<View>(R.id.et_mobile).parent as View).visibility)
        change.type(R.id.et_new_password, "Set12345")
        change.type(R.id.et_confirm_new_password, "Set12346")
        change.click(R.id.tv_change_password)
        // Two different entries are refused locally with a mismatch warning.
        assertEquals("两次密码输入不一致", change.findViewById<TextView>(R.id.tv_warn_info).text.toString())
        change.type(R.id.et_confirm_new_password, "Set12345")
        change.click(R.id.tv_change_password)
        // Setting the password logs the account out and returns to the log-in screen.
        waitFor { LoginActivity::class.java.name in started(change) }
        assertEquals("设置密码成功", Screens.toast())
        assertNull(AppHelper.userResponse)

        passwordLogin("user5", "Set12345")
        // After the password is set, the account info no longer flags it as unset.
        assertFalse(AppHelper.userResponse!!.account_info!!.not_set_passwd)
        info = start(UserInfoActivity::class.java)
        info.click(R.id.ll_alter_password)
        val changeBySms = Screens.next(info) as ForgetPasswordActivity
        assertEquals("修改密码", changeBySms.findViewById<TextView>(R.id.tv_title).text.toString())
        // With a password set, the same row opens the SMS change screen, and its hint shows the
        // mobile masked.
        assertEquals("请输入手机号138****0005", changeBySms.findViewById<TextView>(R.id.et_mobile).hint.toString())
    }

    @Test
    fun deleteAccountBySms() {
        register(start(RegisterActivity::class.java), "13900030004", "Abc12345")
        val info = start(UserInfoActivity::class.java)
        info.click(R.id.tv_delete_account)
        val delete = Screens.next(info) as DeleteAccountActivity
        // Another account's mobile with a made-up code is refused after confirming, and that
        // account must still exist.
        delete.type(R.id.et_mobile, "13800000001")
        delete.type(R.id.et_valid_code, "123456")
        delete.click(R.id.tv_delete_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { Screens.toast() == "手机号与当前账号不一致" }
        assertTrue(CloudStandIn.accountExists("13800000001"))

        delete.type(R.id.et_mobile, "13900030004")
        delete.type(R.id.et_valid_code, delete.requestCode("13900030004"))
        delete.click(R.id.tv_delete_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // With the account's own mobile and a real code, deletion logs out and returns to the
        // log-in screen.
        waitFor { LoginActivity::class.java.name in started(delete) }
        assertEquals("账户删除成功", Screens.toast())
        assertFalse(CloudStandIn.accountExists("13900030004"))
        assertNull(AppHelper.userResponse)
    }

    @Test
    fun userInfoAndLogout() {
        Screens.login("user1", "Test1234")
        val info = start(UserInfoActivity::class.java)
        // The name, the username and the masked mobile must each appear in some TextView.
        assertTrue(listOf("张一", "user1", "138****0001").all { text -> info.textView(text) != null })
        info.click(R.id.tv_logout)
        assertTrue("确定要退出登录吗" in Screens.dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertNull(AppHelper.userResponse)
        // Logging out clears the saved log-in as well as the one in memory.
        assertNull(CacheUtils.getLoginInfo())
        assertTrue(LoginActivity::class.java.name in started(info))
    }

    @Test
    fun hiddenEnvironmentSwitchStoresAndAppliesDomain() {
        // The current HTTP and broker domains are saved so the finally block can restore them.
        val cloud = CacheUtils.getString("lastHttpDomain")
        val broker = ServerMqttConfig.currentDomain
        try {
            AppHelper.logout()
            val login = start(LoginActivity::class.java).also { settle(1.0) }
            val logo = login.findViewById<View>(R.id.iv_large_logo)
            // Ten taps on the logo open nothing; the eleventh opens the switch screen.
            repeat(10) { logo.performClick() }
            assertNull(shadowOf(login).peekNextStartedActivity())
            logo.performClick()
            val switch = Screens.next(login) as SwitchDomainActivity
            switch.textView("内网开发环境")!!.performClick()
            assertTrue("确定要切换到内网开发环境吗" in Screens.dialogText())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
            assertEquals("切换成功", Screens.toast())
            assertEquals(HttpConfig.DOMAIN_DEV_BY_LAN, CacheUtils.getString("lastHttpDomain"))
            assertEquals(ServerMqttConfig.DOMAIN_DEV_BY_LAN, ServerMqttConfig.currentDomain)
            // A URL on the old cloud domain must come out of the URL manager rewritten to the new
            // domain.
            assertEquals("${HttpConfig.DOMAIN_DEV_BY_LAN}/api/v1/login", urlAfterUrlManager("$cloud/api/v1/login"))
        } finally {
            CacheUtils.putString("lastHttpDomain", cloud)
            ServerMqttConfig.currentDomain = broker
            // The !! fails here if no HTTP domain had been saved before the test.
            RetrofitUrlManager.getInstance().setGlobalDomain(cloud!!)
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The url a request to [url] gets from the URL manager's interceptor; nothing is sent. */
    private fun urlAfterUrlManager(url: String): String {
        var seen = ""
        // This interceptor is added after the URL manager's own, so it sees the rewritten request.
        // It answers with a canned 200, so nothing goes out to the network.
        RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).addInterceptor { chain ->
            seen = chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url(url).build()).execute().close()
        return seen
    }

    /** Fills the register screen, with the SMS code the stand-in sent, and waits for the log-in. */
    private fun register(register: RegisterActivity, mobile: String, password: String) {
        AppHelper.logout()
        register.type(R.id.et_real_name, "测试")
        register.type(R.id.et_username, "u$mobile")
        register.type(R.id.et_password, password)
        register.type(R.id.et_mobile, mobile)
        // The code is requested only after the other fields are typed in.
        register.type(R.id.et_valid_code, register.requestCode(mobile))
        register.mDatabind.cbPrivacy.isChecked = true
        register.click(R.id.tv_register)
        // The helper returns only once a log-in is held, so callers can read the new account
        // straight away.
        waitFor { AppHelper.userResponse != null }
    }

    private fun smsLogin(mobile: String): LoginActivity {
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        login.mDatabind.cbPrivacy.isChecked = true
        login.click(R.id.tv_mobile_login_type)
        login.type(R.id.et_mobile, mobile)
        login.type(R.id.et_valid_code, login.requestCode(mobile))
        login.click(R.id.tv_login)
        waitFor { AppHelper.userResponse != null }
        return login
    }

    private fun passwordLogin(account: String, password: String) {
        AppHelper.logout()
        val login = start(LoginActivity::class.java)
        login.mDatabind.cbPrivacy.isChecked = true
        login.type(R.id.et_account, account)
        login.type(R.id.et_password, password)
        login.click(R.id.tv_login)
        waitFor { AppHelper.userResponse != null }
    }

    /** The app as it starts again: the saved log-in read back, the log-in screen first. */
    private fun restart(): LoginActivity {
        // This mimics a process restart: the in-memory log-in is read back from the cache, and the
        // house list is cleared so the start must load it again.
        AppHelper.userResponse = CacheUtils.getLoginInfo()
        AppHelper.currentHouseInfoList = null
        return start(LoginActivity::class.java).also { settle(1.0) }
    }

    /** Presses the screen's get-code button and returns the code the stand-in sent. */
    private fun Activity.requestCode(mobile: String): String {
        // The code from before the press is kept so that an older code for the same mobile is not
        // mistaken for the new one.
        val before = CloudStandIn.lastSmsCode(mobile)
        click(R.id.tv_get_valid_code)
        waitFor { CloudStandIn.lastSmsCode(mobile) != before }
        return CloudStandIn.lastSmsCode(mobile)
    }

    /**
     * until's lambda is passed by name; a false result fails the test through assertTrue.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue(until(done = done))

    /** Class names (or data) of the activities [from] started since last asked. */
    private fun started(from: Activity): List<String?> =
        generateSequence { shadowOf(from).nextStartedActivity }.map { it.component?.className ?: it.dataString }.toList()

    private fun Activity.textView(text: String): TextView? {
        // The search is depth-first in child order and returns the first TextView whose text
        // matches exactly, or null.
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)
    }
}
