/*
 * Shows the premium service screen. initView binds the state view model and asks
 * RequestHouseViewModel for the service info, and createObserver receives the result. On success
 * the response goes into vipInfo before setDeadLine runs; on error the message is shown as a
 * toast. Tapping the contact row dials the number currently shown in the phone text view.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivityVipServiceBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.SystemUtil
import com.gardanex.smarthome.viewmodel.request.RequestHouseViewModel
import com.gardanex.smarthome.viewmodel.state.VipServiceViewModel
import me.hgj.jetpackmvvm.ext.parseState

class VipServiceActivity : BaseActivity<VipServiceViewModel, ActivityVipServiceBinding>() {


    /**
     * Request-side view model scoped to this activity, kept apart from mViewModel, which holds
     * what the layout binds to.
     */
    private val requestViewModel: RequestHouseViewModel by viewModels()

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, VipServiceActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_vip_service

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("尊贵服务")
        requestViewModel.getVipServiceInfo()

        // The number is read from the text view at tap time, so it is whatever the screen shows
        // then.
        mDatabind.llContactsPhone.setOnClickListener{
            SystemUtil.callPhone(mActivity,mDatabind.tvContactsPhone.text.toString())
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the activity as lifecycle owner stops delivery once it is destroyed.
        requestViewModel.vipServiceResult.observe(this) { resultState ->
            parseState(resultState, { response ->
                mViewModel.vipInfo.value = response
                // Runs only after vipInfo holds the new response, so keep this order.
                mViewModel.setDeadLine()
            }, { err ->
                showToast(this, err.errorMsg)
            })
        }
    }

}
