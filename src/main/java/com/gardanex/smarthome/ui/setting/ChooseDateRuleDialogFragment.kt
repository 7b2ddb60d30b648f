/*
 * Bottom dialog that lists the date rules passed in its arguments and pre-checks the row at
 * currentIndex. Tapping a row re-checks it alone and reports it to the host, which must be an
 * EditPlanActivity. Any other row dismisses the dialog. The last row is a custom date: it instead
 * opens a DatePickerDialog and writes the chosen year, month and day into that row.
 */
package com.gardanex.smarthome.ui.setting

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseBottomDialogFragment
import com.gardanex.smarthome.bean.DateRuleBean
import com.gardanex.smarthome.ui.setting.adapter.DateRuleAdapter
import java.util.Calendar

class ChooseDateRuleDialogFragment : BaseBottomDialogFragment()  ,OnItemClickListener{
    private lateinit var mAdapter: DateRuleAdapter
    private var mData: ArrayList<DateRuleBean>?=null
    private var currentIndex : Int =0
    companion object {
        /**
         * The list travels as a Parcelable array in the arguments. commitAllowingStateLoss lets
         * the dialog be added even after the host has saved its state.
         */
        fun Go(activity: AppCompatActivity, currentIndex: Int, data: ArrayList<DateRuleBean>?) {
            val fragment = ChooseDateRuleDialogFragment()
            val bundle = Bundle()
            bundle.putInt("currentIndex", currentIndex)
            bundle.putParcelableArrayList("data", data)
            fragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, "ChooseDateRuleDialogFragment").commitAllowingStateLoss()
        }
    }
    /**
     * mData must already be filled by initData here, otherwise the adapter starts with no list.
     */
    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_date_rule).layoutManager = LinearLayoutManager(activity)
        mAdapter = DateRuleAdapter(mData)
        mAdapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_date_rule).adapter = mAdapter
    }

    /**
     * Reads the arguments and marks exactly the row whose index equals currentIndex; an
     * out-of-range index leaves every row unchecked.
     */
    override fun initData() {
        arguments?.let {
            //获取跳转页面的传值
            currentIndex = it.getInt("currentIndex")
            mData = it.getParcelableArrayList("data")
        }
        //选中传入的当前项
        mData?.forEachIndexed { index, dateRuleBean ->
            dateRuleBean.isCheck = index == currentIndex
        }
    }

    override fun initListener() {

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Single selection: only the tapped index stays checked.
        mData?.forEachIndexed { index, dateRuleBean ->
            dateRuleBean.isCheck = index == position
        }
        // The host receives the tapped rule immediately, before any custom date is picked.
        mAdapter.setList(mData)

        (activity as EditPlanActivity).updateDateRule(mAdapter.getItem(position))

        //判断是否需要定制自定义日期
        if (position == mData?.size?.minus(1)){

            // 获取当前日期
            val calendar: Calendar = Calendar.getInstance()
            // Defaults to today with a 1-based month, used when the custom row has no date yet.
            var year: Int = calendar.get(Calendar.YEAR )
            var month: Int = (calendar.get(Calendar.MONTH)+1)
            var day: Int = calendar.get(Calendar.DAY_OF_MONTH)

            // An empty subTitle means the custom row was never set, so today is written into it
            // and shown.
            if (TextUtils.isEmpty(mData?.get(position)?.subTitle)){
                //赋值
                mData?.get(position)?.year = year
                mData?.get(position)?.month = month
                mData?.get(position)?.day = day
                mData?.get(position)?.subTitle = "$year-$month-$day"
                mAdapter.setList(mData)
            }else{
                //获取原数据
                year =  mData?.get(position)?.year ?: 0
                // Reuses the saved date; a missing month becomes 0 and the picker below clamps it
                // to January.
                month = mData?.get(position)?.month ?: 0
                day   = mData?.get(position)?.day ?: 0
            }

            // 月份以1开始保存，DatePicker以0开始
            DatePickerDialog(activity,
                { _, y, m, d ->
                    mData?.get(position)?.year = y
                    // The picker month is 0-based, so picking index 11 is stored as month 12, and
                    // the subtitle shows the same value.
                    mData?.get(position)?.month = m + 1
                    mData?.get(position)?.day = d
                    mData?.get(position)?.subTitle = "$y-${m + 1}-$d"
                    mAdapter.setList(mData)
                }, year, if (month > 0) month - 1 else 0, day ).show()
        }
        else{
            // Ordinary rules close the dialog; the custom row keeps it open to show the picked
            // date.
            dismiss()
        }

    }

    override fun initLayout() = R.layout.dialog_date_rule
}
