/*
 * Bottom dialog that lists rooms for a plan, reusing the date-rule layout and its rv_date_rule
 * list. The rooms and the preselected index come from the arguments bundle, and the row at
 * currentIndex is marked checked. Tapping any row hands that room to the host, which must be an
 * EditPlanActivity, and closes the dialog.
 */
package com.gardanex.smarthome.ui.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment
import com.gardanex.smarthome.bean.RoomByPlanBean
import com.gardanex.smarthome.ui.setting.adapter.RoomByPlanAdapter

class ChooseRoomByPlanFragment : BaseBottomDialogFragment()  ,OnItemClickListener{
    private lateinit var mAdapter: RoomByPlanAdapter
    private var mData: ArrayList<RoomByPlanBean>?=null
    private var currentIndex : Int =0
    companion object {
        /**
         * The host must be an EditPlanActivity, because onItemClick casts the activity to it.
         */
        fun Go(activity: AppCompatActivity, currentIndex: Int, data: ArrayList<RoomByPlanBean>?) {
            val fragment = ChooseRoomByPlanFragment()
            val bundle = Bundle()
            bundle.putInt("currentIndex", currentIndex)
            bundle.putParcelableArrayList("data", data)
            fragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, "ChooseRoomByPlanFragment").commitAllowingStateLoss()
        }
    }
    /**
     * The rooms go into rv_date_rule, the list inside the shared dialog_date_rule layout. mData
     * must already be set by initData.
     */
    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_date_rule).layoutManager = LinearLayoutManager(activity)
        mAdapter = RoomByPlanAdapter(mData)
        mAdapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_date_rule).adapter = mAdapter
    }

    /**
     * Only the row matching currentIndex is checked; an index outside the list checks nothing.
     */
    override fun initData() {
        arguments?.let {
            //获取跳转页面的传值
            currentIndex = it.getInt("currentIndex")
            mData = it.getParcelableArrayList("data")
        }
        //选中传入的当前项
        mData?.forEachIndexed { index, roomByPlanBean ->
            roomByPlanBean.isCheck = index == currentIndex
        }
    }

    override fun initListener() {
    }

    /**
     * Selection is not re-marked here, because the dialog closes right after reporting the room.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        (activity as EditPlanActivity).updateRoom(mAdapter.getItem(position))

        // Closes after a single pick; the host keeps the chosen room.
        dismiss()
    }

    override fun initLayout() = R.layout.dialog_date_rule
}
