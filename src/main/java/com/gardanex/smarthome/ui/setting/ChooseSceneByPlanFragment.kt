/*
 * Bottom-sheet list for picking the scene a plan should use. Go stores the starting index and
 * scene list as arguments, and initData marks only the entry at that index as checked. initView
 * then wires the list into a SceneByPlanAdapter on rv_date_rule. Tapping a row sends that scene to
 * the hosting EditPlanActivity and then dismisses. The adapter gets whatever mData holds when
 * initView runs, so initData must come first.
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
import com.gardanex.smarthome.bean.SceneByPlanBean
import com.gardanex.smarthome.ui.setting.adapter.SceneByPlanAdapter

class ChooseSceneByPlanFragment : BaseBottomDialogFragment(), OnItemClickListener {


    private var mData: ArrayList<SceneByPlanBean>? = null
    private var currentIndex: Int = 0

    private lateinit var mAdapter: SceneByPlanAdapter

    companion object {
        fun Go(
            activity: AppCompatActivity,
            currentIndex: Int,
            data: ArrayList<SceneByPlanBean>?
        ) {
            val chooseSceneByPlanFragment = ChooseSceneByPlanFragment()
            val args = Bundle()
            args.putInt("currentIndex", currentIndex)
            args.putParcelableArrayList("data", data)
            chooseSceneByPlanFragment.arguments = args

            // The tag lets the fragment manager find this dialog later; commitAllowingStateLoss
            // still adds it after state is saved, but then it may not survive a restore.
            activity.supportFragmentManager.beginTransaction()
                .add(chooseSceneByPlanFragment, "ChooseSceneByPlanFragment").commitAllowingStateLoss()
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_date_rule).layoutManager = LinearLayoutManager(
            activity
        )
        mAdapter = SceneByPlanAdapter(mData).apply {
            setOnItemClickListener(this@ChooseSceneByPlanFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_date_rule).adapter = mAdapter
    }

    override fun initData() {
        currentIndex = arguments?.getInt("currentIndex") ?: 0
        mData = arguments?.getParcelableArrayList("data")

        // Example: currentIndex 0 checks the first scene and clears isCheck on every other one,
        // including any flag left set by an earlier pick.
        mData?.forEachIndexed { index, sceneByPlanBean ->
            sceneByPlanBean.isCheck = index == currentIndex
        }
    }


    override fun initListener() {
    }

    override fun initLayout(): Int {
        return R.layout.dialog_date_rule
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any host other than EditPlanActivity makes this cast throw.
        val editPlanActivity = activity as EditPlanActivity
        editPlanActivity.updateScene(mAdapter.getItem(position))


        dismiss()
    }
}
