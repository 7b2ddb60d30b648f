/*
 * Lists the houses the user belongs to and lets them join another one by scanning an invite QR
 * code. The list is fetched through requestViewModel when the screen is created and again on every
 * restart, cached in mData and AppHelper.currentHouseInfoList, then handed to HouseCardAdapter;
 * tapping a row opens EditHouseActivity for that house. The title's right image goes through the
 * camera-permission check before QRCodeActivity is launched. Scanned text arriving on the
 * "qrcodeData" LiveEventBus channel is parsed as an invite and confirmed in a dialog. Once the
 * invite is accepted, the token is refreshed, MQTT reconnects and the list reloads.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.response.HouseCardResponse.HouseInfo
import com.gardanex.smarthome.bean.response.InviteUserResponse
import com.gardanex.smarthome.bean.response.QrCodeData
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivityHouseCardBinding
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.mqtt.ServerMqttUtil
import com.gardanex.smarthome.ui.setting.adapter.HouseCardAdapter
import com.gardanex.smarthome.viewmodel.request.RequestHouseViewModel
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.parseState
import permissions.dispatcher.PermissionRequest

class HouseCardActivity : BaseActivity<MainViewModel, ActivityHouseCardBinding>(), OnItemClickListener {

    /**
     * House passed in by Go under the "houseInfo" extra; null when the caller passed none, and
     * handed to the adapter as is.
     */
    private var houseInfo: HouseInfo? = null
    internal val requestViewModel: RequestHouseViewModel by viewModels()

    lateinit var mAdapter: HouseCardAdapter

    /**
     * Latest house list from the server; still null when the adapter is built and set only after
     * the first successful fetch.
     */
    var mData: java.util.ArrayList<HouseInfo>? = null
    /**
     * Request code for launching QRCodeActivity; it is kept apart from REQUEST_SHOWQRCODE (2),
     * which is used for the permission request.
     */
    private val REQUEST_QR_CODE = 1

    override fun layoutId(): Int {
        return R.layout.activity_house_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("住宅")
        setRightImage(R.drawable.icon_qrcode)


        houseInfo = this.intent?.extras?.getParcelable("houseInfo")

        // The adapter below starts with mData still null, so rows appear only once houseListResult
        // reports success.
        requestViewModel.getHouseList();

        mDatabind.rvHouse.itemAnimator = DefaultItemAnimator() // 设置默认动画
        mDatabind.rvHouse.layoutManager = LinearLayoutManager(mActivity) // 设置布局管理器
        mAdapter = HouseCardAdapter(houseInfo, mData)
        mAdapter.setOnItemClickListener(this)
        mDatabind.rvHouse.adapter = mAdapter

        // Clicks go through the permission check, so showQrCode runs only when the camera
        // permission is held or has just been granted.
        fl_right?.setOnClickListener {
            showQrCodeWithPermissionCheck()
        }
    }


    /**
     * Refetches the list each time the activity returns from the stopped state, such as after
     * coming back from EditHouseActivity.
     */
    override fun onRestart() {
        super.onRestart()
        requestViewModel.getHouseList();
    }

    override fun createObserver() {
        //接收扫码结果
        LiveEventBus.get("qrcodeData", String::class.java).observe(this) {
            // The TypeToken keeps the generic argument, so Gson builds data as an
            // InviteUserResponse rather than a generic map.
            val inviteUserType = object : TypeToken<QrCodeData<InviteUserResponse>>() {}.type
            // Malformed scan text, or text with no invite data, is caught here and shown as a toast
            // instead of escaping the observer.
            val res = kotlin.runCatching {
                Gson().fromJson<QrCodeData<InviteUserResponse>>(it, inviteUserType)
                    .also { requireNotNull(it?.data) { "" } }
            }
            if (res.isSuccess) {
                res.getOrNull().run {
                    // The invite code is sent only if the user confirms the dialog, which names
                    // the house from the parsed data.
                    showAlertDialog(this@HouseCardActivity, text = "确定加入该${this?.data?.houseName}住宅吗", confirm = {
                        requestViewModel.acceptInviteUserJoinHouse(res.getOrNull()?.data!!.invite_code)
                    })
                }
            }
            // Exactly one of the two branches runs, since a Result is either a success or a
            // failure.
            res.exceptionOrNull()?.run {
                showToast(this@HouseCardActivity, "解析邀请数据异常${this.message}")
            }
        }

        requestViewModel.houseListResult.observe(this) { resultState ->
            parseState(resultState, { response ->
                mData = response.houses
                // Also published app-wide, so other screens read the same list without fetching it
                // again.
                AppHelper.currentHouseInfoList = mData
                mAdapter.setList(mData)
            }, { errorMsg ->
                showToast(this, errorMsg.errorMsg)
            })
        }
        requestViewModel.acceptInviteUserJoinHouseResult.observe(this) { resultState ->
            parseState(resultState, { _ ->
                mRequestViewModel.refreshToken()
                ServerMqttUtil.getInstance().reConnect()
                requestViewModel.getHouseList()
            }, { errorMsg ->
                showToast(this, errorMsg.errorMsg)
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is taken from the adapter's current list, so the position matches what is on
        // screen.
        EditHouseActivity.Go(mActivity, mAdapter.getItem(position))
    }

    fun showQrCode() {
        startActivityForResult(Intent(mActivity, QRCodeActivity::class.java), REQUEST_QR_CODE)
    }

    /**
     * proceed asks the system for the permission again, while cancel ends in onCameraDenied.
     */
    fun showRationaleForCamera(request: PermissionRequest) {
        showAlertDialog(
            getString(R.string.permission_camera),
            getString(R.string.allow),
            getString(R.string.deny),
            { request.proceed() },
            { request.cancel() })
    }


    companion object {
        /**
         * A null data is allowed and leaves houseInfo null in the started activity.
         */
        fun Go(context: Context, data: HouseInfo?) {
            val intent = Intent(context, HouseCardActivity::class.java)
            intent.putExtra("houseInfo", data)
            context.startActivity(intent)

        }
    }

    //拒绝权限
    fun onCameraDenied() {
        showToast(this, R.string.permission_camera)
    }

    /**
     * Shown when the request was denied and Android will no longer show the system prompt.
     */
    fun onCameraNeverAskAgain() {
        showToast(this, R.string.permission_camera_hint)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the two-argument extension in the dispatcher file, which picks the
        // next step.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
