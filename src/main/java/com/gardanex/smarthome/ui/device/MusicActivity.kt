/*
 * Shows the playback screen for a remote music device and keeps it in step with that device. Go
 * passes the device, room name, track list and start index, and initView reads them back, shows
 * the chosen track and starts a local countdown that drives the progress bar and elapsed-time
 * label. Taps and the volume seek bar change local state at once and send commands through
 * mRequestViewModel. A coroutine polls play status and current song every two seconds, and the
 * observers in createObserver overwrite isPlay, volume and the track index from those results.
 * onDestroy cancels both the polling job and the countdown.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.enums.MusicPlayModeEnum
import com.gardanex.smarthome.bean.response.MusicInfoBean
import com.gardanex.smarthome.databinding.ActivityMusicBinding
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.tools.DateUtils
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState

class MusicActivity : BaseActivity<MainViewModel, ActivityMusicBinding>(), SeekBar.OnSeekBarChangeListener {
    private var data: DeviceBean? = null
    private var musicInfo: MusicInfoBean? = null
    var roomName: String? = null
    var musicList: ArrayList<MusicInfoBean>? = ArrayList()
    /**
     * Position in musicList of the shown track; lastMusic and nextMusic wrap it, and the
     * current-song observer resets it when the device reports a name found in the list.
     */
    private var indexMusic = 0
    /**
     * Written by user toggles, by the countdown finishing and by every status poll, so whichever
     * runs last decides the icon and subtitle.
     */
    var isPlay = true
    private var timer: MyCountDownTimer? = null
    private var curPlayMode = MusicPlayModeEnum.NORMAL
    private var isShowVolume = false
    /**
     * Remaining milliseconds as of the last tick; playOrPause resumes the countdown from this
     * value, so a resume can lose up to one 1000 ms interval.
     */
    private var curMillisUntilFinished: Long = 0
    var curVolume = 0
    var curPlayMusicName: String? = ""
    var curPlayMusicIndex = 0

    override fun layoutId() = R.layout.activity_music

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        musicInfo = intent.extras?.getParcelable("musicInfo")
        musicList = intent.extras?.getParcelableArrayList<MusicInfoBean>("musicList")
        // Needs the extras that Go supplies; with no extras bundle the !! throws, and a missing
        // "index" key reads as 0.
        indexMusic = intent.extras!!.getInt("index")
        /*声音*/
        mDatabind.vsbVolume.setCursorView(mDatabind.vCurrentProgress)

        mDatabind.tvTitle.text = roomName + data?.name
        mDatabind.tvSubTitle.text = "播放中 | $roomName"

        // With a non-empty list this replaces the musicInfo extra by musicList[indexMusic], so the
        // extra is used only when the list is null or empty.
        changeMusicInfo()
        curPlayMusicName = musicInfo?.name
        mDatabind.tvMusicName.text = curPlayMusicName
        mDatabind.tvMusicDetail.text = curPlayMusicName
        // Track durations are in seconds and the timer takes milliseconds, e.g. 215 becomes
        // 215000.
        playMusic((musicInfo?.duration ?: 0) * 1000L)
        // The listener sits on the background bar vsbVolumeBg, and its callbacks copy the progress
        // onto vsbVolume.
        mDatabind.vsbVolumeBg.setOnSeekBarChangeListener(this)

        mDatabind.ivLast.setOnClickListener {
            lastMusic()
        }
        mDatabind.ivNext.setOnClickListener {
            nextMusic()
        }
        mDatabind.ivPlayOrPause.setOnClickListener {
            playOrPause()
        }
        mDatabind.ivMusicList.setOnClickListener {
            MusicLitActivity.Go(mActivity, data, roomName)
        }
        mDatabind.flPlayMode.setOnClickListener {
            // 切换播放模式
            switchPlayMode()
        }
        mDatabind.flVolume.setOnClickListener {
            // 音量
            toggleVolumeView()
        }
        mDatabind.ivBg.setOnClickListener {
            // 隐藏展示音量
            hideVolumeView()
        }
        mDatabind.ivMusicHead.setOnClickListener {
            hideVolumeView()
        }
        mDatabind.vBg.setOnClickListener {
            hideVolumeView()
        }
        mDatabind.ivBack.setOnClickListener { finish() }
        /**
         * 查询设备属性值
         */
        mRequestViewModel.getMusicVolumeSong(data?.resource_id)
        // 获取播放状态、获取播放歌曲
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                mRequestViewModel.getMusicPlayStatus(data?.resource_id)
                mRequestViewModel.getMusicPlayCurrentSong(data?.resource_id)
                delay(2000)
            }
        }
    }

    /**
     * fromUser is not checked, so every progress change, including one set from code, sends a
     * VOLUME write; onStopTrackingTouch then sends the final value again.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // 左右移动触发的监听
        mDatabind.vsbVolume.setProgress(progress)
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.VOLUME, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // 停止拖动时触发的监听
        mDatabind.vsbVolume.setProgress(seekBar?.progress ?: 0)
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.VOLUME, mDatabind.vsbVolume.progress)
    }

    override fun createObserver() {
        mRequestViewModel.musicVolumeResult.observe(this) { resultState ->
            parseState(resultState, {
                // Each value in the result is applied in turn, so the last one wins; null becomes
                // volume 0.
                it.forEach { value ->
                    curVolume = value?.toInt() ?: 0
                    mDatabind.vsbVolume.setProgress(curVolume)
                }
            }, {
                LogUtil.e("获取当前音乐设备的音量失败")
            })
        }
        mRequestViewModel.musicPlayStatusResult.observe(this) { resultState ->
            parseState(resultState, {
                it.forEach { value ->
                    isPlay = value?.toBoolean() ?: false
                    mDatabind.ivPlayOrPause.setImageResource(if (isPlay) R.drawable.icon_music_pause_large else R.drawable.icon_music_play_large)
                    mDatabind.tvSubTitle.text = "${if (isPlay) "播放中" else "已暂停"} | $roomName"
                }
            }, {
                LogUtil.e("获取音乐设备播放状态失败")
            })
        }
        mRequestViewModel.musicCurrentSongResult.observe(this) { resultState ->
            // 获取当前播放的歌曲名称，获取成功后，同时更改当前播放的歌曲index值
            parseState(resultState, {
                it.forEach { value ->
                    if (!TextUtils.isEmpty(value)) {
                        curPlayMusicName = value
                        musicList?.forEachIndexed { index, musicInfoBean ->
                            if (TextUtils.equals(musicInfoBean.name, value)) {
                                curPlayMusicIndex = index
                                // Next and previous step from the track the device plays.
                                indexMusic = index
                                mDatabind.tvMusicName.text = curPlayMusicName
                                mDatabind.tvMusicDetail.text = curPlayMusicName
                            }
                        }
                    }

                }
            }, {
                LogUtil.e("获取当前播放的歌曲失败")
            })
        }
    }

    // 音量
    private fun toggleVolumeView() {
        // Flips between shown and hidden on each tap of the volume button.
        isShowVolume = !isShowVolume
        mDatabind.flShowVolume.visibility = if (isShowVolume) View.VISIBLE else View.GONE
    }

    private fun hideVolumeView() {
        // Always hides, whatever the current state; taps on the background, the cover image and
        // vBg use it.
        isShowVolume = false
        mDatabind.flShowVolume.visibility = if (isShowVolume) View.VISIBLE else View.GONE
    }

    private fun changeMusicInfo() {
        // A null or empty list keeps the current musicInfo and leaves the time labels and progress
        // bar unchanged.
        if (musicList == null || musicList!!.isEmpty()) {
            return
        }
        musicInfo = musicList!![indexMusic]
        mDatabind.tvCurPlayTime.text = "0:00"
        mDatabind.tvCurTotalTime.text = DateUtils.getDurationShowTime(musicInfo?.duration?.toLong())
        // The progress bar's max is set in seconds, so onTick has to convert elapsed milliseconds
        // to seconds before it sets the progress.
        mDatabind.pbMusic.max = musicInfo?.duration ?: 0
        mDatabind.ivPlayOrPause.setImageResource(R.drawable.icon_music_pause_large)
    }

    //上一首
    private fun lastMusic() {
        // Wraps backwards, e.g. with 5 tracks index 0 becomes 4.
        if (CollectionUtils.isNotEmpty(musicList)) {
            isPlay = true
            indexMusic--
            if (indexMusic < 0) {
                indexMusic = musicList!!.size - 1
            }
            changeMusicInfo()
            playMusic((musicInfo?.duration ?: 0) * 1000L)
            // The screen moves to the new track before the device confirms it. The callback then
            // asks for the current song, so the observer can correct indexMusic if the device
            // disagrees.
            mRequestViewModel.executePrevMusicMethod(data?.resource_id) {
                mRequestViewModel.getMusicPlayCurrentSong(data?.resource_id)
            }
        }
    }

    //下一首
    private fun nextMusic() {
        if (CollectionUtils.isNotEmpty(musicList)) {
            isPlay = true
            // Wraps forwards, e.g. with 5 tracks index 4 becomes 5 and then 0.
            indexMusic++
            if (indexMusic >= musicList!!.size) {
                indexMusic = 0
            }
            changeMusicInfo()
            playMusic((musicInfo?.duration ?: 0) * 1000L)
            mRequestViewModel.executeNextMusicMethod(data?.resource_id) {
                mRequestViewModel.getMusicPlayCurrentSong(data?.resource_id)
            }
        }
    }

    private fun switchPlayMode() {
        // 切换播放模式
        curPlayMode = when (curPlayMode) {
            // Cycles NORMAL to SHUFFLE to SINGLE and back to NORMAL, and any other value goes to
            // NORMAL. The starting mode is NORMAL locally and is never read from the device.
            MusicPlayModeEnum.NORMAL -> MusicPlayModeEnum.SHUFFLE
            MusicPlayModeEnum.SHUFFLE -> MusicPlayModeEnum.SINGLE
            else -> MusicPlayModeEnum.NORMAL
        }
        //设置播放模式
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.PLAY_MODE, curPlayMode.index)
        mDatabind.ivPlayMode.setImageResource(curPlayMode.iconResourceId)
    }

    private fun playOrPause() {
        // Resuming restarts the countdown from the remaining time. Pausing cancels it but keeps
        // curMillisUntilFinished for the next resume.
        isPlay = !isPlay
        if (isPlay) {
            LogUtil.i("playOrPause:$curMillisUntilFinished")
            playMusic(curMillisUntilFinished)
            mRequestViewModel.executeContinueMusicMethod(data?.resource_id)
        } else {
            mRequestViewModel.executePauseMusicMethod(data?.resource_id)
            timer?.cancel()
        }
        mDatabind.ivPlayOrPause.setImageResource(if (isPlay) R.drawable.icon_music_pause_large else R.drawable.icon_music_play_large)
        mDatabind.tvSubTitle.text = "${if (isPlay) "播放中" else "已暂停"} | $roomName"
    }

    private fun playMusic(millisInFuture: Long) {
        // Cancelling first keeps a single countdown running, so two timers never write the same
        // views.
        timer?.cancel()
        mDatabind.pbMusic.progress = 0
        timer = MyCountDownTimer(millisInFuture, 1000)
        timer?.start()
    }

    /**
     * It is an inner class so its callbacks can read musicInfo and write isPlay and the views of
     * this activity.
     */
    private inner class MyCountDownTimer(var millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // Marks playback stopped locally only; the next status poll may set isPlay to true
            // again.
            isPlay = false
            mDatabind.ivPlayOrPause.setImageResource(R.drawable.icon_music_play_large)
        }

        override fun onTick(millisUntilFinished: Long) {
            LogUtil.i("millisUntilFinished:$millisUntilFinished")
            curMillisUntilFinished = millisUntilFinished
            // Elapsed whole seconds of the whole track, also after a pause, e.g. (215000 - 180500) /
            // 1000 = 34. This matches pbMusic.max, which is set in seconds.
            val showSecond: Long = ((musicInfo?.duration ?: 0) * 1000L - millisUntilFinished) / 1000
            mDatabind.pbMusic.progress = showSecond.toInt()
            mDatabind.tvCurPlayTime.text = DateUtils.getDurationShowTime(showSecond)
        }
    }

    private var job: Job? = null
    /**
     * Cancelling both stops the poll loop and the ticks from touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        timer?.cancel()
    }

    companion object {
        /**
         * index must be a valid position in musicList, because changeMusicInfo reads musicList at
         * that index directly.
         */
        fun Go(
            context: Context,
            data: DeviceBean?,
            roomName: String?,
            index: Int,
            musicInfo: MusicInfoBean?,
            musicList: ArrayList<MusicInfoBean>?
        ) {
            val intent = Intent(context, MusicActivity::class.java).apply {
                putExtra("data", data)
                putExtra("roomName", roomName)
                putExtra("musicInfo", musicInfo)
                putExtra("musicList", musicList)
                putExtra("index", index)
            }
            context.startActivity(intent)
        }
    }


}
