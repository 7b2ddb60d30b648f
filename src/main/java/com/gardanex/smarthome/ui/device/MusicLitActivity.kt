/*
 * Shows a music device's play list and lets the user play, pause or pick tracks while keeping the
 * screen in step with the device. On start it shows the cached list, asks the request view model
 * for a fresh one when needed, then polls play status and current song every two seconds on the
 * main thread until the activity is destroyed. Three observers fold the results into the shared
 * fields curPlayMusicName, curPlayMusicIndex, curMusic and isPlay and into each item's isPLay
 * flag. The click handlers change the same state, then refresh the adapter and the play icon.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.response.MusicInfoBean
import com.gardanex.smarthome.bean.response.MusicListBean
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.databinding.ActivityMusicListBinding
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.ui.device.adapter.MusicAdapter
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.parseState

class MusicLitActivity : BaseActivity<CurtainViewModel, ActivityMusicListBinding>(),
    OnItemClickListener {
    /**
     * Device whose resource_id keys every request, the cached list and the load-time map.
     */
    var data: DeviceBean? = null
    private var roomName: String? = null
    /**
     * Last track name reported by the device or picked by the user; used to find the index once a
     * list arrives.
     */
    var curPlayMusicName: String? = ""
    var curPlayMusicIndex = 0
    var curMusic: MusicInfoBean? = null
    /**
     * Local play state, flipped at once on user action and later overwritten by the polled status.
     */
    var isPlay: Boolean = true
    lateinit var mAdapter: MusicAdapter
    var mData: ArrayList<MusicInfoBean>? = arrayListOf()
    private var job: Job? = null
    override fun initView(savedInstanceState: Bundle?) {
        setThemeTitle("我的歌单")
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.setViewModel(mViewModel)

        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        // The cached list fills the screen before any network result arrives.
        mData = CacheUtils.getMusicList(data?.resource_id)

        // Reload the play list only if the last request is at least three minutes old
        val loadTime = DataHelper.musicDeviceMap[data?.resource_id]
        // The time is stored only when none exists, so once three minutes have passed since it,
        // every opening reloads.
        if (loadTime != null && loadTime > 0) {
            if (System.currentTimeMillis() - loadTime >= 180 * 1000) {
                mRequestViewModel.executeGetPlayMusicListMethod(data?.resource_id)
            }
        } else {
            DataHelper.musicDeviceMap[data?.resource_id] = System.currentTimeMillis()
            mRequestViewModel.executeGetPlayMusicListMethod(data?.resource_id)
        }

        // One immediate current-song request, so the label is filled before the first poll tick.
        mRequestViewModel.getMusicPlayCurrentSong(data?.resource_id)
        mAdapter = MusicAdapter(mData)
        mDatabind.rvMusic.layoutManager = LinearLayoutManager(this)
        mDatabind.rvMusic.adapter = mAdapter

        mDatabind.ivPlay.setOnClickListener { playOrPause() }

        mDatabind.clTab.setOnClickListener {
            // The player screen needs a list to index into, so taps do nothing while it is empty.
            if (!mData.isNullOrEmpty()) {
                MusicActivity.Go(mActivity, data, roomName, curPlayMusicIndex, curMusic, mData)
            }
        }
        mAdapter.setOnItemClickListener(this)

        // Poll play status and current song every two seconds
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                mRequestViewModel.getMusicPlayStatus(data?.resource_id)
                mRequestViewModel.getMusicPlayCurrentSong(data?.resource_id)
                delay(2000)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        mRequestViewModel.getMusicPlayCurrentSong(data?.resource_id)
    }

    companion object {
        fun Go(
            context: Context,
            data: DeviceBean?,
            roomName: String?
        ) {
            val intent = Intent(context, MusicLitActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun createObserver() {
        super.createObserver()
        mRequestViewModel.musicListResult.observe(this) {
            parseState(it, { t ->
                if (t != null) {
                    // Serialising and parsing again turns whatever type the result holds into
                    // MusicListBean.
                    val bean = Gson().fromJson(Gson().toJson(t), MusicListBean::class.java)
                    mData = bean?.musics?.map {
                        // Each name gets a random length from 180 to 299 seconds, since nextInt
                        // excludes its upper bound.
                        MusicInfoBean(it, Random.nextInt(180, 300))
                    } as ArrayList<MusicInfoBean>?

                    CacheUtils.saveMusicList(data?.resource_id, mData)
                    mAdapter.setList(mData)
                    if (!mData.isNullOrEmpty()) {
                        // The track the device reported playing, else the first one.
                        curPlayMusicIndex = mData!!.indexOfFirst { it.name == curPlayMusicName }.coerceAtLeast(0)
                        // With names A, B, C and curPlayMusicName B, the index is 1; an unknown or
                        // empty name gives -1, which becomes 0.
                        curMusic = mData?.get(curPlayMusicIndex)
                    }
                    curPlayMusicName = curMusic?.name
                    // Only an empty label is filled, so a name already set by the current-song
                    // observer is kept.
                    if (TextUtils.isEmpty(mDatabind.tvCurMusicName.text)) {
                        mDatabind.tvCurMusicName.text = curMusic?.name
                    }
                    LogUtil.i("执行获取音乐列表函数 执行函数成功")
                }
            }, {
                LogUtil.i("执行获取音乐列表函数 执行函数失败")
            })
        }
        mRequestViewModel.musicCurrentSongResult.observe(this) {
            parseState(it, { t ->
                t.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        curPlayMusicName = it
                        mData?.forEachIndexed { index, item ->
                            item.isPLay = TextUtils.equals(item.name, it)
                            if (TextUtils.equals(item.name, it)) {
                                curPlayMusicIndex = index
                                curMusic = item
                                mDatabind.tvCurMusicName.text = curPlayMusicName
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }, {
                LogUtil.e("获取当前播放的歌曲失败")
            })
        }
        mRequestViewModel.musicPlayStatusResult.observe(this) {
            parseState(it, { t ->
                t.forEach {
                    // Only the text "true", in any letter case, counts as playing; null counts as
                    // paused.
                    isPlay = it?.toBoolean() ?: false
                    mDatabind.ivPlay.setImageResource(
                        if (isPlay) R.drawable.icon_cur_music_pause else R.drawable.icon_cur_music_start
                    )
                }
            }, { LogUtil.e("获取音乐设备播放状态失败") })
        }
    }

    /**
     * Tapping the track marked as playing pauses it; any other tap sends the whole name list with
     * the tapped index, so the device plays from that track.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        curPlayMusicIndex = position
        curMusic = mAdapter.getItem(position)
        curPlayMusicName = curMusic?.name
        mDatabind.tvCurMusicName.text = curPlayMusicName
        if (curMusic?.isPLay == true) {
            isPlay = false;
            mRequestViewModel.executePauseMusicMethod(data?.resource_id)
        } else {
            isPlay = true
            mRequestViewModel.executePlayMusicListMethod(
                data?.resource_id,
                curPlayMusicIndex,
                mData?.map {
                    it.name
                } as ArrayList<String>?
            )
        }
        //单击item时只给当前项保留播放标记
        mData?.forEachIndexed { index, item ->
            item.isPLay = position == index && isPlay
        }
        mAdapter.notifyDataSetChanged()
        mDatabind.ivPlay.setImageResource(if (isPlay) R.drawable.icon_cur_music_pause else R.drawable.icon_cur_music_start)
    }

    private fun playOrPause() {
        // The state is flipped before any reply, and the next status poll corrects it if the
        // device disagrees.
        isPlay = !isPlay
        if (isPlay) {
            mRequestViewModel.executeContinueMusicMethod(data?.resource_id)
        } else {
            mRequestViewModel.executePauseMusicMethod(data?.resource_id)
        }
        mData?.forEach {
            // Only the current track can show as playing, and only while isPlay is true.
            it.isPLay = TextUtils.equals(curMusic?.name, it.name) && isPlay
        }
        mAdapter.notifyDataSetChanged()
        mDatabind.ivPlay.setImageResource(if (isPlay) R.drawable.icon_cur_music_pause else R.drawable.icon_cur_music_start)
    }

    override fun layoutId(): Int {
        // Layout that provides the list, play button, tab and current-name label used above.
        return R.layout.activity_music_list
    }
}
