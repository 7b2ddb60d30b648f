package com.gardanex.smarthome.music

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardanex.smarthome.R
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.Screens.click
import com.gardanex.smarthome.bean.response.MusicInfoBean
import com.gardanex.smarthome.common.DataHelper
import com.gardanex.smarthome.device.DeviceScreens
import com.gardanex.smarthome.device.DeviceScreens.imageRes
import com.gardanex.smarthome.device.DeviceScreens.state
import com.gardanex.smarthome.device.DeviceScreens.until
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.DateUtils
import com.gardanex.smarthome.ui.device.MusicActivity
import com.gardanex.smarthome.ui.device.MusicLitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

@RunWith(RobolectricTestRunner::class)
class MusicScreensTest {
    private val dev = "dev-music-1"
    private val songs = listOf("晴天", "稻香", "夜曲", "七里香", "青花瓷")

    /** The song names the list screen's rows show. */
    private fun rows(list: MusicLitActivity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.rv_music)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun tapRow(list: MusicLitActivity, position: Int) {
        list.findViewById<RecyclerView>(R.id.rv_music).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screens.settle(0.3)
    }

    /** Opens the list with [cached] cached, fetched [age] ms ago (null: never). */
    private fun openList(cached: ArrayList<MusicInfoBean>?, age: Long?): MusicLitActivity {
        CacheUtils.saveMusicList(dev, cached)
        if (age == null) DataHelper.musicDeviceMap.remove(dev) else DataHelper.musicDeviceMap[dev] = System.currentTimeMillis() - age
        return DeviceScreens.open(dev) as MusicLitActivity
    }

    /** The list plays song [index] by its row, then opens the player by its tab. */
    private fun player(index: Int): MusicActivity {
        val list = openList(null, null)
        assertTrue(Screens.until { rows(list) == songs })
        tapRow(list, index)
        assertTrue(until(dev, "current-song", songs[index]))
        list.click(R.id.cl_tab)
        return Screens.next(list) as MusicActivity
    }

    /**
     * The cached list stands within three minutes; after them the device's list is fetched. A
     * tapped song plays and shows, tapping it again pauses, the play button continues, the tab
     * opens the player on that song; the list's poll follows the device.
     */
    @Test
    fun musicList() {
        var list = openList(arrayListOf(MusicInfoBean("旧歌", 200)), 0)
        assertEquals(listOf("旧歌"), rows(list))
        DataHelper.musicDeviceMap[dev] = System.currentTimeMillis() - 180_000
        list = DeviceScreens.reopen(dev, list) as MusicLitActivity
        assertTrue(Screens.until { rows(list) == songs })

        tapRow(list, 2)
        assertTrue(until(dev, "current-song", "夜曲"))
        assertTrue(until(dev, "playing", "true"))
        assertEquals("夜曲", list.mDatabind.tvCurMusicName.text.toString())
        assertEquals(R.drawable.icon_cur_music_pause, imageRes(list.mDatabind.ivPlay))
        tapRow(list, 2)
        assertTrue(until(dev, "playing", "false"))
        list.click(R.id.iv_play)
        assertTrue(until(dev, "playing", "true"))
        list.click(R.id.cl_tab)
        val player = Screens.next(list) as MusicActivity
        assertEquals("夜曲", player.mDatabind.tvMusicName.text.toString())
        // The list's two-second poll shows what the player changed.
        player.click(R.id.iv_next)
        player.click(R.id.iv_play_or_pause)
        assertTrue(Screens.until { list.mDatabind.tvCurMusicName.text.toString() == "七里香" })
        assertTrue(Screens.until { imageRes(list.mDatabind.ivPlay) == R.drawable.icon_cur_music_start })

        // The device changes song by itself (here from the list): the player's next steps on from
        // that song, and the list's poll marks the new song's row.
        tapRow(list, 0)
        assertTrue(Screens.until { player.mDatabind.tvMusicName.text.toString() == "晴天" })
        player.click(R.id.iv_next)
        assertEquals(DateUtils.getDurationShowTime(list.mData!![1].duration.toLong()), player.mDatabind.tvCurTotalTime.text.toString())
        assertTrue(until(dev, "current-song", "稻香"))
        val row = list.findViewById<RecyclerView>(R.id.rv_music).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Screens.until { imageRes(row.findViewById(R.id.iv_start)) == R.drawable.icon_music_pause })
        // A list opened while the device plays a song other than the first takes that song.
        val again = openList(null, null)
        assertTrue(Screens.until { rows(again) == songs && again.curMusic?.name == "稻香" })
    }

    /** Next, previous, pause and resume, the play mode cycle and the volume bar change the device. */
    @Test
    fun musicPlayer() {
        val player = player(1)
        player.click(R.id.iv_next)
        assertTrue(until(dev, "current-song", "夜曲"))
        assertTrue(Screens.until { player.mDatabind.tvMusicName.text.toString() == "夜曲" })
        player.click(R.id.iv_last)
        assertTrue(until(dev, "current-song", "稻香"))
        Screens.settle(3.0)
        player.click(R.id.iv_play_or_pause)
        assertTrue(until(dev, "playing", "false"))
        // Resumed, the progress goes on from where the pause left it.
        val paused = player.mDatabind.pbMusic.progress
        player.click(R.id.iv_play_or_pause)
        Screens.settle(1.5)
        assertTrue(player.mDatabind.pbMusic.progress > paused)
        for (mode in listOf("2", "3", "0")) {
            player.click(R.id.fl_play_mode)
            assertTrue(until(dev, "play-mode", mode))
        }
        assertEquals(R.drawable.icon_music_play_mode_loop, imageRes(player.mDatabind.ivPlayMode))
        player.click(R.id.fl_volume)
        DeviceScreens.touchBar(player.mDatabind.vsbVolumeBg, 0.25f)
        assertTrue(until(dev, "volume", "75"))
        assertEquals(75, player.mDatabind.vsbVolume.progress)
    }

    /** Previous from the first song and next from the last wrap; an empty list opens and sends nothing. */
    @Test
    fun wrapAroundAndEmptyList() {
        val player = player(0)
        player.click(R.id.iv_last)
        assertTrue(until(dev, "current-song", "青花瓷"))
        assertTrue(Screens.until { player.mDatabind.tvMusicName.text.toString() == "青花瓷" })
        player.click(R.id.iv_next)
        assertTrue(until(dev, "current-song", "晴天"))

        CacheUtils.saveMusicList(dev, arrayListOf())
        DataHelper.musicDeviceMap[dev] = System.currentTimeMillis()
        val list = DeviceScreens.reopen(dev, player) as MusicLitActivity
        list.click(R.id.cl_tab)
        assertNull(shadowOf(list).nextStartedActivity)
        MusicActivity.Go(list, list.data, "客厅", 0, null, arrayListOf())
        val empty = Screens.next(list) as MusicActivity
        Screens.settle(1.0)
        val sent = CloudStandIn.controlCount()
        empty.click(R.id.iv_next)
        empty.click(R.id.iv_last)
        Screens.settle(1.0)
        assertEquals(sent, CloudStandIn.controlCount())
        assertEquals("晴天", state(dev, "current-song"))
    }
}
