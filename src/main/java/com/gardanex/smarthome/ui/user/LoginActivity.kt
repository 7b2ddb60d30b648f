/*
 * Drives the login screen, where a user signs in with account and password or with mobile number
 * and SMS code after ticking the privacy checkbox. On start, initView asks for an update check; if
 * no newer build is listed, a stored user triggers a token refresh, otherwise the privacy dialog
 * opens. Form input lives in mViewModel, while requestViewModel sends SMS and login requests whose
 * results come back through the observers set in createObserver. Both a refreshed token and a
 * successful login are saved through AppHelper and then lead to loading the house list. The SMS
 * countdown timer is shared state that the back and destroy paths cancel.
 */
package com.gardanex.smarthome.ui.user

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.bean.enums.SmsTypeEnum
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityLoginBinding
import com.gardanex.smarthome.ext.executeFastClick10
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.http.HttpConfig
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.SystemUtil
import com.gardanex.smarthome.tools.TimeCountUtil
import com.gardanex.smarthome.tools.ValidUtils
import com.gardanex.smarthome.ui.setting.SwitchDomainActivity
import com.gardanex.smarthome.viewmodel.request.RequestLoginViewModel
import com.gardanex.smarthome.viewmodel.state.LoginViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.HideUtil
import me.simple.markethelper.MarketHelper

/**
 * @describe 登录界面
 */
class LoginActivity : BaseHouseDataActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Handles the SMS and login requests; a separate object from mRequestViewModel, which carries
     * the update check and the token refresh.
     */
    private val requestViewModel by viewModels<RequestLoginViewModel>()
    /**
     * Stays null until the first SMS send succeeds; kept so that leaving the screen can stop the
     * countdown.
     */
    private var timeCount: CountDownTimer? = null

    companion object {
        /**
         * Starts the screen with no intent flags, so it is pushed on top of the caller.
         */
        fun Go(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // Stops the countdown before the screen closes so it does not keep updating the code
        // button.
        timeCount?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here as well because the screen can be destroyed without a back press; nulling
        // drops the reference to the timer.
        timeCount?.cancel()
        timeCount = null
    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏透明
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        //隐藏软键盘
        HideUtil.init(mActivity)
        mDatabind.viewModel = mViewModel

        //判断更新
        mRequestViewModel.checkUpdate(mActivity) {
            it?.apps?.forEach { packages ->
                if (packages != null && TextUtils.equals(packages.id, packageName)) {
                    // Example: a listed version_code of 12 against an installed 11 shows the
                    // dialog; an equal or lower code falls through to the checks below.
                    if (packages.version_code > SystemUtil.getAppVersionCode(packageManager, packageName)) {
                        showAlertDialog("有新版本, 是否前往更新", {
                            MarketHelper.open(this@LoginActivity, packageName)
                        })
                        // An entry that offers an update skips the token refresh and privacy
                        // dialog below.
                        return@checkUpdate
                    }
                }
            }
            // Run once, whatever the number of entries.
            //通过refresh token刷新token
            if (AppHelper.userResponse != null) {
                // Taken when a user from an earlier session is held, so no privacy prompt is shown
                // for them.
                mRequestViewModel.refreshTokenResult(true)
            } else {
                // With no held user, the dialog asks for consent, and its buttons set the same
                // checkbox that login checks.
                showPrivacyDialog()
            }
        }

        //上次使用的域名不是正式环境时删除cmdb文件
        if (!TextUtils.equals(
                CacheUtils.getString(
                    "lastHttpDomain", HttpConfig.DOMAIN_PRD
                ), HttpConfig.DOMAIN_PRD
            )
        ) {
            // The default is the production domain, so with nothing cached the strings match and
            // deleteCmdbFile is not called; only a stored non-production domain reaches it.
            AppHelper.deleteCmdbFile()
        }
        //切换域名
        mDatabind.ivLargeLogo.setOnClickListener {
            executeFastClick10 {
                SwitchDomainActivity.Go(mActivity)
            }
        }

        //点击注册跳转
        mDatabind.tvRegister.setOnClickListener {
            RegisterActivity.Go(mActivity)
        }

        //点击隐私政策
        mDatabind.tvPrivacy.setOnClickListener {
            PrivacyActivity.Go(mActivity)
        }

        //切换隐私协议勾选状态
        mDatabind.llPrivacy.setOnClickListener {
            // Lets a tap anywhere on the row flip the checkbox, not only on the box itself.
            mDatabind.cbPrivacy.isChecked = !mDatabind.cbPrivacy.isChecked
        }

        //忘记密码
        mDatabind.tvForgetPassword.setOnClickListener {
            ForgetPasswordActivity.Go(mActivity)
        }
    }

    /**
     * Failures of all three requests show their errorMsg as a toast and leave the screen as it is.
     */
    override fun createObserver() {
        super.createObserver()
        //刷新token
        mRequestViewModel.refreshTokenResult.observe(this) { resultState ->
            parseState(resultState, {
                //更新token
                AppHelper.updateToken(it)
                //查询家庭列表
                houseViewModel.getHouseList()
            }, {
                showToast(it.errorMsg)
            })
        }
        //验证码
        requestViewModel.sendSmsResult.observe(this) { resultState ->
            parseState(resultState, {
                // Each successful send starts a countdown on the get-code view and keeps it in
                // timeCount.
                timeCount = TimeCountUtil(mActivity, mDatabind.tvGetValidCode).start()
            }, {
                showToast(it.errorMsg)
            })
        }
        //登录
        requestViewModel.loginResult.observe(this) { resultState ->
            parseState(resultState, {
                // Login info is stored before the house list is requested, in the same order as
                // the token refresh above.
                AppHelper.updateLoginInfo(it)
                showToast("登录成功")
                //查询家庭列表
                houseViewModel.getHouseList()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    fun login(view: View) {
        // The consent check comes first, so no input is validated and nothing is sent until the
        // box is ticked.
        if (!mDatabind.cbPrivacy.isChecked) {
            showToast("请阅读并同意隐私协议")
            return
        }
        if (mViewModel.isAccountLogin.value == true) {
            val accountLoginError = mViewModel.checkAccountLoginData()
            // The check methods return an empty string when input is valid and an error message
            // otherwise; the message is shown as a toast.
            if (TextUtils.isEmpty(accountLoginError)) {
                requestViewModel.accountLogin(
                    mViewModel.account.value, mViewModel.password.value
                )
            } else {
                showToast(accountLoginError)
            }
        } else {
            val mobileLoginError = mViewModel.checkMobileLoginData()
            if (TextUtils.isEmpty(mobileLoginError)) {
                requestViewModel.mobileLogin(
                    mViewModel.mobile.value, mViewModel.validCode.value
                )
            } else {
                showToast(mobileLoginError)
            }
        }
    }

    fun getValidCode(view: View) {
        // Only the mobile number is checked here; the code field is checked at login.
        val error = ValidUtils.mobileCheck(mViewModel.mobile.value)
        if (TextUtils.isEmpty(error)) {
            requestViewModel.sendSms(mViewModel.mobile.value, SmsTypeEnum.LOGIN)
        } else {
            showToast(error)
        }
    }

    /**
     * Outside touches do not close the dialog, but the default back-key cancel still applies and
     * leaves the checkbox as it was. The privacy link opens the policy screen while the dialog
     * stays open.
     */
    private fun showPrivacyDialog() {
        val privacyDialog = Dialog(this, R.style.dialog)
        val privacyView = layoutInflater.inflate(R.layout.dialog_privacy, null)
        privacyDialog.setCanceledOnTouchOutside(false)
        privacyView?.findViewById<TextView?>(R.id.tv_privacy)?.setOnClickListener {
            PrivacyActivity.Go(mActivity)
        }
        privacyView?.findViewById<TextView?>(R.id.tv_reject)?.setOnClickListener {
            mDatabind.cbPrivacy.isChecked = false
            privacyDialog.dismiss()
        }
        privacyView?.findViewById<TextView?>(R.id.tv_agree)?.setOnClickListener {
            mDatabind.cbPrivacy.isChecked = true
            privacyDialog.dismiss()
        }
        // The dialog is shown only if inflation returned a view.
        privacyView?.let {
            privacyDialog.setContentView(it)
            privacyDialog.show()
        }
    }


}
