/*
 * Drives the settings menu and the screens behind it for user1 in house h-1001. Each test starts
 * from menu(), which logs in, takes h-1001 from AppHelper's house list and opens SettingActivity.
 * open() clicks a view and returns the activity that click started, so each step needs the
 * previous screen to be the one that launches it. Dialog fragments are found by their tag. List
 * rows are measured and laid out by hand before they are tapped. texts() gathers every TextView's
 * text under a view for loose content checks.
 */
package com.gardanex.smarthome.setting

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.gardanex.smarthome.BuildConfig
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.tools.DateUtils
import com.gardanex.smarthome.ui.setting.EditPlanActivity
import com.gardanex.smarthome.ui.setting.HouseCardActivity
import com.gardanex.smarthome.ui.setting.PermissionListActivity
import com.gardanex.smarthome.ui.setting.PlanListActivity
import com.gardanex.smarthome.ui.setting.SafeActivity
import com.gardanex.smarthome.ui.setting.ServiceActivity
import com.gardanex.smarthome.ui.setting.SettingActivity
import com.gardanex.smarthome.ui.setting.SystemAuthorityActivity
import com.gardanex.smarthome.ui.setting.SystemInfoActivity
import com.gardanex.smarthome.ui.setting.UserInfoActivity
import com.gardanex.smarthome.ui.setting.UsingGuideActivity
import com.gardanex.smarthome.ui.setting.VipServiceActivity
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    /** Logs in as user1 and opens the menu as the rooms screen does, with house h-1001. */
    private fun menu(): SettingActivity {
        // The log-in helper returns an activity, which then serves as the launcher for
        // SettingActivity.Go.
        val login = Screens.login("user1", "Test1234")
        // The !! fails the test if the log-in left no house list, and first throws if h-1001 is
        // not in it.
        val house = AppHelper.currentHouseInfoList!!.first { it.house_id == "h-1001" }
        SettingActivity.Go(login, house)
        return Screens.next(login) as SettingActivity
    }

    private fun open(from: Activity, id: Int): Activity {
        from.click(id)
        // The !! fails the test when the click started no activity.
        return Screens.next(from)!!
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * requireView throws if the fragment has no view yet, so the dialog must already be showing
     * when this is called.
     */
    private fun dialog(host: AppCompatActivity, tag: String): View =
        (host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    /** Row [position] of [list], once the list is laid out as on the screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // Width is exactly 1080 and height at most 2000, so the list takes its content height.
        // Without a measure and layout pass the RecyclerView has no view holders, and the lookup
        // below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // A position that is not laid out within the 2000-pixel limit gives null here, and the !!
        // fails the test.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        Screens.settle(0.3)
    }

    /** Turns the two wheels of the open time dialog to [hour] and [minute] and confirms. */
    private fun wheels(host: AppCompatActivity, hour: Int, minute: Int) {
        val dialog = dialog(host, "DateDialogFragment")
        // The assertions in the safe test expect positions 7 and 30 to read back as 7:30, so
        // positions are taken as the hour and minute values themselves.
        dialog.findViewById<WheelView>(R.id.wheel_hour).setCurrentItemPosition(hour)
        dialog.findViewById<WheelView>(R.id.wheel_minute).setCurrentItemPosition(minute)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        Screens.settle(0.3)
    }

    /**
     * The check is `is TextView`, so subclasses such as buttons and edit fields are collected too;
     * the walk is depth-first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun menuOpensEachScreen() {
        val menu = menu()
        // mapOf keeps insertion order, so the rows are clicked in the order listed. Every click is
        // on the same menu instance, which stays open under each opened screen.
        mapOf(
            R.id.tv_user to UserInfoActivity::class.java,
            R.id.tv_house to HouseCardActivity::class.java,
            R.id.tv_service to ServiceActivity::class.java,
            R.id.tv_safe to SafeActivity::class.java,
            R.id.tv_plan to PlanListActivity::class.java,
            R.id.tv_system_info to SystemInfoActivity::class.java,
        ).forEach { (row, screen) ->
            val opened = open(menu, row)
            assertEquals(screen, opened.javaClass)
            // Only the user-info screen gets a content check, for the logged-in user's name.
            if (opened is UserInfoActivity) assertTrue(texts(opened.window.decorView).contains("张一"))
        }
    }

    @Test
    fun systemInfoShowsVersionAndOpensAuthorityAndPermissions() {
        val info = open(menu(), R.id.tv_system_info)
        assertEquals("v" + BuildConfig.VERSION_NAME, text(info, R.id.tv_version))
        val authority = open(info, R.id.ll_system_authority) as SystemAuthorityActivity
        // Each of the six permission rows must open the system app-details page for this package.
        // nextStartedActivity removes the intent it returns, so each loop pass sees only its own
        // launch.
        listOf(R.id.cl_photo, R.id.cl_camera, R.id.cl_location, R.id.cl_mic, R.id.cl_mobile_status, R.id.cl_contact).forEach {
            authority.click(it)
            val intent = shadowOf(authority).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
            assertEquals(Uri.fromParts("package", authority.packageName, null), intent.data)
        }
        // The info screen is still live, so it launches the permission list after the authority
        // screen.
        val permissions = open(info, R.id.tv_permission) as PermissionListActivity
        tapRow(permissions.findViewById(R.id.rv_permission), 0)
        assertTrue(permissions.supportFragmentManager.findFragmentByTag("MemberPermissionDialogFragment") != null)
    }

    @Test
    fun serviceCardsOpenGuideAndVipServiceFromTheCloud() {
        val service = open(menu(), R.id.tv_service) as ServiceActivity
        tapRow(service.findViewById(R.id.rv_data), 0)
        val guide = Screens.next(service) as UsingGuideActivity
        // The guide's list must hold four items.
        assertEquals(4, guide.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount)
        tapRow(service.findViewById(R.id.rv_data), 1)
        val vip = Screens.next(service) as VipServiceActivity
        // The contact phone is filled in only after the cloud answers, so the test waits for any
        // text in it.
        assertTrue(Screens.until { text(vip, R.id.tv_contacts_phone).isNotEmpty() })
        val shown = texts(vip.window.decorView)
        assertTrue(shown.containsAll(listOf("李管家", "专属管家", "智能家居服务中心", "4008001234")))
        // The number is only required to be some six-digit text; its value is not fixed.
        assertTrue(shown.any { it.matches(Regex("\\d{6}")) })
        // The L keeps the product a Long: 30 × 24 × 3600 × 1000 is 2,592,000,000, which is above
        // Int's 2,147,483,647. Only the first 11 characters of the formatted date are compared.
        val in30Days = DateUtils.DATE_FORMAT_DATE_CHINESE.format(Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
        assertTrue(shown.any { it.take(11) == in30Days.take(11) })
        vip.click(R.id.ll_contacts_phone)
        val dial = shadowOf(vip).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the number without placing a call.
        assertEquals("tel:4008001234", dial.data.toString())
    }

    @Test
    fun safeSettingsChooseStatusTimesAndNotify() {
        val safe = open(menu(), R.id.tv_safe) as SafeActivity
        // This is the status text shown before anything is chosen.
        assertEquals("定时布/撤防", text(safe, R.id.tv_safe_status))
        safe.click(R.id.ll_safe_status)
        tapRow(dialog(safe, "ChooseSafeStatusFragment").findViewById(R.id.rv_data), 1)
        assertEquals("布防", text(safe, R.id.tv_safe_status))
        safe.click(R.id.ll_start_plan)
        wheels(safe, 7, 30)
        safe.click(R.id.ll_end_plan)
        // The expected texts show the hour without padding and the minute padded to two digits: 7
        // and 30 give 7:30, and 11 and 5 give 11:05.
        wheels(safe, 11, 5)
        assertEquals("7:30", text(safe, R.id.tv_safe_start))
        assertEquals("11:05", text(safe, R.id.tv_safe_end))
        // Picking the end time again replaces only the end text.
        safe.click(R.id.ll_end_plan)
        wheels(safe, 23, 0)
        assertEquals("23:00", text(safe, R.id.tv_safe_end))
        // One click on each switch must leave both view-model values true.
        safe.click(R.id.switch_phone_notify)
        safe.click(R.id.switch_sms_notify)
        assertEquals(true, safe.mViewModel.phoneNotify.value)
        assertEquals(true, safe.mViewModel.smsNotify.value)
    }

    @Test
    fun planListOpensEditorThatSavesAndDeletes() {
        val plans = open(menu(), R.id.tv_plan) as PlanListActivity
        // fl_right on the list opens an empty editor. The same id inside the editor then saves,
        // and the editor finishes.
        val added = open(plans, R.id.fl_right) as EditPlanActivity
        assertEquals("新增计划", text(added, R.id.tv_title))
        // A new plan has nothing to delete, so the delete row is gone.
        assertEquals(View.GONE, added.findViewById<View>(R.id.tv_delete_plan).visibility)
        added.click(R.id.fl_right)
        assertTrue(added.isFinishing)
        // Row 2 is an existing plan, so the editor opens in edit mode with a delete row.
        tapRow(plans.findViewById(R.id.rv_plan), 2)
        val edit = Screens.next(plans) as EditPlanActivity
        assertEquals("编辑计划", text(edit, R.id.tv_title))
        edit.click(R.id.tv_delete_plan)
        assertTrue(Screens.dialogText().contains("确定要删除该计划吗"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(edit.isFinishing)
    }

    @Test
    fun planChoosersChangeWhatTheEditorShows() {
        val plans = open(menu(), R.id.tv_plan) as PlanListActivity
        tapRow(plans.findViewById(R.id.rv_plan), 0)
        val edit = Screens.next(plans) as EditPlanActivity
        // Plan 0 starts on the remind-once rule.
        assertEquals("只提醒一次", text(edit, R.id.tv_mode))
        edit.click(R.id.ll_date_rule)
        tapRow(dialog(edit, "ChooseDateRuleDialogFragment").findViewById(R.id.rv_date_rule), 2)
        assertEquals("工作日", text(edit, R.id.tv_mode))
        // Picking an ordinary rule closes the sheet, so its fragment is gone.
        assertNull(edit.supportFragmentManager.findFragmentByTag("ChooseDateRuleDialogFragment"))
        // the last rule keeps the sheet open and picks a date
        edit.click(R.id.ll_date_rule)
        val rules = dialog(edit, "ChooseDateRuleDialogFragment").findViewById<RecyclerView>(R.id.rv_date_rule)
        // Row 4, the last rule, opens a DatePickerDialog on top of the sheet, which stays open.
        tapRow(rules, 4)
        assertEquals("指定日期", text(edit, R.id.tv_mode))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 0 shows as 1 in the row text checked
        // below.
        picker.updateDate(2030, 0, 9)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        Screens.settle(0.3)
        // The row is laid out again so the picked date can be read from it.
        assertTrue(texts(row(rules, 4)).contains("2030-1-9"))
        edit.click(R.id.ll_choose_scope)
        // The room chooser reuses the rv_date_rule list id; its row 1 is the room 客厅.
        tapRow(dialog(edit, "ChooseRoomByPlanFragment").findViewById(R.id.rv_date_rule), 1)
        assertEquals("客厅", text(edit, R.id.tv_room))
        edit.click(R.id.ll_choose_scene)
        // Row 3 of the scene chooser is the scene 音乐.
        tapRow(dialog(edit, "ChooseSceneByPlanFragment").findViewById(R.id.rv_date_rule), 3)
        assertEquals("音乐", text(edit, R.id.tv_scene))
    }
}
