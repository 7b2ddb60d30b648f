/*
 * Permission list screen. A RecyclerView is filled by PermissionAdapter, and tapping any row opens
 * MemberPermissionDialogFragment over this activity.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivityPermissionListBinding
import com.gardanex.smarthome.ui.setting.adapter.PermissionAdapter
import com.gardanex.smarthome.viewmodel.state.MainViewModel

class PermissionListActivity : BaseActivity<MainViewModel, ActivityPermissionListBinding>() {

    private lateinit var mAdapter: PermissionAdapter

    override fun layoutId() =R.layout.activity_permission_list

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, PermissionListActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)

        mDatabind.viewModel = mViewModel

        setThemeTitle("权限")
        mDatabind.rvPermission.layoutManager = LinearLayoutManager(mActivity)
        // The list holds three empty strings, so three rows are shown.
        mAdapter = PermissionAdapter(
            arrayListOf("", "", "")
        )
        mDatabind.rvPermission.adapter = mAdapter
        // All three listener arguments are ignored, so every row opens the same dialog no matter
        // its position.
        mAdapter.setOnItemClickListener { _, _, _ ->
            MemberPermissionDialogFragment.Go(mActivity)
        }
    }

}
