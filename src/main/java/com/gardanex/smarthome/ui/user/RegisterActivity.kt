/*
 * Runs the account registration screen, with the form bound to RegisterViewModel and the network
 * calls made through RequestRegisterViewModel. Buttons call getValidCode and register. Their
 * results arrive through the observers set up in createObserver. A successful SMS send starts a
 * countdown on the get-code view, and a successful registration stores the login info and then
 * fetches the house list. The countdown is cancelled on back press and again in onDestroy.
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
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.bean.enums.SmsTypeEnum
import com.gardanex.smarthome.bean.request.RegisterRequest
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityRegisterBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.PopupWindowUtils
import com.gardanex.smarthome.tools.TimeCountUtil
import com.gardanex.smarthome.viewmodel.request.RequestRegisterViewModel
import com.gardanex.smarthome.viewmodel.state.RegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.HideUtil

class RegisterActivity : BaseHouseDataActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Set only when an SMS send succeeds; cleared in onDestroy.
     */
    private var timeCount: CountDownTimer? = null

    private val requestViewModel by viewModels<RequestRegisterViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        HideUtil.init(mActivity)
        mDatabind.viewModel = mViewModel
        setThemeTitle("注册账号")
        mDatabind.tvPrivacy.setOnClickListener { PrivacyActivity.Go(mActivity) }
        mDatabind.llPrivacy.setOnClickListener {
            // Tapping anywhere in the privacy row flips the checkbox, not just the box itself.
            mDatabind.cbPrivacy.isChecked = !mDatabind.cbPrivacy.isChecked
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.sendSmsResult.observe(this) { resultState ->
            parseState(resultState, {
                timeCount = TimeCountUtil(mActivity, mDatabind.tvGetValidCode).start()
            }, { showToast(it.errorMsg) })
        }
        requestViewModel.registerResult.observe(this) { resultState ->
            parseState(resultState, {
                // Registration errors go to warnInfo, shown in the form, while SMS errors are
                // toasted.
                mViewModel.warnInfo.value = ""
                AppHelper.updateLoginInfo(it)
                showToast("注册成功")
                // Registration ends with a house-list fetch through the inherited houseViewModel.
                houseViewModel.getHouseList()
            }, { mViewModel.warnInfo.value = it.errorMsg })
        }
    }

    override fun onBackPressed() {
        timeCount?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        timeCount?.cancel()
        timeCount = null
    }

    fun showUserNameInfoPopupWindow(view: View) {
        // The popup is attached to the username field, not to the view that was clicked.
        PopupWindowUtils.createRegisterInfoPopupWindow(mActivity, mDatabind.tvUsername)
    }

    /**
     * Requires the privacy box to be checked and checkData to pass. isMale true sends 1, while
     * false or null sends 2. validCode goes through toIntOrNull, so "12a4" is sent as null.
     */
    fun register(view: View) {
        if (!mDatabind.cbPrivacy.isChecked) {
            showToast("请阅读并同意隐私协议")
        } else {
            if (mViewModel.checkData()) {
                requestViewModel.register(
                    RegisterRequest(
                        mViewModel.mobile.value,
                        mViewModel.validCode.value?.toIntOrNull(),
                        if (mViewModel.isMale.value == true) 1 else 2,
                        mViewModel.username.value,
                        mViewModel.password.value,
                        mViewModel.realName.value
                    )
                )
            }
        }
    }

    fun getValidCode(view: View) {
        // The warning is cleared and the keyboard hidden before checkMobile runs, so both happen
        // even when the number is rejected.
        mViewModel.warnInfo.value = ""
        HideUtil.hideSoftKeyboard(mActivity)
        if (mViewModel.checkMobile()) {
            requestViewModel.sendSms(mViewModel.mobile.value, SmsTypeEnum.REGISTER)
        }
    }


    override fun layoutId(): Int = R.layout.activity_register

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }
}
