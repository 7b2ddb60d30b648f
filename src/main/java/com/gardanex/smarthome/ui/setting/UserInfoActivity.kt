/*
 * An account screen that first refreshes the user data in the view model and then wires rows to
 * the password, account deletion and logout flows. The password row reads the view model's
 * notSetPasswd state when it is tapped. Logout runs only after the user confirms a dialog.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityUserInfoBinding
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.ui.user.ChangePasswordActivity
import com.gardanex.smarthome.ui.user.DeleteAccountActivity
import com.gardanex.smarthome.ui.user.ForgetPasswordActivity
import com.gardanex.smarthome.ui.user.LoginActivity
import com.gardanex.smarthome.viewmodel.state.UserInfoViewModel

/**
 * Desc 用户
 */
class UserInfoActivity : BaseActivity<UserInfoViewModel, ActivityUserInfoBinding>() {

    override fun layoutId(): Int = R.layout.activity_user_info

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("用户")

        // Called before the listeners are set; the password row reads notSetPasswd at tap time,
        // not at this point.
        mViewModel.updateData()
        // A null notSetPasswd counts as not true, so it leads to ForgetPasswordActivity.
        mDatabind.llAlterPassword.setOnClickListener {
            // An account without a password sets one; one with a password changes it by SMS.
            if (mViewModel.notSetPasswd.value == true) ChangePasswordActivity.Go(mActivity)
            else ForgetPasswordActivity.Go(mActivity, false)
}

        //注销账号
        mDatabind.tvDeleteAccount.setOnClickListener {
            DeleteAccountActivity.Go(mActivity)
        }

        //退出登录
        mDatabind.tvLogout.setOnClickListener {
            logout()
        }
    }

    private fun logout() {
        // On confirm, logs out, opens LoginActivity and then calls finishAll with LoginActivity's
        // class. The login screen is started before finishAll runs.
        showAlertDialog("确定要退出登录吗", {
            //退出登录
            AppHelper.logout()
            LoginActivity.Go(mActivity)
            ActivityUtil.finishAll(LoginActivity::class.java)
        })
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
