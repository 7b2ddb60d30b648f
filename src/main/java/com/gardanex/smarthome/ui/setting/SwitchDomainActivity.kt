/*
 * Lets the user move the app between server environments. Each public switch method pairs a
 * display name with an HTTP domain and an MQTT domain and passes all three to
 * showSwitchHostDialog. Only on confirmation does the shared callback clear local data and log
 * out. It then points both the HTTP and MQTT clients at the new hosts and closes the screen.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.databinding.ActivitySwitchDomainBinding
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.http.HttpConfig
import com.gardanex.smarthome.mqtt.ServerMqttConfig
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * Desc 切换环境
 */
class SwitchDomainActivity : BaseActivity<MainViewModel, ActivitySwitchDomainBinding>() {

    override fun layoutId(): Int = R.layout.activity_switch_domain

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("切换环境")
    }

    /**
     * The View argument is unused; the switch methods differ only in the name and domain constants
     * they pass.
     */
    fun switchPrd(view: View) {
        showSwitchHostDialog("正式环境", HttpConfig.DOMAIN_PRD, ServerMqttConfig.DOMAIN_PRD)
    }

    fun switchDevByLAN(view: View) {
        showSwitchHostDialog("内网开发环境", HttpConfig.DOMAIN_DEV_BY_LAN, ServerMqttConfig.DOMAIN_DEV_BY_LAN)
    }

    fun switchTestByLAN(view: View) {
        showSwitchHostDialog("内网测试环境", HttpConfig.DOMAIN_TEST_BY_LAN, ServerMqttConfig.DOMAIN_TEST_BY_LAN)
    }

    fun switchDevByWAN(view: View) {
        showSwitchHostDialog("外网开发环境", HttpConfig.DOMAIN_DEV_BY_WAN, ServerMqttConfig.DOMAIN_DEV_BY_WAN)
    }

    fun switchTestByWAN(view: View) {
        showSwitchHostDialog("外网测试环境", HttpConfig.DOMAIN_TEST_BY_WAN, ServerMqttConfig.DOMAIN_TEST_BY_WAN)
    }

    fun switchPreByWAN(view: View) {
        //外网预发布环境
        showSwitchHostDialog("外网预发布环境", HttpConfig.DOMAIN_PRE_BY_WAN, ServerMqttConfig.DOMAIN_PRE_BY_WAN)
    }

    /**
     * Inside the confirm lambda, the cmdb file is deleted and the user is logged out before any
     * domain changes. The HTTP domain is then both cached under "lastHttpDomain" and applied live,
     * while the MQTT domain is only set in memory.
     */
    private fun showSwitchHostDialog(hostName: String, httpDomain: String, mqttDomain: String) {
        showAlertDialog("确定要切换到${hostName}吗", {
            //先删除cmdb文件
            AppHelper.deleteCmdbFile()

            //退出登录
            AppHelper.logout()
            //保存修改后的域名
            CacheUtils.putString("lastHttpDomain", httpDomain)
            ServerMqttConfig.currentDomain = mqttDomain
            // Sets RetrofitUrlManager's global domain, which changes the base URL used by Retrofit
            // requests made from this point on.
            RetrofitUrlManager.getInstance().setGlobalDomain(httpDomain)

            showToast(this, "切换成功")
            finish()
        })
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, SwitchDomainActivity::class.java))
        }
    }
}
