/*
 * Shows a shutter curtain whose ten leaf images stretch or shrink vertically to follow a seek bar.
 * initView collects the leaves, sets the background from the view model and registers the activity
 * as the bar's listener. Each progress change then builds one ScaleAnimation from the previous
 * scale to the new one and runs it on every leaf. The end scale is stored in lastScaleY, so the
 * next animation starts where this one stopped.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.SeekBar
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivityShutterCurtainBinding
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel

class ShutterCurtainActivity : BaseActivity<CurtainViewModel, ActivityShutterCurtainBinding>(), SeekBar.OnSeekBarChangeListener {

    /**
     * Vertical scale the leaves were left at by the last animation; it starts at 1, which is full
     * height.
     */
    private var lastScaleY = 1f
    private var startScaleY = 1f
    private var layerHeight = 0
    /**
     * Filled in initView before the listener is registered, so onProgressChanged always finds it
     * set.
     */
    private lateinit var leafViewList: ArrayList<ImageView>

    override fun layoutId(): Int {
        return R.layout.activity_shutter_curtain
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        leafViewList = arrayListOf(mDatabind.ivLeaf1,mDatabind.ivLeaf2,mDatabind.ivLeaf3,mDatabind.ivLeaf4,mDatabind.ivLeaf5,
        mDatabind.ivLeaf6,mDatabind.ivLeaf7,mDatabind.ivLeaf8,mDatabind.ivLeaf9,mDatabind.ivLeaf10)

        mDatabind.ivCurtainBg.setImageResource(mViewModel.getCurtainVerticalBgId())
        // 竖直进度条要实时更新位置
        mDatabind.sbProgress.setCursorView(mDatabind.vCurrentProgress)
        // The posted block runs only after initView returns, which is after the listener below is
        // registered.
        mDatabind.sbProgress.post {
            mDatabind.sbProgress.setCurProgress(100)
        }
        mDatabind.sbProgress.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Maps progress to a fraction with a floor of 0.1 so the leaves never collapse: progress 5
        // gives 0.05 and becomes 0.1, while progress 60 gives 0.6. Values above 100 are not
        // capped.
        val scale = (progress / 100f).let {
            if (it <= 0.1f) {
                0.1f
            } else it
        }

        // The pivot is 0.5 of each leaf's own height, so leaves shrink toward their vertical
        // centre. The X scale stays 1.
        val scaleAnimation = ScaleAnimation(1f, 1f, lastScaleY, scale,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
        // Keeps the final scale after the animation ends; without it the leaves would snap back to
        // full height.
        scaleAnimation.fillAfter = true
        leafViewList.forEach {
            it.startAnimation(scaleAnimation)
        }
        // Saved so the next animation starts from this scale instead of jumping.
        lastScaleY = scale
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, ShutterCurtainActivity::class.java))
        }
    }
}
