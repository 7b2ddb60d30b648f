/*
 * Bottom-sheet list for picking a safe status. Go packs the starting index and the status list
 * into arguments and adds the dialog by tag. initData unpacks them and marks only the item at that
 * index as checked, and initView hands the list to the adapter. A tap on a row passes that item to
 * the hosting SafeActivity and closes the dialog. initView reads mData, so initData must run
 * first; otherwise the adapter is built with null.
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
import com.gardanex.smarthome.bean.SafeStatusBean
import com.gardanex.smarthome.ui.setting.adapter.SafeStatusAdapter

class ChooseSafeStatusFragment : BaseBottomDialogFragment(), OnItemClickListener {

    private var mData: ArrayList<SafeStatusBean>? = null
    private var currentIndex: Int = 0

    private lateinit var mAdapter: SafeStatusAdapter

    companion object {
        fun Go(
            activity: AppCompatActivity,
            currentIndex: Int,
            data: ArrayList<SafeStatusBean>?
        ) {
            val chooseSafeStatusFragment = ChooseSafeStatusFragment()
            val args = Bundle()
            args.putInt("currentIndex", currentIndex)
            args.putParcelableArrayList("data", data)
            chooseSafeStatusFragment.arguments = args

            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, but then this dialog may be missing after a restore.
            activity.supportFragmentManager.beginTransaction()
                .add(chooseSafeStatusFragment, "ChooseSafeStatusFragment").commitAllowingStateLoss()
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(
            activity
        )
        mAdapter = SafeStatusAdapter(mData).apply {
            setOnItemClickListener(this@ChooseSafeStatusFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_data).adapter = mAdapter
    }

    override fun initData() {
        // getInt already yields 0 for a missing key, so the fallback 0 only applies when no
        // arguments are set at all.
        currentIndex = arguments?.getInt("currentIndex") ?: 0
        mData = arguments?.getParcelableArrayList("data")

        // With currentIndex 2 and four items, only item 2 ends with isCheck true; an index outside
        // the list leaves every item unchecked.
        mData?.forEachIndexed { index, safeStatusBean ->
            safeStatusBean.isCheck = index == currentIndex
        }
    }


    override fun initListener() {
    }

    override fun initLayout(): Int {
        return R.layout.dialog_safe_status
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws unless the host is a SafeActivity.
        val safeActivity = activity as SafeActivity
        safeActivity.updateSafeStatus(mAdapter.getItem(position))


        dismiss()
    }
}
