/*
 * Plan management list. Rows come from PermissionAdapter, and the activity is itself the item
 * click listener. The top-right add button calls EditPlanActivity.Go with false, and tapping a row
 * calls it with true, so EditPlanActivity tells the two entry points apart by that flag alone.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivityPlanListBinding
import com.gardanex.smarthome.ui.setting.adapter.PermissionAdapter
import com.gardanex.smarthome.viewmodel.state.MainViewModel

class PlanListActivity : BaseActivity<MainViewModel, ActivityPlanListBinding>(),OnItemClickListener {

    /*
       计划管理列表
     */
    override fun layoutId() = R.layout.activity_plan_list
    /**
     * Set in initView. It must not be read before initView runs.
     */
    private lateinit var mAdapter: PermissionAdapter

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, PlanListActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)

        mDatabind.viewModel = mViewModel

        setThemeTitle("计划")
        setRightImage(R.drawable.icon_add)
        mDatabind.rvPlan.layoutManager = LinearLayoutManager(mActivity)
        // Three empty strings give three rows.
        mAdapter = PermissionAdapter(
            arrayListOf("", "", "")
        )
        mAdapter.setOnItemClickListener(this)
        mDatabind.rvPlan.adapter = mAdapter

        // fl_right is nullable. If it is absent, the safe call skips it and the add button gets no
        // click handler.
        fl_right?.setOnClickListener {
            EditPlanActivity.Go(mActivity,false)
        }
    }

    /**
     * The adapter, view and position are not used, so every row opens EditPlanActivity in the same
     * way.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EditPlanActivity.Go(mActivity,true)
    }

}
