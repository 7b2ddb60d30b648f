/*
 * Lets the user set or change the login password. The state view model holds the form fields and
 * their check, and the request view model sends the change and publishes its result. The
 * notSetPasswd flag picks between the "set" and "change" wording for both the title and the
 * success toast. On success the session is ended and the login screen opened.
 */
package com.gardanex.smarthome.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityChangePasswordBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.viewmodel.request.RequestChangePasswordViewModel
import com.gardanex.smarthome.viewmodel.state.ChangePasswordViewModel

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.HideUtil

class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.activity_change_password

    /**
     * Sends the password change and holds its result for the observer in createObserver.
     */
    val requestViewModel: RequestChangePasswordViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        HideUtil.init(mActivity)
        mDatabind.viewModel = mViewModel
        // The title below reads notSetPasswd only after updateData has run.
        mViewModel.updateData()
        setThemeTitle(if (mViewModel.notSetPasswd.value == true) "设置密码" else "修改密码")
    }

    override fun createObserver() {
        requestViewModel.changePasswordResult.observe(this) { resultState ->
            parseState(resultState, {
                // The same flag as the title picks the wording of this success toast.
                showToast("${if (mViewModel.notSetPasswd.value == true) "设置密码" else "修改密码"}成功")
                // The session is cleared first, then LoginActivity is started, then finishAll is
                // called with LoginActivity's class.
                AppHelper.logout()
                LoginActivity.Go(mActivity)
                ActivityUtil.finishAll(LoginActivity::class.java)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    fun changePassword(view: View) {
        // Nothing is sent unless checkData passes. The request carries the old password and the
        // confirmed new password, not the first new-password field.
        if (mViewModel.checkData())
            requestViewModel.changePassword(
                mViewModel.oldPassword.value,
                mViewModel.confirmNewPassword.value
            )
    }

}
