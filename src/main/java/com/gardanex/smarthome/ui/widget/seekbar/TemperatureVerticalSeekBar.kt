/*
 * A vertical seek bar where touch height sets the value (top is max, bottom is 0). It drives two
 * companion views: a cursor view that it moves beside the bar and whose R.id.tv_value text shows
 * the value, and a ShadowLayout whose height grows with progress. Every change to progress goes
 * through setProgress into updateUI, which lays out both views, fires scrollMax/scrollMin at the
 * ends and records lastProgress. setCurProgress animates from lastProgress through that same path.
 * Touches change progress only after setIsDrag(true). The companion views must be attached with
 * setCursorView and setShadowView before updateUI can move them.
 */
package com.gardanex.smarthome.ui.widget.seekbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.lihang.ShadowLayout
import com.gardanex.smarthome.R
import kotlin.math.abs

class TemperatureVerticalSeekBar : androidx.appcompat.widget.AppCompatSeekBar{

    /**
     * Kept here because onTouchEvent below never calls super, so this override itself must send
     * the start and stop tracking calls; after detach it is null and those calls stop.
     */
    private var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null

    /**
     * Progress seen by the last updateUI; it is the start value for setCurProgress and picks the
     * clamping direction in updateUI.
     */
    private var lastProgress = 0

    private var mIsFromSetProgress =false

    private var mCursorView: View? = null

    private var mShadowView: ShadowLayout? = null

    private var valueTextView:TextView? = null

    private var mOnTouchUpListener:OnTouchUpListener? = null

    /**
     * False by default, so touches only refresh the text and the cursor, and the progress stays as
     * it was.
     */
    private var isDrag = false

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener) {
        mOnSeekBarChangeListener = l
        super.setOnSeekBarChangeListener(l)
    }

    private var mOnProgressValueListener: OnProgressValueListener? = null


    fun setOnProgressValueListener(l:OnProgressValueListener){
        mOnProgressValueListener = l
    }

    fun setOnTouchUpListener(l:OnTouchUpListener){
        mOnTouchUpListener = l
    }

    constructor(ctx: Context) : super(ctx) {
        // Clearing the thumb leaves the companion cursor view as the only marker.
        thumb = null
        mContext = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?) : this(
        ctx, attrs, 0
    ) {
        mContext = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx, attrs, defStyleAttr
    ) {
        thumb = null
        mContext = ctx
    }

    fun setIsDrag(isDrag:Boolean){
        this.isDrag = isDrag;
    }

    private var mContext: Context? = null

    fun setCursorView(cursorView: View) {
        mCursorView = cursorView
        valueTextView = cursorView.findViewById<TextView>(R.id.tv_value)
    }

    fun setShadowView(shadowView: ShadowLayout) {
        mShadowView = shadowView
        // If the shadow view has not been laid out yet this reads 0, and updateUI reads the height
        // again until it is non-zero.
        shadowViewHeight = mShadowView!!.height
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mOnSeekBarChangeListener = null
    }

    private var shadowViewHeight = 0
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }
        // Stops a scrolling parent from taking the vertical drag; this is released again on up or
        // cancel.
        parent.requestDisallowInterceptTouchEvent(true)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                y1 = event.y
                x1 = event.x
                mOnSeekBarChangeListener?.onStartTrackingTouch(this)
                // Top of the bar maps to max, bottom to 0
                val prog = max - (max * event.y * 1.0f / height).toInt()
                if (isDrag) {
                    progress = prog
                }
                if (event.action == MotionEvent.ACTION_UP ||
                    event.action == MotionEvent.ACTION_CANCEL
                ) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                }
                valueTextView?.text = progress.toString()
                updateUI(false)
            }

            MotionEvent.ACTION_MOVE,

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                y2 = event.y
                x2 = event.x
                // Same mapping as on down; ProgressBar clamps values from touches outside the bar
                // to 0..max.
                val prog = max - (max * event.y * 1.0f / height).toInt()
                if (isDrag) {
                    progress = prog
                }
                updateUI(false)
                valueTextView?.text = progress.toString()
                // Listeners get touchMove for every move sample and touchUp once at the end, both
                // with the value after clamping.
                if (event.action == MotionEvent.ACTION_MOVE) {
                    mOnTouchUpListener?.touchMove(progress)
                }
                if (event.action == MotionEvent.ACTION_UP
                    || event.action == MotionEvent.ACTION_CANCEL
                ) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                    mOnTouchUpListener?.touchUp(progress)
                }

            }
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true
    }

    private var y1 = 0f

    private var y2 = 0f

    private var x1 = 0f

    private var x2 = 0f

    fun setCurProgress(progress: Int) {
        mIsFromSetProgress = true
        ObjectAnimator.ofInt(this, "progress", lastProgress, progress)
            .setDuration((abs(lastProgress - progress) * 4).toLong()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }

    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        updateUI()
    }

    override fun setProgress(progress: Int, animate: Boolean) {
        super.setProgress(progress, animate)
        updateUI()
    }

    private fun updateUI(isFromSetProgress:Boolean=false) {
        mIsFromSetProgress=isFromSetProgress
        var shadowHeight: Int
        if (mShadowView != null) {
            // Retries the height read while it is still 0.
            if (shadowViewHeight == 0) {
                shadowViewHeight = mShadowView!!.height
            }
            // Shadow grows from half of its height up to its full height
            shadowHeight = ((shadowViewHeight / 2f + ((shadowViewHeight / 2f) / max) * progress).toInt())
            // At progress 0 the result is not above half, so the shadow is hidden instead of
            // resized.
            if (shadowHeight > shadowViewHeight / 2) {
                val layoutParams: ViewGroup.LayoutParams? = mShadowView!!.layoutParams
                if (null != layoutParams) {

                    // The computed height is capped at the full shadow height.
                    layoutParams.height = if (shadowHeight > shadowViewHeight)
                        shadowViewHeight
                    else
                        shadowHeight

                }

                mShadowView!!.layoutParams = layoutParams
                mShadowView!!.visibility = View.VISIBLE
            } else {
                mShadowView!!.visibility = View.INVISIBLE
            }
        }
        if (mCursorView != null) {
            val barTop: Float = this.y
            val barHeight = measuredHeight.toFloat()
            // Centres the cursor on the value's height in the parent's coordinates: with barTop 0,
            // barHeight 400, cursor height 40, max 100 and progress 75, y = -20 + 400 - 300 = 80.
            var y = barTop - mCursorView!!.height / 2 + barHeight - barHeight / max * progress
            if (mIsFromSetProgress) {
                mIsFromSetProgress=false
                if (progress > lastProgress) {
                    if (y >= barTop) {
                        mCursorView!!.y = y
                    } else {
                        mCursorView!!.y = this.y
                    }
                } else {
                    if (y <= this.y + this.height - mCursorView!!.height) {
                        mCursorView!!.y = y
                    } else {
                        mCursorView!!.y = this.y + this.height - mCursorView!!.height
                    }
                }
            } else {
                // The finger has moved up more than 20 px since down, so only the top edge is
                // clamped; otherwise the cursor is kept between barTop and the bottom of the bar
                // minus its own height.
                if (y1 - y2 > 20) {
                    if (y >= barTop) {
                        mCursorView!!.y = y
                    } else {
                        mCursorView!!.y = barTop
                    }
                } else {
                    if (y <= this.y + this.height - mCursorView!!.height) {
                        mCursorView!!.y = if (y < barTop) barTop else y
                    } else {
                        mCursorView!!.y = this.y + this.height - mCursorView!!.height
                    }
                }
            }
        }
        // These fire on every update at an end, so a drag held at the top calls scrollMax again
        // and again.
        if (progress == max) {
            mOnProgressValueListener?.scrollMax()
        }
        if (progress == 0) {
            mOnProgressValueListener?.scrollMin()
        }
        valueTextView?.text = progress.toString()
        lastProgress=progress
    }

    interface OnProgressValueListener{
        fun scrollMax()
        fun scrollMin()
    }


    interface OnTouchUpListener{
        fun touchUp(progress:Int)
        fun touchMove(progress: Int)
    }
}
