/*
 * Shows the service screen as a vertical list of cards and routes taps to other screens. initView
 * sets the bars and title and asks the view model to prepare its data. It then builds the adapter
 * from that data and registers the activity itself as the item click listener, so onItemClick
 * picks the next screen by list position.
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
import com.gardanex.smarthome.databinding.ActivityServiceBinding
import com.gardanex.smarthome.ui.setting.adapter.ServiceCardAdapter
import com.gardanex.smarthome.viewmodel.state.ServiceViewModel

/**
 * Desc 服务
 */
class ServiceActivity :
    BaseActivity<ServiceViewModel, ActivityServiceBinding>(),
    OnItemClickListener {

    override fun layoutId(): Int = R.layout.activity_service

    private lateinit var mAdapter: ServiceCardAdapter

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel

        setThemeTitle("服务")
        mViewModel.initData()

        mDatabind.rvData.layoutManager = LinearLayoutManager(mActivity)
        // Takes mData's value once, after initData has run, rather than observing mData for later
        // changes.
        mAdapter = ServiceCardAdapter(mViewModel.mData.value)
        mAdapter.setOnItemClickListener(this)
        mDatabind.rvData.adapter = mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions are fixed: 0 opens the usage guide and 1 the VIP service, and any other
        // position does nothing. Reordering the list therefore changes where each tap goes.
        when (position) {
            0 -> UsingGuideActivity.Go(mActivity)
            1 -> VipServiceActivity.Go(mActivity)
        }
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, ServiceActivity::class.java))
        }
    }
}
