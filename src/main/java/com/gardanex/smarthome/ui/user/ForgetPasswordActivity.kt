/*
 * Lets the user reset a forgotten password, or change the current one, using an SMS verification
 * code. The mode comes from a boolean extra that Go puts on the intent, and initView adjusts the
 * title and hints to match. Button taps call getValidCode or resetPassword. Each first validates
 * input in the state view model, then asks the request view model to do the network call. The
 * createObserver observers react to the results: a sent SMS starts a countdown on the code button,
 * and a successful reset logs out and returns to login.
 */
package com.gardanex.smarthome.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.enums.SmsTypeEnum
import com.gardanex.smarthome.databinding.ActivityForgetPasswordBinding
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.ext.handleMobile
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.tools.TimeCountUtil
import com.gardanex.smarthome.viewmodel.request.RequestForgetPasswordViewModel
import com.gardanex.smarthome.viewmodel.state.ForgetPasswordViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.HideUtil

/**
 * 忘记密码/修改密码
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {


    /**
     * Performs the SMS and reset requests and exposes their results as LiveData. The form values
     * themselves live in mViewModel.
     */
    val requestViewModel: RequestForgetPasswordViewModel by viewModels()

    /**
     * Starts as forget mode and is replaced in initView from the launch intent.
     */
    private var isFromForgetPwd: Boolean = true
    /**
     * Kept so the countdown can be cancelled on back press or destroy. Each successful SMS send
     * replaces it.
     */
    private var timeCount: CountDownTimer? = null

    override fun layoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        HideUtil.init(mActivity)//显示隐藏
        mDatabind.viewModel = mViewModel
        // With no extras the screen is in forget mode. If extras exist but lack the key,
        // getBoolean returns false, so the screen shows change mode.
        isFromForgetPwd = if (intent.extras == null) true else intent.extras!!.getBoolean(PARAM_FROM_FORGET_PWD)
        setThemeTitle(if (isFromForgetPwd) "忘记密码" else "修改密码")
        mDatabind.tvSubTitle.text = if (isFromForgetPwd) "请重置您的密码" else "请修改您的密码"
        // In change mode the hint embeds the logged-in account's mobile, passed through
        // handleMobile.
        mDatabind.etMobile.hint = if (isFromForgetPwd) "请输入注册手机号码"
            else "请输入手机号${handleMobile(this, AppHelper.userResponse?.account_info?.mobile)}"
    }

    override fun createObserver() {
        requestViewModel.sendSmsResult.observe(this) { resultState ->
            parseState(resultState, {
                // The countdown runs on the get-code view after the server confirms the SMS was
                // sent.
                timeCount = TimeCountUtil(mActivity, mDatabind.tvGetValidCode).start()
            }, {
                showToast(this@ForgetPasswordActivity, it.errorMsg)
            })
        }
        requestViewModel.resetPasswordResult.observe(this) { resultState ->
            parseState(resultState, {
                showToast(this@ForgetPasswordActivity,
                    if (isFromForgetPwd) "重置密码成功" else "修改密码成功")
                // The login state is cleared first. Then login opens, and every other activity
                // except LoginActivity is finished, so back cannot return to the old session.
                AppHelper.logout()
                LoginActivity.Go(mActivity)
                ActivityUtil.finishAll(LoginActivity::class.java)
            }, {
                showToast(this@ForgetPasswordActivity, it.errorMsg)
            })
        }
    }

    override fun onBackPressed() {
        // Stops the countdown before the activity leaves, so its ticks no longer touch this
        // screen's views.
        timeCount?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        timeCount?.cancel()
        timeCount = null
    }

    /**
     * 忘记密码
     */
    fun resetPassword(view: View) {
        // If checkData fails, no request is sent.
        if (mViewModel.checkData()) {
            requestViewModel.resetPassword(mViewModel.mobile.value,
                mViewModel.validCode.value, mViewModel.newPassword.value)
        }
    }

    /**
     * 获取验证码
     */
    fun getValidCode(view: View) {
        if (mViewModel.checkMobile()) {
            // Both modes request the code with the RETRIEVE type.
            requestViewModel.sendSms(mViewModel.mobile.value, SmsTypeEnum.RETRIEVE)
        }
    }

    companion object {

        private const val PARAM_FROM_FORGET_PWD = "isFromForgetPwd"

        /**
         * Pass false to open in change-password mode.
         */
        fun Go(context: Context, isFromForgetPwd: Boolean = true) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra(PARAM_FROM_FORGET_PWD, isFromForgetPwd)
            context.startActivity(intent)
        }
    }
}
