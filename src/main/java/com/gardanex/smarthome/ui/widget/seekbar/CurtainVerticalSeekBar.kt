/*
 * Vertical seek bar that works out progress from touch height itself, with max at the top and 0 at
 * the bottom, and moves an optional external cursor view to follow it. onTouchEvent replaces the
 * SeekBar's own touch handling. It sends the start and stop tracking callbacks by hand and reports
 * touchMove and touchUp to OnTouchUpListener. Every setProgress overload ends in updateUI, which
 * places the cursor, fires scrollMax or scrollMin at the ends and records lastProgress.
 * setCurProgress jumps to a value and then animates the progress property from the previous one.
 */
package com.gardanex.smarthome.ui.widget.seekbar

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import kotlin.math.abs

/**
 *desc: 窗帘seekbar
 */
@SuppressLint("AppCompatCustomView")
class CurtainVerticalSeekBar : AppCompatSeekBar {

    private var mCursorView: View? = null
    private var mOnTouchUpListener: OnTouchUpListener? = null
    private var mIsFromSetProgress = false
    private var lastProgress = 0
    /**
     * When false, touches still send every callback but leave progress unchanged.
     */
    private var isDrag = true
    /**
     * y1 holds the y of the last ACTION_DOWN and y2 the y of the latest move, up or cancel;
     * updateUI compares them to choose how to clamp the cursor.
     */
    private var y1 = 0f
    private var y2 = 0f
    private lateinit var mContext: Context
    /**
     * A copy is kept because onTouchEvent never calls super, so tracking start and stop must be
     * sent from here; it is cleared on detach.
     */
    private var  mOnSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null
    private var mOnProgressValueListener: OnProgressValueListener? = null

    interface OnProgressValueListener {
        fun scrollMax()
        fun scrollMin()
    }

    interface OnTouchUpListener {
        fun touchUp(progress: Int)
        fun touchMove(progress: Int)
    }

    constructor(ctx: Context): super(ctx) {
        thumb = null
        mContext = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?): this(ctx, attrs, 0) {
        mContext = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int): super(ctx, attrs, defStyleAttr) {
        thumb = null
        mContext = ctx
    }

    override fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener) {
        mOnSeekBarChangeListener = l
        super.setOnSeekBarChangeListener(l)
    }

    fun setOnProgressValueListener(l: OnProgressValueListener) {
        mOnProgressValueListener = l
    }

    fun setOnTouchUpListener(l: OnTouchUpListener) {
        mOnTouchUpListener = l
    }

    fun setIsDrag(isDrag: Boolean) {
        this.isDrag = isDrag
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
        // Stops a scrolling parent from taking over the vertical drag; it is released again on up
        // or cancel.
        parent.requestDisallowInterceptTouchEvent(true)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                y1 = event.y
                mOnSeekBarChangeListener?.onStartTrackingTouch(this)
                // Height maps linearly to progress with the top at max: with max 100 and height
                // 400, y 100 gives 100 - 25 = 75. Touches past the edges give values outside
                // 0..max, which ProgressBar clamps.
                val p: Int = max - (max * event.y * 1.0f / height).toInt()
                if (isDrag) {
                    progress = p
                }
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                }
                updateUI(false)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                y2 = event.y
                val p: Int = max - (max * event.y * 1.0f / height).toInt()
                if (isDrag) {
                    progress = p
                }
                updateUI(false)
                if (event.action == MotionEvent.ACTION_MOVE) {
                    mOnTouchUpListener?.touchMove(progress)
                }
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                    mOnTouchUpListener?.touchUp(progress)
                }
            }
        }
        // Every event is consumed, including one with a null action.
        return true
    }

    fun setCurProgress(progress: Int) {
        // Taken before setProgress moves lastProgress to the target, so the animation has a span.
        val from = lastProgress
        // setProgress below already runs updateUI, which sets lastProgress to the target, so the
        // updateUI(true) that follows takes the non-rising clamp branch.
        mIsFromSetProgress = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.setProgress(progress, true)
        } else {
            this.progress = progress
        }
        updateUI(true)
        // Each animation frame goes through setProgress(Int), so the cursor and the end callbacks
        // follow the animated value; a change from 20 to 70 lasts 100 ms.
        val anim = ObjectAnimator.ofInt(this, "progress", from, progress)
        // The duration is 2 ms per unit between the previous progress and the target.
        anim.setDuration((2 * abs(from - progress)).toLong())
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
     * Centers the cursor on the height that matches progress: with bar y 50, measured height 400,
     * max 100, progress 75 and cursor height 40, y = 50 - 20 + 400 - 300 = 130.
     */
    private fun updateUI(isFromSetProgress: Boolean) {
        mIsFromSetProgress = isFromSetProgress
        val mCursorView = this.mCursorView
        if (mCursorView != null) {
            val y: Float =
                this.y - mCursorView.height / 2 + measuredHeight - measuredHeight.toFloat() / max * progress
            // After a programmatic set, rising progress only stops the cursor at the bar's top,
            // and falling progress only stops it at the bottom.
            if (mIsFromSetProgress) {
                mIsFromSetProgress = false
                if (progress > lastProgress) {
                    if (y >= this.y) {
                        mCursorView.y = y
                    } else {
                        mCursorView.y = this.y
                    }
                } else {
                    if (y <= this.y + height - mCursorView.height) {
                        mCursorView.y = y
                    } else {
                        mCursorView.y = this.y + height - mCursorView.height
                    }
                }
            } else {
                // During touch, a finger that has moved more than 20 px up since ACTION_DOWN is
                // clamped only at the top; otherwise the cursor is held inside both edges.
                if (y1 - y2 > 20) {
                    if (y >= this.y) {
                        mCursorView.y = y
                    } else {
                        mCursorView.y = this.y
                    }
                } else {
                    if (y <= this.y + height - mCursorView.height) {
                        mCursorView.y = if (y < this.y) this.y else y
                    } else {
                        mCursorView.y = this.y + height - mCursorView.height
                    }
                }
            }
        }
        // Fires on every update that lands on an end, so a drag resting at max calls scrollMax
        // once per move event.
        if (progress == max) {
            mOnProgressValueListener?.scrollMax()
        }
        if (progress == 0) {
            mOnProgressValueListener?.scrollMin()
        }
        // Recorded last, so the next call compares against this update's progress.
        lastProgress = progress
    }
}
