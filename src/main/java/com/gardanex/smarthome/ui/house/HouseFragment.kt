/*
 * Fills a house card from the "houseInfo" argument: room count, name, and address, with a fallback
 * message when the address is empty. Tapping the bottom view opens room selection for this house
 * and closes the host activity. The add button opens house-type selection.
 */
package com.gardanex.smarthome.ui.house

import android.os.Bundle
import android.text.TextUtils

import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseFragment
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.databinding.FragmentHouseBinding
import com.gardanex.smarthome.viewmodel.state.MainViewModel

class HouseFragment : BaseFragment<MainViewModel, FragmentHouseBinding>() {
    private var houseInfo: HouseCardResponse.HouseInfo? = null

    override fun layoutId(): Int {
        return R.layout.fragment_house
    }

    override fun initView(savedInstanceState: Bundle?) {
        houseInfo = arguments?.getParcelable("houseInfo")
        // The room count is looked up in DataHelper.roomMap by house_id. A missing house shows 0.
        mDatabind.tvRoomCount.text = (DataHelper.roomMap[houseInfo?.house_id]?.size ?: 0).toString() + "个房间"
        mDatabind.tvHouseName.text = houseInfo?.name
        mDatabind.tvHouseAddress.text = if(TextUtils.isEmpty(houseInfo?.address?.address)) "还没有设置地址哦" else houseInfo?.address?.address
        mDatabind.vBottom.setOnClickListener {
            ChooseRoomActivity.Go(mActivity, houseInfo)
            // The host activity finishes right after the new screen is started.
            mActivity.finish()
        }
        mDatabind.flAddHouse.setOnClickListener { ChooseAddHouseTypeActivity.Go(mActivity) }
    }

}
