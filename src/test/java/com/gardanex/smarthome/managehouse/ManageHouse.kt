package com.gardanex.smarthome.managehouse

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.bean.enums.AdminMemberTypeEnum
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import com.gardanex.smarthome.mqtt.ServerMqttConfig
import com.gardanex.smarthome.mqtt.ServerMqttUtil
import com.gardanex.smarthome.tools.JavaEncryptUtils
import com.gardanex.smarthome.ui.setting.EditHouseActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.cloud.CloudStandIn

/**
 * House-management test helpers: sessions set up through the app's API client (as its log-in and
 * register screens do), houses as the house list returns them, and screens opened with a house.
 * New accounts use mobiles 1390909xxxx.
 */
object ManageHouse {

    private fun body(vararg pairs: Pair<String, Any?>) = RetrofitUtils.encodeJsonBody(hashMapOf(*pairs))

    /** Logs in by SMS code (accounts without a password, e.g. user4's 13800000004). */
    fun smsSession(mobile: String) = runBlocking {
        AppHelper.logout()
        apiService.sendSms(body("mobile" to mobile, "type" to "login"))
        val code = CloudStandIn.lastSmsCode(mobile)!!.toInt()
        AppHelper.updateLoginInfo(apiService.login(body("type" to "sms", "mobile" to mobile, "code" to code)).data)
    }

    /** Logs in by account and password. */
    fun session(account: String, password: String = "Test1234") = runBlocking {
        AppHelper.logout()
        val passwd = JavaEncryptUtils.hexPasswd(password)
        AppHelper.updateLoginInfo(apiService.login(body("type" to "passwd", "account" to account.uppercase(), "passwd" to passwd)).data)
    }

    /**
     * Registers a new account (no house) and logs it in, connected to the cloud's broker as after
     * the log-in screen; returns its account id.
     */
    fun newAccount(mobile: String, name: String): String {
        val login = runBlocking {
            AppHelper.logout()
            apiService.sendSms(body("mobile" to mobile, "type" to "register"))
            val code = CloudStandIn.lastSmsCode(mobile)!!.toInt()
            apiService.register(body("mobile" to mobile, "code" to code, "gender" to 0, "name" to name)).data
        }
        AppHelper.updateLoginInfo(login)
        if (!ServerMqttConfig.isConnected) ServerMqttUtil.getInstance().connectServer()
        Screens.until { ServerMqttConfig.isConnected }
        return login.account_info!!.account_id!!
    }

    /** The logged-in account joins the house with an invite code that [inviter] asked for. */
    fun join(houseId: String, inviter: String) {
        val me = AppHelper.userResponse
        session(inviter)
        val code = runBlocking { apiService.inviteUserJoinHouse(houseId).data.invite_code }
        AppHelper.updateLoginInfo(me)
        runBlocking { apiService.acceptInviteUserJoinHouse(body("invite_code" to code)) }
    }

    /** The logged-in account takes [control] on [accountId] in the house, as the edit-house screen does. */
    fun admin(houseId: String, accountId: String?, control: AdminMemberTypeEnum) = runBlocking {
        apiService.adminMember(body("house_id" to houseId, "account_id" to accountId, "control" to control.type))
    }

    fun house(houseId: String): HouseCardResponse.HouseInfo =
        runBlocking { apiService.getHouseList().data.houses!!.first { it.house_id == houseId } }

    fun <T : Activity> open(type: Class<T>, house: HouseCardResponse.HouseInfo?): T =
        Screens.start(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("houseInfo", house))

    /** The row views of a list, laid out as on a tall screen. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun text(activity: Activity, id: Int): String = text(activity.window.decorView, id)

    /** Presses OK in the confirmation dialog that is open. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        Screens.settle(0.3)
    }

    /** The edit-house screen's member names. */
    fun members(edit: EditHouseActivity): List<String> = rows(edit.mDatabind.rvMember).map { text(it, R.id.tv_number) }

    /** Opens a member's menu on the edit-house screen, picks [option] and confirms it. */
    fun memberMenu(edit: EditHouseActivity, name: String, option: Int) {
        rows(edit.mDatabind.rvMember).first { text(it, R.id.tv_number) == name }.findViewById<View>(R.id.fl_more).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(option).performClick()
        confirm()
    }

    /** The view as it is drawn on the screen (needs native graphics). */
    fun shot(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }
}
