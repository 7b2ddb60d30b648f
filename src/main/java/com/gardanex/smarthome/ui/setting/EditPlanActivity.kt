/*
 * Hosts the screen for editing or adding a plan, with a boolean extra that decides the title and
 * whether the delete link shows. The view model is bound to the layout and supplies the hour,
 * minute and AM/PM wheel lists and the date-rule, room and scene choices. Each of the three rows
 * opens a picker seeded with the current index and full list. updateDateRule, updateRoom and
 * updateScene write a chosen bean back and recompute its index by title.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DateRuleBean
import com.gardanex.smarthome.bean.RoomByPlanBean
import com.gardanex.smarthome.bean.SceneByPlanBean
import com.gardanex.smarthome.databinding.ActivityEditPlanBinding
import com.gardanex.smarthome.ext.showAlertDialog
import com.gardanex.smarthome.viewmodel.state.EditPlanViewModel

class EditPlanActivity : BaseActivity<EditPlanViewModel, ActivityEditPlanBinding>() {

    companion object {
        /**
         * Callers that omit the flag get edit mode, in which the delete link is shown.
         */
        fun Go(context: Context, isFromEditPlan: Boolean = true) {
            val intent = Intent(context, EditPlanActivity::class.java)
            intent.putExtra("isFromEditPlan", isFromEditPlan)
            context.startActivity(intent)
        }
    }

    private var isFromEditPlan: Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        // A missing extras bundle falls back to edit mode, but getBoolean on an existing bundle
        // without the key returns false.
        isFromEditPlan = intent.extras?.getBoolean("isFromEditPlan") ?: true
        setThemeTitle(if (isFromEditPlan) "编辑计划" else "新增计划")
        setRightImage(R.drawable.icon_confirm)
        // Called before the wheel setup below, which reads mHours, mMinutes and mAmOrPm from the
        // view model.
        mViewModel.initData()

        // Assigning flags replaces every existing paint flag with the underline flag alone.
        mDatabind.tvDeletePlan.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mDatabind.tvDeletePlan.visibility = if (isFromEditPlan) View.VISIBLE else View.GONE
        mDatabind.wheelHour.setSoundEffect(true)
        mDatabind.wheelMinute.setSoundEffect(true)
        mDatabind.wheelAmOrPm.setSoundEffect(true)
        mDatabind.wheelHour.setTextSize(24f, true)
        mDatabind.wheelMinute.setTextSize(24f, true)
        mDatabind.wheelAmOrPm.setTextSize(24f, true)
        mDatabind.wheelHour.setData(mViewModel.mHours.value as List<String>)
        mDatabind.wheelMinute.setData(mViewModel.mMinutes.value as List<String>)
        mDatabind.wheelAmOrPm.setData(mViewModel.mAmOrPm.value as List<String>)
        // The index and list are read when the row is clicked, so the picker gets whatever the
        // view model holds then, possibly null.
        mDatabind.llDateRule.setOnClickListener {
            ChooseDateRuleDialogFragment.Go(
                mActivity,
                mViewModel.currentDateRuleIndex.value,
                mViewModel.dateRuleList.value
            )
        }
        mDatabind.llChooseScope.setOnClickListener {
            ChooseRoomByPlanFragment.Go(
                mActivity,
                mViewModel.currentRoomIndex.value,
                mViewModel.roomList.value
            )
        }
        mDatabind.llChooseScene.setOnClickListener {
            ChooseSceneByPlanFragment.Go(
                mActivity,
                mViewModel.currentSceneIndex.value,
                mViewModel.sceneList.value
            )
        }
        mDatabind.tvDeletePlan.setOnClickListener {
            deletePlan()
        }
        fl_right?.setOnClickListener {
            finish()
        }
    }

    private fun deletePlan() {
        showAlertDialog("确定要删除该计划吗", {
            finish()
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_edit_plan
    }

    /**
     * Entries are matched by title, not identity, and every entry is checked so the last match
     * wins: titles [A, B, A] with A chosen give index 2. With no match, the previous index is
     * kept.
     */
    fun updateDateRule(data: DateRuleBean) {
        mViewModel.currentDateRule.value = data
        var index = 0
        mViewModel.dateRuleList.value?.forEach {
            if (TextUtils.equals(it.title, mViewModel.currentDateRule.value?.title)) {
                mViewModel.currentDateRuleIndex.value = index
            }
            index++
        }
    }

    /**
     * The same title search as updateDateRule, over roomList and currentRoomIndex.
     */
    fun updateRoom(data: RoomByPlanBean) {
        mViewModel.currentRoom.value = data
        var index = 0
        mViewModel.roomList.value?.forEach {
            if (TextUtils.equals(it.title, mViewModel.currentRoom.value?.title)) {
                mViewModel.currentRoomIndex.value = index
            }
            index++
        }
    }

    /**
     * The same title search as updateDateRule, over sceneList and currentSceneIndex.
     */
    fun updateScene(data: SceneByPlanBean) {
        mViewModel.currentScene.value = data
        var index = 0
        mViewModel.sceneList.value?.forEach {
            if (TextUtils.equals(it.title, mViewModel.currentScene.value?.title)) {
                mViewModel.currentSceneIndex.value = index
            }
            index++
        }
    }
}
