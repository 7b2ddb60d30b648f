/*
 * Vertical seek bar whose touch handling sets progress from the finger's height, with max at the
 * top and 0 at the bottom, and drags an optional external cursor view along. Because onTouchEvent
 * replaces the SeekBar's own handling, the start and stop tracking callbacks go out through a
 * stored copy of the listener. Every setProgress overload, including each animation frame from
 * setCurProgress, runs updateUI to place the cursor and then store lastProgress.
 */
package com.gardanex.smarthome.ui.widget.seekbar

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import kotlin.math.abs

/**
 *desc: 光感 ， 温度
 */
@SuppressLint("AppCompatCustomView")
class TempLightControlVerticalSeekBar : AppCompatSeekBar {

    private var mCursorView: View? = null
    private var mIsFromSetProgress = false
    private var lastProgress = 0
    /**
     * y1 records the down position and y2 the latest later position.
     */
    private var y1 = 0f
    private var y2 = 0f
    /**
     * Needed because super never sees the touches, so onStartTrackingTouch and onStopTrackingTouch
     * are sent from this field; detaching clears it.
     */
    private var  mOnSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null

    constructor(ctx: Context): super(ctx) {
        thumb = null
    }

    constructor(ctx: Context, attrs: AttributeSet?): this(ctx, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int): super(ctx, attrs, defStyleAttr) {
        thumb = null
    }

    override fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener) {
        mOnSeekBarChangeListener = l
        super.setOnSeekBarChangeListener(l)
    }

    fun setCursorView(cursorView: View) {
        mCursorView = cursorView
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mOnSeekBarChangeListener = null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }
        // Prevents an enclosing scroll container from intercepting while the bar is dragged; up or
        // cancel allows it again.
        parent.requestDisallowInterceptTouchEvent(true)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                y1 = event.y
                mOnSeekBarChangeListener?.onStartTrackingTouch(this)
                // With max 50 and height 500, y 100 gives 50 - 10 = 40, and y 0 gives 50.
                val p: Int = max - (max * event.y * 1.0f / height).toInt()
                progress = p
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                }
                updateUI(false)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                y2 = event.y
                val p: Int = max - (max * event.y * 1.0f / height).toInt()
                progress = p
                updateUI(false)
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                }
            }
        }
        // Consumes every event while enabled, so no other view gets the gesture.
        return true
    }

    /**
     * Animates through the property setter from lastProgress; a change from 10 to 60 takes 2 * 50
     * = 100 ms, and an unchanged value takes 0 ms.
     */
    fun setCurProgress(progress: Int) {
        mIsFromSetProgress = true
        val anim = ObjectAnimator.ofInt(this, "progress", lastProgress, progress)
        anim.setDuration((2 * abs(lastProgress - progress)).toLong())
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        updateUI(false)
    }

    override fun setProgress(progress: Int, animate: Boolean) {
        super.setProgress(progress, animate)
        updateUI(false)
    }

    /**
     * The cursor's top edge follows the progress height: bar y 20, measured height 200, max 50 and
     * progress 25 give 20 + 200 - 100 = 120.
     */
    private fun updateUI(isFromSetProgress: Boolean) {
        mIsFromSetProgress = isFromSetProgress
        val mCursorView = this.mCursorView
        if (mCursorView != null) {
            val y: Float = this.y + measuredHeight - measuredHeight.toFloat() / max * progress
            // When rising, a y above the bar puts the cursor one cursor height below the top; when
            // falling or equal, the cursor is kept from running past the bottom.
            if (progress > lastProgress) {
                if (y >= this.y) {
                    mCursorView.y = y
                } else {
                    mCursorView.y = this.y + mCursorView.height
                }
            } else {
                if (y <= this.y + height - mCursorView.height) {
                    mCursorView.y = y
                } else {
                    mCursorView.y = this.y + height - mCursorView.height
                }
            }
        }
        // Stored at the end so that the next call's rise-or-fall check compares against this
        // value.
        lastProgress = progress
    }
}
