/*
 * Checks which member-management parts of the edit-house screen are shown, and what they change in
 * the cloud's member roles. One test adds two fresh accounts to a house. The admin deletes one
 * member and hands admin over to the other. The new admin hands it back and then leaves the house,
 * which ends on the log-in screen. The other test checks what a plain member and a sole admin see,
 * the placeholders for a missing address, and a map confirmed before any address was found.
 */
package com.gardanex.smarthome.managehouse

import android.view.View
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.managehouse.ManageHouse.text
import com.gardanex.smarthome.ui.setting.AMapActivity
import com.gardanex.smarthome.ui.setting.EditHouseActivity
import com.gardanex.smarthome.ui.setting.InviteFamilyActivity
import com.gardanex.smarthome.ui.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * Roles are read from CloudStandIn.houseMembers: 1 for an admin, 0 for a plain member.
 */
@RunWith(RobolectricTestRunner::class)
class EditHouseActivityTest {

    @Test
    fun adminDeletesAMemberAndHandsOverAdminAndTheFormerAdminLeaves() {
        // two new accounts join 阳光花园 (admin user1 张一, member user4 张四)
        val first = ManageHouse.newAccount("13909090021", "成员甲")
        ManageHouse.join("h-1001", "user1")
        val second = ManageHouse.newAccount("13909090022", "成员乙")
        // `first` and `second` are the new accounts' ids, used as keys into the house's member
        // map.
        ManageHouse.join("h-1001", "user1")

        Screens.login("user1", "Test1234")
        // Waits for the room cache so the room info line below shows the counts.
        Screens.until { DataHelper.getRoomCountByHouse("h-1001") > 0 }
        val edit = ManageHouse.open(EditHouseActivity::class.java, ManageHouse.house("h-1001"))
        // Four rooms in all, and all four shown.
        assertEquals("共4个房间，显示4个", text(edit, R.id.tv_room_info))
        assertTrue(ManageHouse.members(edit).containsAll(listOf("张一", "张四", "成员甲", "成员乙")))
        // The exit entry is hidden for this admin of the house.
        assertEquals(View.GONE, edit.mDatabind.tvExitHouse.visibility)

        // Opens the named member's menu and clicks delete.
        ManageHouse.memberMenu(edit, "成员甲", R.id.tv_delete)
        Screens.until { "成员甲" !in ManageHouse.members(edit) }
        // Deleting removes the member from the house outright, rather than changing the role.
        assertFalse(first in CloudStandIn.houseMembers("h-1001"))

        ManageHouse.memberMenu(edit, "成员乙", R.id.tv_transfer)
        // A transfer makes the chosen member admin (role 1) and drops the former admin to member
        // (role 0).
        Screens.until { CloudStandIn.houseMembers("h-1001")[second] == 1 }
        assertEquals(0, CloudStandIn.houseMembers("h-1001")["a-1001"])

        // the new admin hands the role back; a plain member again, it may leave the house
        ManageHouse.smsSession("13909090022")
        val mine = ManageHouse.open(EditHouseActivity::class.java, ManageHouse.house("h-1001"))
        // Handing admin back makes this account a plain member again. The exit entry then appears
        // and the member list is hidden.
        ManageHouse.memberMenu(mine, "张一", R.id.tv_transfer)
        Screens.until { mine.mDatabind.tvExitHouse.visibility == View.VISIBLE }
        assertEquals(1, CloudStandIn.houseMembers("h-1001")["a-1001"])
        assertEquals(View.GONE, mine.mDatabind.rvMember.visibility)
        mine.click(R.id.tv_exit_house)
        // Leaving asks for confirmation first.
        assertEquals(listOf("确定要退出当前住宅吗"), Screens.dialogText().take(1))
        ManageHouse.confirm()
        Screens.until { second !in CloudStandIn.houseMembers("h-1001") }
        assertFalse(second in CloudStandIn.houseMembers("h-1001"))
        // After leaving the house the log-in screen is started.
        assertEquals(LoginActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
    }

    /** The note above the member list that only those who are not admins see. */
    private fun membersOnly(edit: EditHouseActivity): View =
        (edit.mDatabind.rvMember.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(edit.mDatabind.rvMember) - 1) }

    @Test
    fun adminOnlyViewsAndEmptyAddress() {
        // a plain member sees neither the members nor the invite, and may leave
        ManageHouse.smsSession("13800000004")
        val member = ManageHouse.open(EditHouseActivity::class.java, ManageHouse.house("h-1001"))
        Screens.settle(1.0)
        // A plain member: member list and invite hidden; exit entry and the note above the list
        // shown.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(member.mDatabind.rvMember, member.mDatabind.tvInvite, member.mDatabind.tvExitHouse, membersOnly(member)).map { it.visibility })

        // the sole admin of a house without an address sees the members and may leave
        ManageHouse.session("user2")
        val house = ManageHouse.house("h-2002")
        // This account's house h-2002 has no address set.
        val admin = ManageHouse.open(EditHouseActivity::class.java, house)
        Screens.until { ManageHouse.members(admin).isNotEmpty() }
        // The sole admin sees the member list, the invite and the exit entry, while the note is
        // hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(admin.mDatabind.rvMember, admin.mDatabind.tvInvite, admin.mDatabind.tvExitHouse, membersOnly(admin)).map { it.visibility })
        assertEquals("暂无地址", text(admin, R.id.tv_address))
        // The same missing address uses a different placeholder on the invite screen.
        assertEquals("还没有设置地址哦", text(ManageHouse.open(InviteFamilyActivity::class.java, house), R.id.tv_address))

        // confirming the map before any address was found posts nothing
        val map = Robolectric.buildActivity(AMapActivity::class.java).create().start().resume().get()
        map.findViewById<View>(R.id.fl_right).performClick()
        assertEquals("请选择地址", Screens.toast())
        // The confirm is refused with a toast, and the map screen stays open.
        assertFalse(map.isFinishing)
    }
}
