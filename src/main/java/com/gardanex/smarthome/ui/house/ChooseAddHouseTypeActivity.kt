/*
 * Offers the ways to join a house: scanning an invite QR code, Wi-Fi setup, deleting the account
 * or logging out. Both scan entries first go through the camera permission dispatcher, which
 * starts QRCodeActivity once access is granted. Invite text arrives over LiveEventBus under
 * "qrcodeData" as JSON and is parsed into invite data. After the user confirms, the invite code is
 * sent through requestViewModel. A successful join refreshes the token, reconnects to the MQTT
 * server and reloads the house list through the inherited view models.
 */
package com.gardanex.smarthome.ui.house

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.bean.response.InviteUserResponse
import com.gardanex.smarthome.bean.response.QrCodeData
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityChooseAddHouseTypeBinding
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.mqtt.ServerMqttUtil
import com.gardanex.smarthome.ui.setting.QRCodeActivity
import com.gardanex.smarthome.ui.user.DeleteAccountActivity
import com.gardanex.smarthome.ui.user.LoginActivity
import com.gardanex.smarthome.viewmodel.request.RequestHouseViewModel
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.parseState
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

/**
 * The base class supplies mDatabind, mViewModel, mRequestViewModel and houseViewModel, which this
 * screen uses without declaring them.
 */
class ChooseAddHouseTypeActivity :
        BaseHouseDataActivity<MainViewModel, ActivityChooseAddHouseTypeBinding>() {

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, ChooseAddHouseTypeActivity::class.java))
        }
    }

    /**
     * Request code given to startActivityForResult when the scanner is opened. It is separate from
     * the dispatcher's permission request code 0.
     */
    private val REQUEST_QR_CODE = 0x01

    /**
     * Used only for the accept-invite call and its result. Token refresh goes through the
     * inherited mRequestViewModel instead.
     */
    val requestViewModel: RequestHouseViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_choose_add_house_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("请选择加入住宅的方式")

        // Both QR entries run the same permission-checked scanner launch. If the camera is not
        // granted, the click may end in a rationale dialog or a system prompt rather than the
        // scanner.
        mDatabind.llMobileQrcode.setOnClickListener {
            showQrCodeWithPermissionCheck()
        }

        mDatabind.llMindQrcode.setOnClickListener {
            showQrCodeWithPermissionCheck()
        }

        mDatabind.llAddWifi.setOnClickListener {
            ConnectWifiActivity.Go(mActivity)
        }


        mDatabind.llDeleteAccount.setOnClickListener {
            DeleteAccountActivity.Go(mActivity)
        }

        mDatabind.llLogout.setOnClickListener {
            logout()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Scanned text arrives as JSON under the "qrcodeData" key. Observing with this activity
        // ties delivery to its lifecycle. Malformed JSON, or JSON with no invite data, falls into
        // onFailure and shows a toast with the parser's message.
        LiveEventBus.get<String>("qrcodeData").observe(this) { qrcode ->
            runCatching {
                Gson().fromJson<QrCodeData<InviteUserResponse>>(qrcode,
                        object : TypeToken<QrCodeData<InviteUserResponse>>() {}.type)
                    // Text with no invite data is refused like malformed text.
                    .also { requireNotNull(it?.data) { "" } }
            }.onSuccess {
                // Parsing already rejected invites without data, so the invite code is read
                // directly. It is sent only if the user confirms the dialog.
                showAlertDialog(this, "确定加入该" + it?.data?.houseName + "住宅吗", {
                    requestViewModel.acceptInviteUserJoinHouse(it.data!!.invite_code)
                })
            }.onFailure {
                showToast(this, "解析邀请数据异常" + it.message)
            }
        }

        // On success, three steps run so that the new house appears and its messages arrive: the
        // token is refreshed, the MQTT link is restarted and the house list is reloaded. On
        // failure, the server's errorMsg is shown.
        requestViewModel.acceptInviteUserJoinHouseResult.observe(this) { resultState ->
            parseState(resultState, {
                mRequestViewModel.refreshToken()
                //重连服务器
                ServerMqttUtil.getInstance().reConnect()
                //刷新房屋页面
                houseViewModel.getHouseList()
            }) {
                showToast(this, it.errorMsg)
            }
        }
    }

    /**
     * Reached only after the camera permission is held, either directly or after the user grants
     * it.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun showQrCode() {
        startActivityForResult(Intent(mActivity, QRCodeActivity::class.java), REQUEST_QR_CODE)
    }

    /**
     * Shown when the system says a reason should be given. Confirming asks for the permission, and
     * cancelling is handled as a denial.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        showAlertDialog(this, getString(R.string.permission_camera),
                { request.proceed() },
                { request.cancel() })
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        showToast(this, R.string.permission_camera)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        showToast(this, R.string.permission_camera_hint)
    }

    /**
     * The super call runs first. The two-argument dispatcher extension then checks for
     * REQUEST_SHOWQRCODE and routes the grant result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }


    /**
     * Nothing happens unless the dialog is confirmed. Then AppHelper clears the session before the
     * login screen opens and the other activities are finished.
     */
    private fun logout() {
        showAlertDialog(this, "确定要退出登录吗", {
            AppHelper.logout()
            LoginActivity.Go(mActivity)
            ActivityUtil.finishAll(LoginActivity::class.java)
        })
    }

}
