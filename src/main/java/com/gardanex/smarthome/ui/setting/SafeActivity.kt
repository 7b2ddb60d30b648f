/*
 * Shows the security settings screen: the current security status plus the start and end times of
 * a plan, all held as LiveData in SafeViewModel, which is bound to the layout. initData fills the
 * view model when the screen is set up. Each row opens a picker fragment seeded with the current
 * values, and the public update methods write a chosen status or time back into the view model.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.SafeStatusBean
import com.gardanex.smarthome.databinding.ActivitySafeBinding
import com.gardanex.smarthome.viewmodel.state.SafeViewModel

class SafeActivity : BaseActivity<SafeViewModel, ActivitySafeBinding>() {
    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, SafeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("安全")
        // Must run before the click handlers read safeStatusList, currentSafeIndex and the plan
        // times.
        mViewModel.initData()

        mDatabind.llSafeStatus.setOnClickListener {
            ChooseSafeStatusFragment.Go(mActivity, mViewModel.currentSafeIndex.value, mViewModel.safeStatusList.value)
        }

        mDatabind.llStartPlan.setOnClickListener {
            // The boolean tells the dialog whether it edits the start time (true) or the end time
            // (false).
            DateDialogFragment.Go(mActivity, true, mViewModel.startPlanHour.value, mViewModel.startPlanMinutes.value)
        }

        mDatabind.llEndPlan.setOnClickListener {
            DateDialogFragment.Go(mActivity, false, mViewModel.endPlanHour.value, mViewModel.endPlanMinutes.value)
        }
    }

    /**
     * Stores the chosen status and recomputes its index by title, compared null-safely with
     * TextUtils.equals; with no match the old index stays, and with duplicate titles the last
     * match wins.
     */
    fun updateSafeStatus(data: SafeStatusBean) {
        mViewModel.currentSafe.value = data
        mViewModel.safeStatusList.value?.forEachIndexed { index, it ->
            if (TextUtils.equals(it.title, mViewModel.currentSafe.value?.title)) {
                mViewModel.currentSafeIndex.value=index
            }
        }
    }

    /**
     * Hours and minutes are kept as separate strings in the view model.
     */
    fun updateStartPlan(hours: String, minutes: String) {
        mViewModel.startPlanHour.value = hours
        mViewModel.startPlanMinutes.value = minutes
    }

    fun updateEndPlan(hours: String, minutes: String) {
        mViewModel.endPlanHour.value = hours
        mViewModel.endPlanMinutes.value = minutes
    }

    override fun layoutId(): Int = R.layout.activity_safe
}
