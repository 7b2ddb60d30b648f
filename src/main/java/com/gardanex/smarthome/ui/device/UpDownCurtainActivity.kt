/*
 * Lets the user drag a curtain layer image up and down. The layer scales about its top edge, and a
 * handle and a line move so they stay at its bottom edge. initView records the layer's starting
 * scale and its measured height after layout. On each touch-down the code saves the finger's Y and
 * the current scale. Each move turns the finger's offset into a scale change relative to the layer
 * height, clamps it to 0.1–1 and animates from the last scale to the new one.
 */
package com.gardanex.smarthome.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.databinding.ActivityUpDownCurtainBinding
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel
import kotlin.math.abs

class UpDownCurtainActivity : BaseActivity<CurtainViewModel, ActivityUpDownCurtainBinding>(), View.OnTouchListener {

    /**
     * Finger Y at ACTION_DOWN, in ivLayer's own coordinates.
     */
    private var y1 = 0f
    private var lastScaleY = 1f
    /**
     * Scale at touch-down; each move is measured against it, not against the previous move.
     */
    private var startScaleY = 1f
    /**
     * Zero until the posted block in initView runs.
     */
    private var layerHeight = 0

    override fun layoutId(): Int {
        return R.layout.activity_up_down_curtain
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel

        mDatabind.ivCurtainBg.setImageResource(mViewModel.getCurtainVerticalBgId())
        // Posted so measuredHeight is read after layout, when it is no longer 0.
        mDatabind.ivLayer.post {
            lastScaleY = mDatabind.ivLayer.scaleY
            layerHeight = mDatabind.ivLayer.measuredHeight
        }
        mDatabind.ivLayer.setOnTouchListener(this)
    }

    companion object {
        fun Go(context: Context) {
            context.startActivity(Intent(context, UpDownCurtainActivity::class.java))
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Null events are ignored, but the method still returns true.
        event?.apply {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                        y1 = event.y
                        startScaleY = lastScaleY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Both branches equal startScaleY + (y − y1) / layerHeight: dragging down
                    // grows the layer and dragging up shrinks it. With height 1000, start 1 and a
                    // 300 px upward drag, the result is 0.7.
                    val scale = if (event.y > y1)startScaleY+(event.y-y1)/layerHeight else {
                        startScaleY-abs(((event.y-y1)/layerHeight))
                    }
                    // For example, a 950 px upward drag gives 0.05, which is raised to 0.1.
                    val clampedScale = if (scale > 1) {
                        1f
                    } else if (scale < 0.1f) {
                        0.1f
                    } else scale

                    val scaleAnimation =
                        ScaleAnimation(1f, 1f, lastScaleY, clampedScale, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
                    scaleAnimation.fillAfter = true
                    mDatabind.ivLayer.startAnimation(scaleAnimation)

                    // Each offset is minus the distance the bottom edge has risen, e.g. 1000 − 0.7
                    // × 1000 gives −300, moving the handle up 300 px. It runs from the old scale
                    // to the new one, matching the scale animation.
                    val translateAnimation =
                        TranslateAnimation(0f,0f,0f - (layerHeight-lastScaleY*layerHeight), 0f - (layerHeight-layerHeight*clampedScale))
                    translateAnimation.fillAfter = true
                    mDatabind.ivHandle.startAnimation(translateAnimation)
                    // The same animation instance is shared so the handle and the line move
                    // together.
                    mDatabind.vLine.startAnimation(translateAnimation)

                    lastScaleY = clampedScale
                }
            }
        }
        // Consuming the event keeps the later MOVE events coming after DOWN.
        return true
    }
}
