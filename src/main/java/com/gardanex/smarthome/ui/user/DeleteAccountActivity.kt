/*
 * Deletes the user's account after SMS verification. getValidCode sends a deregistration-type SMS,
 * and only on a successful send does a countdown start on the get-code view. deleteAccount checks
 * the form and asks for confirmation before sending the mobile and code. Both results come back
 * through LiveData observed in createObserver. A successful deletion logs out and returns to
 * login, and the countdown is cancelled when leaving by back or on destroy.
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
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityDeleteAccountBinding
import com.gardanex.smarthome.ext.handleMobile
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.tools.TimeCountUtil
import com.gardanex.smarthome.viewmodel.request.RequestForgetPasswordViewModel
import com.gardanex.smarthome.viewmodel.state.DeleteAccountViewModel

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.HideUtil

class DeleteAccountActivity : BaseActivity<DeleteAccountViewModel, ActivityDeleteAccountBinding>() {


    /**
     * Holds the countdown started after a successful SMS send so it can be cancelled. It is null
     * until then, and each later success replaces it.
     */
    private var timeCount: CountDownTimer? = null
    /**
     * Both the SMS send and the account deletion go through this request view model.
     */
    val requestViewModel: RequestForgetPasswordViewModel by viewModels()

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.activity_delete_account

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        HideUtil.init(mActivity)
        mDatabind.viewModel = mViewModel
        setThemeTitle("删除账户")
        mDatabind.tvSubTitle.text = "当前为删除账户功能, 请谨慎操作"
        // The hint shows the stored mobile as formatted by handleMobile. If there is no user
        // response or account info, the safe-call chain passes null.
        mDatabind.etMobile.hint = "请输入手机号${handleMobile(this, AppHelper.userResponse?.account_info?.mobile)}"
    }

    override fun createObserver() {
        requestViewModel.sendSmsResult.observe(this) { resultState ->
            parseState(resultState, {
                // The countdown is bound to the get-code view, so it starts only after the server
                // accepts the send.
                timeCount = TimeCountUtil(mActivity, mDatabind.tvGetValidCode).start()
            }, {
                showToast(it.errorMsg)
            })
        }
        requestViewModel.deleteAccountResult.observe(this) { resultState ->
            parseState(resultState, {
                showToast("账户删除成功")
                AppHelper.logout()
                LoginActivity.Go(mActivity)
                ActivityUtil.finishAll(LoginActivity::class.java)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun onBackPressed() {
        // The timer is cancelled before super so it stops before the activity finishes.
        timeCount?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        timeCount?.cancel()
        // Clearing the field drops the activity's reference to the timer after it is cancelled.
        timeCount = null
    }

    fun deleteAccount(view: View) {
        if (mViewModel.checkData()) {
            // The delete request is sent only from the dialog's ok action.
            showAlertDialog("确定要删除当前账户吗", ok = {
                requestViewModel.deleteAccount(mViewModel.mobile.value, mViewModel.validCode.value)
            })
        }
    }

    fun getValidCode(view: View) {
        // Only the mobile number is checked here, since the code is not needed to request it.
        if (mViewModel.checkMobile())
            requestViewModel.sendSms(mViewModel.mobile.value, SmsTypeEnum.DEREGISTRATION)
    }


}
