/*
 * Lists the app's permission groups. Tapping any of the six rows opens the same system app-details
 * settings page, not a page for that single permission, because every listener calls
 * startSystemAuthority.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivitySystemAuthorityBinding
import com.gardanex.smarthome.viewmodel.state.MainViewModel

/**
 * Desc 系统权限管理
 */
class SystemAuthorityActivity : BaseActivity<MainViewModel, ActivitySystemAuthorityBinding>() {

    override fun layoutId(): Int = R.layout.activity_system_authority

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("系统权限管理")

        mDatabind.clPhoto.setOnClickListener {
            startSystemAuthority()
        }

        mDatabind.clCamera.setOnClickListener {
            startSystemAuthority()
        }

        mDatabind.clLocation.setOnClickListener {
            startSystemAuthority()
        }

        mDatabind.clMic.setOnClickListener {
            startSystemAuthority()
        }

        mDatabind.clMobileStatus.setOnClickListener {
            startSystemAuthority()
        }

        mDatabind.clContact.setOnClickListener {
            startSystemAuthority()
        }
    }

    /**
     * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a package URI. For
     * example, a package name of com.example.app yields package:com.example.app, with no fragment
     * because the third argument is null.
     */
    private fun startSystemAuthority() {
        var intent = Intent()
        // Asks the system to launch the settings page in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, SystemAuthorityActivity::class.java))
        }
    }
}
