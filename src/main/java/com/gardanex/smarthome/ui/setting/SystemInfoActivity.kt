/*
 * Shows the app's version and links to the system permission settings screen and to the permission
 * list.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivitySystemInfoBinding
import com.gardanex.smarthome.tools.SystemUtil
import com.gardanex.smarthome.viewmodel.state.MainViewModel

/**
 * Desc 系统信息
 */
class SystemInfoActivity : BaseActivity<MainViewModel, ActivitySystemInfoBinding>() {

    override fun layoutId(): Int = R.layout.activity_system_info

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("系统信息")

        // The version name is looked up through the package manager using the current process
        // name, then prefixed with v. For example, a version name of 1.4.2 is shown as v1.4.2.
        mDatabind.tvVersion.text = "v${SystemUtil.getAppVersionName(packageManager, SystemUtil.getAppProcessName(mActivity))}"

        // This row leads to SystemAuthorityActivity, which in turn opens the system app-details
        // page.
        mDatabind.llSystemAuthority.setOnClickListener {
            SystemAuthorityActivity.Go(mActivity)
        }

        mDatabind.tvPermission.setOnClickListener {
            PermissionListActivity.Go(mActivity)
        }
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, SystemInfoActivity::class.java))
        }
    }
}
