/*
 * Bottom sheet dialog that lists members in a RecyclerView through DialogMemberAdapter. Go creates
 * it with an empty argument bundle and adds it to the given activity's fragment manager.
 */
package com.gardanex.smarthome.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment
import com.gardanex.smarthome.ui.setting.adapter.DialogMemberAdapter

class MemberPermissionDialogFragment : BaseBottomDialogFragment() {

    private lateinit var mAdapter: DialogMemberAdapter

    override fun initLayout() = R.layout.dialog_member_permission

    companion object {
        fun Go(activity: AppCompatActivity) {
            val dialog = MemberPermissionDialogFragment()
            dialog.arguments = Bundle()
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. In that case the dialog may not come back when the state is restored.
            activity.supportFragmentManager.beginTransaction().add(dialog, "MemberPermissionDialogFragment").commitAllowingStateLoss()
        }
    }

    override fun initView() {
        // The !! requires initView to run only once the fragment's view exists, or it throws.
        view!!.findViewById<RecyclerView>(R.id.rv_member).layoutManager = LinearLayoutManager(activity)
        // Three empty strings make the adapter show three rows.
        mAdapter = DialogMemberAdapter(
            arrayListOf("", "", "")
        )
        view!!.findViewById<RecyclerView>(R.id.rv_member).adapter = mAdapter
    }

    override fun initListener() {
    }

    override fun initData() {
    }

}
