/*
 * Keeps one float value and draws it on every onDraw: a dim full track, a coloured line from
 * trackLeft to the value's x, a dot at each stop, and the SeekBar thumb placed at that x. On a
 * touch, DOWN starts tracking and may jump the value, MOVE maps x linearly onto 0..100, and UP or
 * CANCEL snaps to a stop. setProgress only clamps, so the value can sit between stops until the
 * next lift.
 */
package com.gardanex.smarthome.ui.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Horizontal step slider with one thumb over 0..100 in STEPS equal steps, so its stops are 0,
 * 33.3, 66.7 and 100. The thumb follows the finger and settles on the nearest stop when the
 * finger lifts; each change is reported to the OnRangeChangedListener, the lifted value before
 * onStopTrackingTouch.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val minValue = 0f
    private val maxValue = 100f

    /**
     * setProgress and updateByTouch both keep this within minValue..maxValue.
     */
    private var value = minValue

    private val density = resources.displayMetrics.density
    /**
     * The thumb radius of 10dp sets both the track inset and the measured height; at density 3 it
     * is 30px.
     */
    private val seekBar = SeekBar(10 * density)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#5FD8D1")
    }
    private val stepPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#7FFFFFFF")
    }

    private var mOnRangeChangedListener: SeekBar.OnRangeChangedListener? = null

    private var isTracking = false

    /**
     * Passing null stops all reports.
     */
    fun setOnRangeChangedListener(l: SeekBar.OnRangeChangedListener?) {
        mOnRangeChangedListener = l
    }

    /**
     * Moves the thumb to value, kept within 0..100, and reports it with isFromUser false.
     */
    fun setProgress(value: Float) {
        this.value = value.coerceIn(minValue, maxValue)
        invalidate()
        mOnRangeChangedListener?.onRangeChanged(this, this.value, maxValue, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With wrap_content the height is just enough for the thumb and its touch margin.
        val height = resolveSize((seekBar.radius * 4).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        // getDefaultSize takes the parent's size for AT_MOST as well as EXACTLY, so wrap_content
        // fills the offered width.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    /**
     * The track is inset by the thumb radius so the thumb at 0 or 100 stays inside the padding.
     * For example, a width of 300px with no padding gives a track from 30 to 270.
     */
    private val trackLeft: Float
        get() = paddingLeft + seekBar.radius

    private val trackRight: Float
        get() = width - paddingRight - seekBar.radius

    private val trackY: Float
        get() = paddingTop + (height - paddingTop - paddingBottom) / 2f

    /**
     * For example, on a track from 30 to 270, a value of 50 maps to 30 + 240 × 0.5 = 150.
     */
    private fun valueToX(v: Float) = trackLeft + (trackRight - trackLeft) * (v - minValue) / (maxValue - minValue)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = trackY
        canvas.drawLine(trackLeft, y, trackRight, y, trackPaint)
        val thumbX = valueToX(value)
        canvas.drawLine(trackLeft, y, thumbX, y, progressPaint)
        // The range runs 0..STEPS inclusive, so it draws four dots, one at each end.
        for (i in 0..STEPS) {
            canvas.drawCircle(valueToX(stepValue(i)), y, 3 * density, stepPaint)
        }
        // The thumb's position is stored here, so collide on ACTION_DOWN tests the last drawn
        // position, which is (0, 0) before the first draw.
        seekBar.x = thumbX
        seekBar.y = y
        seekBar.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets a disabled view's touches go elsewhere.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTracking = true
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                parent.requestDisallowInterceptTouchEvent(true)
                mOnRangeChangedListener?.onStartTrackingTouch(this, true)
                // A touch on the track away from the thumb moves the thumb there.
                if (!seekBar.collide(event.x, event.y)) {
                    updateByTouch(event.x)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves that arrive after UP or CANCEL, without a new DOWN, change nothing.
                if (isTracking) updateByTouch(event.x)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isTracking) return false
                isTracking = false
                parent.requestDisallowInterceptTouchEvent(false)
                // For example, a value of 50 gives 1.5 steps, which roundToInt makes 2, landing on
                // 66.67. A value of 20 gives 0.6, which rounds to 1 and lands on 33.33.
                value = nearestStepValue(value)
                invalidate()
                // This is reported even when snapping leaves the value unchanged.
                mOnRangeChangedListener?.onRangeChanged(this, value, maxValue, true)
                mOnRangeChangedListener?.onStopTrackingTouch(this, true)
            }
        }
        return true
    }

    private fun updateByTouch(x: Float) {
        val width = trackRight - trackLeft
        // The width is zero or less when the view is narrower than two radii plus padding;
        // returning here avoids dividing by it.
        if (width <= 0f) return
        // For example, on a track from 30 to 270, x = 90 gives 60 / 240 × 100 = 25. Points past
        // either end clamp to 0 or 100.
        value = (minValue + (x - trackLeft) / width * (maxValue - minValue)).coerceIn(minValue, maxValue)
        invalidate()
        mOnRangeChangedListener?.onRangeChanged(this, value, maxValue, true)
    }

    private fun stepValue(index: Int) = minValue + (maxValue - minValue) * index / STEPS

    private fun nearestStepValue(v: Float): Float {
        // The coerceIn keeps the index within 0..STEPS, so stepValue never leaves the range.
        val index = ((v - minValue) / (maxValue - minValue) * STEPS).roundToInt().coerceIn(0, STEPS)
        return stepValue(index)
    }

    companion object {
        /** 档位数：静音、低、中、高四个停靠点之间的三段 */
        private const val STEPS = 3
    }
}
