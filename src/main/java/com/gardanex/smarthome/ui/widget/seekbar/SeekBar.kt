package com.gardanex.smarthome.ui.widget.seekbar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.hypot

/**
 * The thumb of a RangeSeekBar: a round knob drawn at (x, y) that a touch near it can grab. Also
 * declares the listener a RangeSeekBar reports to.
 */
class SeekBar(var radius: Float) {

    var x = 0f
    var y = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    fun draw(canvas: Canvas) {
        canvas.drawCircle(x, y, radius, paint)
    }

    /**
     * True when the point is within twice the radius of the thumb's centre, which leaves a
     * finger-sized target around a small knob.
     */
    fun collide(touchX: Float, touchY: Float): Boolean {
        return hypot(touchX - x, touchY - y) <= radius * 2
    }

    interface OnRangeChangedListener {
        /**
         * @param leftValue the thumb's value
         * @param rightValue the upper end of the range
         * @param isFromUser true while the value comes from a touch, false for setProgress
         */
        fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)

        fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)

        fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
    }
}
