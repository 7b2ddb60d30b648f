/*
 * Binds house members to rows, labelling administrators and showing the more button only when the
 * viewer is an administrator and the member is not one.
 */
package com.gardanex.smarthome.ui.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.enums.MemberIdentityTypeEnum
import com.gardanex.smarthome.bean.response.HouseMemberResponse
import com.gardanex.smarthome.ui.setting.EditHouseActivity

/**
 * 成员列表Adapter
 */
class MemberAdapter(data: ArrayList<HouseMemberResponse.Member>) :
    BaseQuickAdapter<HouseMemberResponse.Member, BaseViewHolder>(R.layout.item_member, data) {
    override fun convert(helper: BaseViewHolder, item: HouseMemberResponse.Member) {

        // The adapter must live in an EditHouseActivity, or this cast throws; a null
        // isAdministrator counts as false.
        val showDel = (context as EditHouseActivity).mViewModel.isAdministrator.value?: false

        // Administrator rows never get the more button, even for an administrator viewer.
        val canDel = (MemberIdentityTypeEnum.ADMINISTRATOR.type != item.identity && showDel)

        helper.setText(R.id.tv_number, item.name)
            .setGone(R.id.tv_label, !(MemberIdentityTypeEnum.ADMINISTRATOR.type == item.identity))
            .setGone(R.id.fl_more,!canDel)
    }
}
