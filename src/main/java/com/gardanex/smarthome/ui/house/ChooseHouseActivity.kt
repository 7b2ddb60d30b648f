/*
 * Shows the user's houses as swipeable pages, with one HouseFragment per house and a row of dots
 * that marks the selected page. The house list comes from the intent extra set by Go. If that
 * extra is absent, it comes from houseViewModel.getHouseList(), whose result createObserver
 * handles. Once the houses are known, initHouseData builds the fragments, then adds one dot per
 * fragment, then attaches the pager adapter. updatePage indexes fragmentList, innerViewList and
 * shadowViewList together, so they must stay in the same order.
 */
package com.gardanex.smarthome.ui.house

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.lihang.ShadowLayout
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.base.BaseHouseDataActivity
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.databinding.ActivityChooseHouseBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.ui.house.adapter.HouseAdapter
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState

class ChooseHouseActivity :
    BaseHouseDataActivity<MainViewModel, ActivityChooseHouseBinding>() {

    /**
     * The selected page's position, written by the page callback and read by updatePage.
     */
    private var currentHouseIndex = 0

    private var fragmentList = ArrayList<Fragment>()

    private var shadowViewList = ArrayList<ShadowLayout>()

    private var innerViewList = ArrayList<View>()

    private lateinit var houseAdapter: HouseAdapter

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel

        // This is null when no extra was passed, which sends the screen down the network path
        // below.
        houseCardResponse = intent.extras?.getParcelable("houseCardResponse")

        mDatabind.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentHouseIndex = position
                updatePage()
            }
        })
        if (houseCardResponse == null) {
            houseViewModel.getHouseList()
        } else {
            initHouseData()
        }
    }

    override fun onBackPressed() {
        exit()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun createObserver() {
        houseViewModel.houseListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // An empty list shows the no-house state and skips the download, but the response
                // is still stored below.
                if (CollectionUtils.isEmpty(it.houses)) {
                    notHouseData()

                } else {
                    showLoading("数据初始化中...")
                    // Pages are built only after the CMDB files are downloaded and handled, and on
                    // the main thread because this adds views and sets the adapter.
                    houseViewModel.downloadCmdbFileList(it.houses) {
                        GlobalScope.launch(Dispatchers.Main) {
                            //处理下载的CMDB文件数据
                            DataHelper.handleCmdbData()

                            dismissLoading()

                            initHouseData()
                        }
                    }

                }
                // initHouseData reads houseCardResponse, so this assignment supplies the houses it
                // turns into pages.
                houseCardResponse = it
                AppHelper.currentHouseInfoList = it.houses
            }, {
                showToast(it.errorMsg)
            })
        })
    }


    /**
     * Each house reaches its fragment under the "houseInfo" argument key; dots are built after the
     * fragments because initPointView makes one per fragmentList entry.
     */
    fun initHouseData() {
        houseCardResponse?.houses?.let { houses ->
            for (houseInfo in houses) {
                val fragment =
                    HouseFragment()
                val bundle = Bundle()
                bundle.putParcelable("houseInfo", houseInfo)
                fragment.arguments = bundle
                fragmentList.add(fragment)
            }
        }
        initPointView()
        initViewPage()
    }

    private fun initViewPage() {
        houseAdapter = HouseAdapter(supportFragmentManager, lifecycle, fragmentList)
        mDatabind.vpContent.run {
            adapter = houseAdapter
        }
    }

    private fun initPointView() {
        for (fragment in fragmentList) {
            val pointView = layoutInflater
                .inflate(com.gardanex.smarthome.R.layout.view_white_point, null)
            val shadowLayout =
                pointView.findViewById<ShadowLayout>(com.gardanex.smarthome.R.id.sl_point)
            shadowViewList.add(shadowLayout)

            val innerView = pointView.findViewById<View>(com.gardanex.smarthome.R.id.v_point)
            innerViewList.add(innerView)

            mDatabind.llPoint.addView(pointView)
        }
        updatePage()

    }

    /**
     * With three pages and currentHouseIndex 1, dot 1 gets the white shape and shadow colour, and
     * dots 0 and 2 get the gray ones.
     */
    private fun updatePage() {
        for (i in fragmentList.indices) {
            innerViewList[i].setBackgroundResource(
                if (i == currentHouseIndex) com.gardanex.smarthome.R.drawable.shape_oval_white else com.gardanex.smarthome.R.drawable.shape_oval_gray
            )
            shadowViewList[i].setShadowColor(
                Color.parseColor(if (i == currentHouseIndex) "#CCFFFFFF" else "#FF6F6F6F")
            )
        }
    }

    companion object {
        /**
         * The extra key must match the one read in initView; passing null makes the screen fetch
         * the list itself.
         */
        fun Go(context: Context, houseCardResponse: HouseCardResponse?) {
            val intent = Intent(context, ChooseHouseActivity::class.java)
            intent.putExtra("houseCardResponse", houseCardResponse)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = com.gardanex.smarthome.R.layout.activity_choose_house


}
