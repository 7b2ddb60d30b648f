/*
 * Lets the user choose which rooms of one house are shown. The house arrives as a parcelable
 * extra, its rooms come from DataHelper's room map, and every room starts out visible in mData,
 * the list that backs RoomDisplayAdapter. A saved per-house config, fetched through
 * RequestEditHouseViewModel, then overwrites the visible flags by list position. Each toggle in
 * updateHouseConfig flips one flag, sends the whole list back as JSON and redraws the summary of
 * total and shown rooms.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.HouseConfigBean
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.databinding.ActivityRoomManageBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.ui.setting.adapter.RoomDisplayAdapter
import com.gardanex.smarthome.viewmodel.request.RequestEditHouseViewModel
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.parseState

class RoomManageActivity : BaseActivity<MainViewModel, ActivityRoomManageBinding>() {
    companion object {
        /**
         * The extra key "houseInfo" must match the key that initView reads back with
         * getParcelable.
         */
        fun Go(
            context: Context,
            houseInfo: HouseCardResponse.HouseInfo?,
        ) {
            val intent = Intent(context, RoomManageActivity::class.java)
            intent.putExtra("houseInfo", houseInfo)
            context.startActivity(intent)
        }
    }

    var houseInfo: HouseCardResponse.HouseInfo? = null
    /**
     * Assigned in initView, and the config observer writes rows through it, so it must exist
     * before a config result is delivered.
     */
    lateinit var mAdapter: RoomDisplayAdapter

    /**
     * 显示的房间列表数据
     */
    private var mData: ArrayList<HouseConfigBean>? = null

    private val requestViewModel: RequestEditHouseViewModel by viewModels()
    override fun createObserver() {
        requestViewModel.houseConfigResult.observe(this) { state ->
            parseState(
                state,
                { response ->
                    runCatching {
                        // Any parse failure inside runCatching is swallowed, which leaves the
                        // all-visible list built in initView. A room past the saved list is hidden.
                        val list =
                            Gson().fromJson<ArrayList<HouseConfigBean>>(
                                response?.value,
                                object : TypeToken<ArrayList<HouseConfigBean?>?>() {}.type
                            )
                        // An empty or null saved list changes nothing, so every room stays
                        // visible.
                        if (CollectionUtils.isNotEmpty(list)) {
                            // Saved flags are matched to rooms by position in the room map, not by
                            // resource_id: with three rooms and a saved list of two entries, rooms
                            // 0 and 1 take the saved flags.
                            DataHelper.getRoomMap()[houseInfo?.house_id]?.forEachIndexed { index, resource ->
                                val show = list?.getOrNull(index)?.show ?: false
                                // A room without a "name" attribute gets the text "null", because
                                // toString is called on a nullable value.
                                mAdapter.setData(
                                    index,
                                    HouseConfigBean(resource.resource_id, resource.attributes?.get("name").toString(), show)
                                )
                            }
                            updateRoomInfo()
                        }
                    }
                },
                { showToast(this, it.errorMsg) }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("房间管理")
        houseInfo = intent?.extras?.getParcelable("houseInfo")

        // Every room starts as shown; this is the list the adapter displays and the list that
        // updateHouseConfig later serializes.
        val list = DataHelper.getRoomMap()[houseInfo?.house_id]
        mData =
            list?.map {
                HouseConfigBean(it.resource_id, it.attributes?.get("name").toString(), true)
            } as? ArrayList<HouseConfigBean>
        // The request is sent before the adapter is built, and its result is applied by the
        // observer set up in createObserver.
        requestViewModel.getHouseConfig(houseInfo?.house_id)
        mDatabind.rvRoom.run {
            layoutManager = LinearLayoutManager(mActivity)
            mAdapter = RoomDisplayAdapter(mData)
            adapter = mAdapter
        }
        // Draws the summary from the all-visible list; it is drawn again once saved flags arrive.
        updateRoomInfo()
        findViewById<TextView>(R.id.tv_name).text = houseInfo?.name
        // The current-house marker in the included card is hidden on this screen.
        mDatabind.includeCard.findViewById<LinearLayout>(R.id.ll_current).isVisible = false
        // Only the two top corners are rounded, by the dp_30 dimension, since
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
        // order.
        Glide
            .with(mActivity)
            .load(R.drawable.icon_temp_house_card)
            .apply(
                RequestOptions.bitmapTransform(
                    GranularRoundedCorners(
                        resources.getDimension(R.dimen.dp_30),
                        resources.getDimension(R.dimen.dp_30),
                        0f,
                        0f
                    )
                )
            ).into(findViewById<ImageView>(R.id.iv_bg))
    }

    /**
     * Flips the stored flag of the row at position, and a null flag becomes true; a position
     * outside the list throws from get.
     */
    fun updateHouseConfig(
        position: Int,
        isChecked: Boolean,
    ) {
        mData?.get(position)?.show =
            mData?.get(position)?.show?.let {
                !it
            } ?: true
        // 使用延迟后的时间测试刷新item
        mDatabind.rvRoom.postDelayed({ mAdapter.notifyItemChanged(position) }, 50)
        // The whole list is sent every time, in the same JSON shape that the observer parses back
        // by index.
        requestViewModel.setHouseConfig(houseInfo?.house_id, Gson().toJson(mData))
        updateRoomInfo()
    }

    /**
     * Counts rows whose show flag is true; gives 0 when there is no room list.
     */
    val displayRoomCount: Int
        get() {
            return mData?.count { it.show } ?: 0
        }

    /**
     * The total comes from DataHelper and the shown count from mData: with 5 rooms and 3 shown,
     * the text reads 5个房间 显示3个, and the 3 is coloured through the font tag.
     */
    fun updateRoomInfo() {
        findViewById<TextView>(R.id.tv_info).text =
            Html.fromHtml(
                (
                    DataHelper.getRoomCountByHouse(houseInfo?.house_id).toString() + "个房间 显示<font " +
                        "color=\"#5FD8D1\">" +
                        displayRoomCount +
                        "</font>个"
                    )
            )
    }

    override fun layoutId(): Int = R.layout.activity_room_manage
}
