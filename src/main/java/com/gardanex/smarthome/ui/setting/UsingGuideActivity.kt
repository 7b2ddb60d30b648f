/*
 * Shows the usage guide screen: initView styles the system bars and title, binds the view model,
 * has it fill its list, then shows that list through a ServiceCardAdapter in a vertical
 * RecyclerView. Row taps are routed to this activity's onItemClick.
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
import com.gardanex.smarthome.databinding.ActivityUseGuideBinding
import com.gardanex.smarthome.ui.setting.adapter.ServiceCardAdapter
import com.gardanex.smarthome.viewmodel.state.UsingGuideViewModel

class UsingGuideActivity : BaseActivity<UsingGuideViewModel, ActivityUseGuideBinding>(),
    OnItemClickListener {

    private lateinit var mAdapter: ServiceCardAdapter

    companion object {
        /**
         * Starts this screen from any Context without extras.
         */
        fun Go(context: Context) {
            context.startActivity(Intent(context, UsingGuideActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_use_guide

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("使用向导")
        //初始化数据
        mViewModel.initData()
        mDatabind.rvData.layoutManager = LinearLayoutManager(mActivity)
        // initData runs first because the adapter takes mData's value at this moment; the cast
        // throws if that value is null or not an ArrayList.
        mAdapter = ServiceCardAdapter(mViewModel.mData.value as ArrayList)
        // The activity itself is the click listener, through the OnItemClickListener interface it
        // implements.
        mAdapter.setOnItemClickListener(this)
        mDatabind.rvData.adapter = mAdapter
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
