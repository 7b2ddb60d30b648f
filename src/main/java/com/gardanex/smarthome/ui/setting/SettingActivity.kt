/*
 * A settings hub that turns each row of the layout into a link to another screen. The only state
 * it keeps is the house info it was started with. Go puts that value into the intent, initView
 * reads it back, and it is handed on unchanged when the house row is tapped.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.databinding.ActivitySettingBinding
import com.gardanex.smarthome.viewmodel.state.MainViewModel

/**
 * Desc 设置
 */
class SettingActivity : BaseActivity<MainViewModel, ActivitySettingBinding>() {

    override fun layoutId(): Int = R.layout.activity_setting

    private var houseInfo: HouseCardResponse.HouseInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("设置")

        // Reads under the same "houseInfo" key that Go writes. If the extra is missing, the field
        // stays null and HouseCardActivity receives null.
        houseInfo = intent?.extras?.getParcelable("houseInfo")

        mDatabind.tvUser.setOnClickListener {
            UserInfoActivity.Go(mActivity)
        }

        mDatabind.tvHouse.setOnClickListener {
            HouseCardActivity.Go(mActivity, houseInfo)
        }

        mDatabind.tvService.setOnClickListener {
            ServiceActivity.Go(mActivity)
        }

        mDatabind.tvSafe.setOnClickListener {
            SafeActivity.Go(mActivity)
        }

        mDatabind.tvPlan.setOnClickListener {
            PlanListActivity.Go(mActivity)
        }

        mDatabind.tvSystemInfo.setOnClickListener {
            SystemInfoActivity.Go(mActivity)
        }
    }

    companion object {
        /**
         * Data may be null; it is put into the intent as it is, and SettingActivity then stores
         * null.
         */
        fun Go(context: Context, data: HouseCardResponse.HouseInfo?) {
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra("houseInfo", data)
            context.startActivity(intent)
        }
    }
}
