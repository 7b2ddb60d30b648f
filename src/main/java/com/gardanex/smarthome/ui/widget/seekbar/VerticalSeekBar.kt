/*
 * A vertical seek bar with no thumb that sets progress straight from the touch height, with the
 * top of the bar meaning max. It replaces the base touch handling completely. For that reason it
 * calls the change listener's start and stop tracking methods itself, through the reference it
 * stores when the listener is set.
 */
package com.gardanex.smarthome.ui.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class VerticalSeekBar : androidx.appcompat.widget.AppCompatSeekBar {

    constructor(ctx: Context) : super(ctx) {
        // With the thumb removed, only the progress drawable shows the value.
        thumb = null
        mContext = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs,0){
        mContext = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr){
        thumb = null
        mContext = ctx
    }

    private var mContext:Context? = null


    /**
     * After detach this is null, so touches no longer send tracking calls.
     */
    private var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener) {
        mOnSeekBarChangeListener = l
        super.setOnSeekBarChangeListener(l)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mOnSeekBarChangeListener = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }
        // Keeps scrolling parents from taking the drag until up or cancel.
        parent.requestDisallowInterceptTouchEvent(true)
        when (event?.action) {

            MotionEvent.ACTION_DOWN ->{
                mOnSeekBarChangeListener?.onStartTrackingTouch(this)
                // Top of the bar maps to max, bottom to 0
                progress = max - (max * event.y * 1.0f / height).toInt()
                if (event.action == MotionEvent.ACTION_UP ||
                    event.action == MotionEvent.ACTION_CANCEL){
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                }
            }

            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL->{
                // Touches above or below the bar give values past max or below 0, which
                // ProgressBar clamps.
                progress = max - (max * event.y * 1.0f / height).toInt()
                if (event.action == MotionEvent.ACTION_UP
                    || event.action == MotionEvent.ACTION_CANCEL){
                    parent.requestDisallowInterceptTouchEvent(false)
                    mOnSeekBarChangeListener?.onStopTrackingTouch(this)
                }

            }

            else->{}
        }
        // Returning true keeps the rest of the gesture coming here even though the base handler is
        // never called.
        return true
    }
}
