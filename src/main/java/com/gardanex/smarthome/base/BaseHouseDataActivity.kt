/*
 * Loads the user's house list, keeps it, and downloads per-house data before sending the user to a
 * house or room screen. The houseListResult observer drives this flow. An empty list opens the
 * add-house-type screen. Otherwise the response is stored in houseCardResponse and
 * AppHelper.currentHouseInfoList and then passed to setHouseData. Either way, a server MQTT
 * connection is started when none exists.
 */
package com.gardanex.smarthome.base

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.mqtt.ServerMqttConfig
import com.gardanex.smarthome.mqtt.ServerMqttUtil
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.ui.house.ChooseAddHouseTypeActivity
import com.gardanex.smarthome.ui.house.ChooseHouseActivity
import com.gardanex.smarthome.ui.house.ChooseRoomActivity
import com.gardanex.smarthome.viewmodel.request.RequestHouseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @description: 下载房屋数据基础类
 */
abstract class BaseHouseDataActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /**
     * Set only when the house list is not empty, so it stays null until then.
     */
    @JvmField protected var houseCardResponse: HouseCardResponse? = null

    val houseViewModel : RequestHouseViewModel by viewModels()


    override fun createObserver() {
        super.createObserver()

        //房屋数据
        houseViewModel.houseListResult.observe(this){ resultState ->
            parseState(resultState,{
                // An empty list skips storing, caching and the data download completely.
                if(CollectionUtils.isEmpty(it.houses)){
                    notHouseData()
                }else{
                    setHouseCardResponse(it)
                    AppHelper.currentHouseInfoList = it.houses
                    //数据回调
                    setHouseData(it)
                }
                //判断是否连接服务
                if (!ServerMqttConfig.isConnected) {
                    // This runs after both branches, so the connection is made even when the user
                    // has no house.
                    ServerMqttUtil.getInstance().connectServer()
                }
            },{
                showToast(this, it.errorMsg)
            })

        }
    }

    fun notHouseData() {
        ChooseAddHouseTypeActivity.Go(mActivity)
        ActivityUtil.finishAll(ChooseAddHouseTypeActivity::class.java)
    }

    protected fun getHouseCardResponse(): HouseCardResponse? {
        return houseCardResponse
    }

    fun setHouseCardResponse(houseCardResponse: HouseCardResponse?) {
        this.houseCardResponse = houseCardResponse
    }

    /**
     * 設置數據初始化
     * @param house
     */
    protected fun setHouseData(house: HouseCardResponse) {
        //开启下载
        if (!(this is ChooseRoomActivity || this is ChooseHouseActivity)) {
            // The house and room choosers get no dialog. They also return early in the callback,
            // so they never route away from themselves.
            showLoading("数据初始化中...");
        }
        //回调
        houseViewModel.downloadCmdbFileList(house.houses) {
            // Moves to the main thread because the next steps dismiss the dialog and start
            // activities.
            GlobalScope.launch (Dispatchers.Main){
                DataHelper.handleCmdbData()
                // Called for every activity, including the choosers, which never showed the
                // dialog.
                dismissLoading();
                if (this@BaseHouseDataActivity is ChooseRoomActivity||
                    this@BaseHouseDataActivity is ChooseHouseActivity) return@launch;
                // Order matters: first run wins over pairing, and pairing wins over house count.
                if (CacheUtils.isFirst()) {
                    ChooseHouseActivity.Go(mActivity, house);
                    ActivityUtil.finishAll(ChooseHouseActivity::class.java);
                    return@launch;
                }
                if (MindConfig.isPaired) {
                    return@launch;
                }
                // With two houses the whole response goes to ChooseHouseActivity. With exactly
                // one, only that house goes to ChooseRoomActivity.
                if (house.houses!=null&&house.houses!!.size == 1) {
                    ChooseRoomActivity.Go(mActivity, house.houses?.get(0));
                    ActivityUtil.finishAll(ChooseRoomActivity::class.java);
                    return@launch;
                } else {
                    ChooseHouseActivity.Go(mActivity, house);
                    ActivityUtil.finishAll(ChooseHouseActivity::class.java);
                    return@launch;
                }
            }
        }
    }

}
