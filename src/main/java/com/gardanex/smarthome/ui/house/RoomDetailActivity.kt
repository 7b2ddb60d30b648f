/*
 * Shows one room's detail screen: its temperature, humidity and PM2.5 readings, a three-column
 * grid of scenes, and a room name that slides toward the centre and shrinks as the page scrolls.
 * initView reads the launch extras and hands them to the view model. It builds the grid, then
 * reorders the scenes from a cached JSON map keyed by house serial, then room id, then scene id.
 * Dragging a scene swaps entries in the view model's list, and when the drag ends clearView writes
 * the new positions back into that same cache. Tapping a scene runs it and marks it open, and a
 * coroutine clears the mark two seconds later.
 */
package com.gardanex.smarthome.ui.house

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.RoomInfoBean
import com.gardanex.smarthome.bean.SceneBean
import com.gardanex.smarthome.bean.SortSceneBean
import com.gardanex.smarthome.bean.event.BackgroundEvent
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.databinding.ActivityRoomDetailBinding
import com.gardanex.smarthome.ext.getScreenWidth
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.ui.house.adapter.SceneAdapter
import com.gardanex.smarthome.ui.widget.grid.OnRecyclerItemClickListener
import com.gardanex.smarthome.viewmodel.state.RoomDetailViewModel

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the scroller's listener so that onScrollChange can drive the title fade and the
 * room-name animation.
 */
class RoomDetailActivity :
    BaseActivity<RoomDetailViewModel, ActivityRoomDetailBinding>(),
    ConsecutiveScrollerLayout.OnScrollChangeListener {
    private var houseInfo: HouseCardResponse.HouseInfo? = null
    private var isDay = false
    private var roomInfoBean: RoomInfoBean? = null
    /**
     * The room name's starting position and width; a value of zero means it has not been measured
     * or restored yet.
     */
    private var roomNameX = 0f
    private var roomNameY = 0f
    private var roomNameWidth = 0f
    private var roomNameViewScale: Float = 1f
    /**
     * The room name scales linearly from maxScale at rest down to minScale once it has finished
     * moving.
     */
    private val minScale = 0.7f
    private val maxScale = 1.0f

    companion object {
        /**
         * Starts the screen with the room index and the two Parcelable objects that initView reads
         * back under the same keys.
         */
        fun Go(
            context: Context,
            index: Int,
            houseInfo: HouseCardResponse.HouseInfo?,
            roomInfoBean: RoomInfoBean?
        ) {
            val intent = Intent(
                context, RoomDetailActivity::class.java
            )
            intent.putExtra("index", index)
            intent.putExtra("houseInfo", houseInfo)
            intent.putExtra("roomInfoBean", roomInfoBean)
            context.startActivity(intent)
        }
    }

    /**
     * Keeps the measured name geometry across recreation, so the posted measurement in initView
     * does not take a position that the scroll has already moved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat("roomNameX", roomNameX)
        outState.putFloat("roomNameY", roomNameY)
        outState.putFloat("roomNameWidth", roomNameWidth)
        outState.putFloat("roomNameViewScale", roomNameViewScale)
        super.onSaveInstanceState(outState)
    }

    override fun layoutId() = R.layout.activity_room_detail
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.setViewModel(mViewModel)
        // getInt already returns 0 for a missing key; the elvis only covers an intent with no
        // extras at all.
        mViewModel.roomIndex.value = intent?.extras?.getInt("index") ?: 0
        houseInfo = intent?.extras?.getParcelable<HouseCardResponse.HouseInfo>("houseInfo")
        roomInfoBean = intent?.extras?.getParcelable<RoomInfoBean>("roomInfoBean")
        mViewModel.initData(houseInfo, roomInfoBean)
        // Must run before the saved-order block below, because that block calls mAdapter.setList
        // on the adapter created here.
        initRecyclerView()
        // A missing cache, unparsable JSON, or no entry for this house or room all end as null
        // through runCatching, so the scenes keep the view model's order.
        val savedSceneSortMap = runCatching {
            val localSortJson = CacheUtils.getString("localSort")
            LogUtil.i("localSortJson:$localSortJson")
            Gson().fromJson<HashMap<String, HashMap<String, HashMap<String, Int>>>>(
                localSortJson,
                object : TypeToken<HashMap<String, HashMap<String, HashMap<String, Int>>>>() {}.type
            )[houseInfo?.mind_sn]?.get(roomInfoBean?.resource?.resource_id)
        }.getOrNull()
        // Example: a saved map {B:0, A:1} with data [A, B, C] gives sortList [(1,A), (0,B)],
        // sorted to [B, A]; C has no saved position and is appended, giving [B, A, C].
        savedSceneSortMap?.takeIf { it.isNotEmpty() }?.let { sortMap ->
            val notSortList = arrayListOf<SceneBean>()
            val sortList = arrayListOf<SortSceneBean>()
            val resultList = arrayListOf<SceneBean>()
            mViewModel.mData.value?.forEach { item ->
                var find = false
                sortMap.forEach { key, data ->
                    if (TextUtils.equals(item.resource_id, key)) {
                        sortList.add(SortSceneBean(data, item))
                        find = true
                    }
                }
                if (!find) {
                    notSortList.add(item)
                }
            }
            if (sortList.size > 1) {
                sortList.sortBy { it.sort }
            }
            resultList.addAll(sortList.map { it.scene }.toList())
            resultList.addAll(notSortList.toList())
            mViewModel.mData.value = resultList
            mAdapter.setList(resultList)
        }

        // TextUtils.isEmpty is true for null as well as "", so a missing reading shows "-".
        mViewModel.temperature.value =
            if (TextUtils.isEmpty(roomInfoBean?.temperature)) "-" else roomInfoBean?.temperature.toString()
        mViewModel.airHumidity.value =
            if (TextUtils.isEmpty(roomInfoBean?.humidity)) "-" else roomInfoBean?.humidity.toString()

        if (!TextUtils.isEmpty(roomInfoBean?.pm25)) {
            val pm25 = roomInfoBean?.pm25?.toInt() ?: 0
            mViewModel.airQuality.value =
                if (TextUtils.isEmpty(roomInfoBean?.pm25)) "-" else (roomInfoBean?.pm25?.toInt() ?: 0)
                    .toString()
            mViewModel.airQualityLevel.value = mViewModel.getPM25Result(pm25)
            // A PM2.5 value below 35 gets the light blue badge and anything higher gets orange;
            // for example, 20 is blue and 35 is orange.
            mDatabind.vAirStatus.setBackgroundResource(if (pm25 < 35) R.drawable.shape_temp_status_light_blue else R.drawable.shape_temp_status_light_orange)
        }

        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.flBack.setOnClickListener {
            finish()
        }
        mDatabind.flDevice.setOnClickListener {
            // Captures the whole window from the drawing cache and posts it as a BackgroundEvent
            // before opening the device list for the same room.
            window.decorView.isDrawingCacheEnabled = true
            val bitmap: Bitmap = window.decorView.drawingCache
            LiveEventBus.get(BackgroundEvent::class.java)
                .post(
                    BackgroundEvent(bitmap)
                )
            DeviceListActivity.Go(mActivity, mViewModel.roomIndex.value, houseInfo, roomInfoBean)
        }
        mDatabind.scrollerLayout.setOnVerticalScrollChangeListener(this)
        // The posted block runs after layout, so x, y and width are real measured values. Each is
        // taken only if still zero, so nonzero values restored from savedInstanceState below,
        // which run first, are kept.
        mDatabind.tvRoomName.post {
            if (roomNameX == 0f) roomNameX = mDatabind.tvRoomName.x
            if (roomNameY == 0f) roomNameY = mDatabind.tvRoomName.y
            if (roomNameWidth == 0f) roomNameWidth =
                mDatabind.tvRoomName.width.toFloat()
        }
        savedInstanceState?.let {
            roomNameX = it.getFloat("roomNameX")
            roomNameY = it.getFloat("roomNameY")
            roomNameWidth = it.getFloat("roomNameWidth")
            roomNameViewScale = it.getFloat("roomNameViewScale")
        }
    }

    /**
     * The pending coroutine that clears the open marks; a new tap cancels it and starts a fresh
     * one.
     */
    private var job: Job? = null

    private fun initRecyclerView() {
        mDatabind.rvScene.layoutManager = GridLayoutManager(mActivity, 3)
        mAdapter = SceneAdapter(mViewModel.mData.value)
        mDatabind.rvScene.adapter = mAdapter
        mDatabind.rvScene.addOnItemTouchListener(object :
            OnRecyclerItemClickListener(mDatabind.rvScene) {
            // A long press starts the drag through the helper and gives a 70 ms vibration.
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                mItemTouchHelper.startDrag(vh)
                //获取系统震动服务
                val vib: Vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                //震动70毫秒
                vib.vibrate(70)
            }

            // Only the scene at the tapped position is executed and marked open; every other scene
            // is marked closed, and setList rebinds the grid.
            override fun onItemClick(vh: RecyclerView.ViewHolder) {
                mViewModel.mData.value?.forEachIndexed { index, sceneBean ->
                    if (index == vh.layoutPosition) {
                        mRequestViewModel.executeScene(sceneBean.resource_id)
                        sceneBean.isOpen = true
                        startHideThread()
                    } else {
                        sceneBean.isOpen = false
                    }
                }
                mAdapter.setList(mViewModel.mData.value)
            }

        })
        mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Grid items may be dragged in all four directions, other layouts only vertically;
                // swipe flags are always 0.
                if (recyclerView.layoutManager is GridLayoutManager) {
                    val dragFlags =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    return makeMovementFlags(dragFlags, 0)
                }
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the item by a chain of adjacent swaps, which equals a remove and insert.
                // Example: from 1 to 4 swaps (1,2), (2,3), (3,4), so the item lands at 4 and items
                // 2 to 4 shift back by one. From 4 to 1 swaps (4,3), (3,2), (2,1).
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        mViewModel.mData.value?.let { data ->
                            Collections.swap(
                                data,
                                i,
                                i + 1
                            )
                        }
                    }
                } else {
                    var i = fromPosition
                    while (i >= toPosition + 1) {
                        mViewModel.mData.value?.let { data ->
                            Collections.swap(
                                data,
                                i,
                                i - 1
                            )
                        }
                        i--
                    }
                }
                //相应的添加和去除数据
                mAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            // Runs when a drag begins; the layout params are reassigned so the changed
            // isConsecutive flag takes effect.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 长按手指头选中item，开始拖动，拖动期间关闭连续滑动
                    val layoutParams =
                        mDatabind.rvScene.layoutParams as ConsecutiveScrollerLayout.LayoutParams
                    layoutParams.isConsecutive = false
                    mDatabind.rvScene.layoutParams = layoutParams
                }
            }

            // Called when the drag ends. The background reset and the restore of consecutive
            // scrolling are skipped while the RecyclerView is mid-layout, but the order is saved
            // in every case.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (!recyclerView.isComputingLayout) {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    // 拖动结束，恢复连续滑动
                    val layoutParams =
                        mDatabind.rvScene.layoutParams as ConsecutiveScrollerLayout.LayoutParams
                    layoutParams.isConsecutive = true
                    mDatabind.rvScene.layoutParams = layoutParams
                }

                // 遍历列表数据，获取每个item的顺序并保存
                // 设置房屋和房间ID
                val mindSn: String? = houseInfo?.mind_sn
                // Builds house serial to room id to scene id to index for this room only; for
                // example, the list [B, A, C] becomes {B:0, A:1, C:2}.
                val houseSortedMap = hashMapOf<String?, HashMap<String?, HashMap<String?, Int>>>()
                val roomSortedMap = hashMapOf<String?, HashMap<String?, Int>>()
                val sceneSortedMap = hashMapOf<String?, Int>()
                mViewModel.mData.value?.forEachIndexed { index, data ->
                    sceneSortedMap[data.resource_id] = index
                }
                roomSortedMap[roomInfoBean?.resource?.resource_id] = sceneSortedMap
                houseSortedMap[mindSn] = roomSortedMap
                // 检查现有数据并更新或添加新数据
                val localSortJson = CacheUtils.getString("localSort")
                if (!TextUtils.isEmpty(localSortJson)) {
                    val localSortMap = Gson().fromJson<HashMap<String?, HashMap<String?, HashMap<String?, Int>>>>(
                        localSortJson,
                        object : TypeToken<HashMap<String?, HashMap<String?, HashMap<String?, Int>>>>() {}.type
                    )

                    // 遍历新的排序数据
                    houseSortedMap.forEach { (id, sortMap) ->

                        // 检查已有的数据是否包含了当前的 ID
                        if (localSortMap.containsKey(id)) {
                            // 更新已有的数据
                            localSortMap.forEach { (key, value) ->
                                if (TextUtils.equals(key, id)) {
                                    // putAll into this house's room map replaces only this room's
                                    // entry, so other rooms of the same house and other houses
                                    // keep their saved order.
                                    value.putAll(sortMap)
                                }
                            }
                        } else {
                            // 如果无法找到匹配的 ID，则将新数据添加到已有的数据中
                            localSortMap[id] = sortMap
                        }
                    }

                    // 将更新后的数据保存到 localSortJson 中
                    CacheUtils.putString("localSort", Gson().toJson(localSortMap))
                    LogUtil.i("localSortJson:${Gson().toJson(localSortMap)}")

                } else {
                    // With no cache yet, only this house's nested map is stored.
                    CacheUtils.putString("localSort", Gson().toJson(houseSortedMap))
                    LogUtil.i("localSortJson:${Gson().toJson(houseSortedMap)}")
                }
            }
        })
        mItemTouchHelper.attachToRecyclerView(mDatabind.rvScene)
    }

    lateinit var mAdapter: SceneAdapter
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Title alpha is 1 − scrollY × 0.01, so it is 1 at 0, 0.5 at 50 and 0 at 100; a non-positive
     * scroll is clamped to 1.
     */
    override fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        val showLimit = 1f

        val alpha = showLimit - scrollY * 0.01f
        if (alpha >= showLimit) {
            mDatabind.bvTopInfo.alpha = showLimit
            mDatabind.ivTopInfoCursor.alpha = showLimit
        } else {
            mDatabind.bvTopInfo.alpha = alpha
            mDatabind.ivTopInfoCursor.alpha = alpha

        }
        // The horizontal distance to travel: half the screen minus half the name width, minus its
        // start x, minus 24dp. For example, a 1080 screen, a 200 width, x 48 and 24dp at 72 give
        // 540 − 100 − 48 − 72 = 320.
        val needMoveX = getScreenWidth() / 2 - roomNameWidth / 2 - roomNameX -
                resources.getDimension(R.dimen.dp_24)
        var currentX = 0f
        var currentY = roomNameY
        val finalY = resources.getDimension(R.dimen.dp_15).toInt()
        // Scrolling down moves x by twice scrollY and interpolates y linearly from roomNameY to
        // 15dp. With needMoveX 320, start y 200, final y 45 and scrollY 80, x is 160 and y is 200
        // − 155/320 × 160 = 122.5, drawn at 122. At scrollY 200, x would be 400, so it is capped
        // at 320 and y becomes 45.
        if (scrollY > oldScrollY) {
            val moveX = 2 * scrollY
            currentX = moveX.toFloat()
            if (currentX <= needMoveX) {
                currentY -= (currentY - finalY) / needMoveX * currentX
            } else {
                currentX = needMoveX.toInt().toFloat()
                currentY = finalY.toFloat()
            }
        } else {
            // Scrolling up uses the same capped formula. A negative scroll, as in overscroll,
            // leaves x at 0 and y at its starting value.
            val moveX = 2 * scrollY
            if (moveX >= 0) {
                currentX = if (moveX >= needMoveX) {
                    needMoveX.toInt().toFloat()
                } else {
                    moveX.toFloat()
                }
                currentY -= (currentY - finalY) / needMoveX * currentX
            } else {
                currentX = 0f
            }
        }
        mDatabind.tvRoomName.x = currentX
        mDatabind.tvRoomName.y = currentY.toInt().toFloat()
        try {
            val scaleSubtract = maxScale - minScale
            // The scale falls by 0.3 across the full travel, so it is 0.85 at x 160 of 320 and 0.7
            // at the end. It is stored for onSaveInstanceState.
            val scale = maxScale - scaleSubtract / needMoveX * currentX
            mDatabind.tvRoomName.scaleX = scale
            mDatabind.tvRoomName.scaleY = scale
            roomNameViewScale = scale
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Cancels the previous timer so the open mark lasts two seconds after the latest tap. The wait
     * runs on IO, and clearing isOpen and rebinding the adapter happen back on the main thread.
     */
    private fun startHideThread() {
        job?.let {
            it.cancel()
        }

        job = null
        job = GlobalScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                mAdapter.data.forEachIndexed { index, sceneBean ->
                    sceneBean.isOpen = false
                }
                mAdapter.setList(mAdapter.data)
            }
        }

    }
}
