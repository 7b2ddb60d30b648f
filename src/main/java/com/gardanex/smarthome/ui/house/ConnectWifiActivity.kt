/*
 * Opens a screen with a transparent status bar, titled for connecting to Wi-Fi, and bound to
 * MainViewModel through data binding; Go starts it with no extras.
 */
package com.gardanex.smarthome.ui.house

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.databinding.ActivityConnectWifiBinding
import com.gardanex.smarthome.viewmodel.request.RequestHouseViewModel
import com.gardanex.smarthome.viewmodel.state.MainViewModel

class ConnectWifiActivity : BaseHouseDataActivity<MainViewModel, ActivityConnectWifiBinding>() {

    /**
     * viewModels() creates this lazily on first access, scoped to this activity.
     */
    private val requestViewModel: RequestHouseViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel

        setThemeTitle("连接WIFI")
    }


    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, ConnectWifiActivity::class.java))
        }
    }

    private val REQUEST_QR_CODE = 1

    /**
     * The layout resource behind ActivityConnectWifiBinding, the type of mDatabind.
     */
    override fun layoutId(): Int = com.gardanex.smarthome.R.layout.activity_connect_wifi
}
