// Replacement for WheelView (com.zyyoona7.wheel, not served): written from the app's callers, only
// the members they use.
package com.zyyoona7.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical picker wheel: shows the items of [setData] one under another with the selected one
 * in the centre between two lines, scrolls by dragging and flinging, and always comes to rest
 * on an item.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Fixed at five. The library's wheel lets callers change this count through setVisibleItems.
     */
    private val visibleItems = 5

    private var data: List<*> = emptyList<Any>()
    private var selectedPosition = 0
    private var soundEffect = false

    /** Distance scrolled from item 0 to the centre line, in pixels. */
    private var offset = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor: Int
    private val otherColor: Int

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f

    init {
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        val a = context.obtainStyledAttributes(
            intArrayOf(android.R.attr.textColorPrimary, android.R.attr.textColorSecondary)
        )
        selectedColor = a.getColorStateList(0)?.defaultColor ?: Color.BLACK
        otherColor = a.getColorStateList(1)?.defaultColor ?: Color.GRAY
        a.recycle()
        linePaint.color = otherColor
        linePaint.strokeWidth = resources.displayMetrics.density
    }

    private val itemHeight: Int
        get() = (textPaint.textSize * 2).roundToInt()

    private val maxOffset: Int
        get() = maxOf(0, (data.size - 1) * itemHeight)

    fun setData(data: List<*>) {
        this.data = data
        setCurrentItemPosition(minOf(selectedPosition, maxOf(0, data.size - 1)))
        requestLayout()
    }

    fun setCurrentItemPosition(position: Int) {
        scroller.forceFinished(true)
        selectedPosition = position
        offset = position * itemHeight
        invalidate()
    }

    fun getCurrentItemPosition(): Int = selectedPosition

    fun setTextSize(textSize: Float, isSp: Boolean) {
        val unit = if (isSp) TypedValue.COMPLEX_UNIT_SP else TypedValue.COMPLEX_UNIT_PX
        textPaint.textSize = TypedValue.applyDimension(unit, textSize, resources.displayMetrics)
        offset = selectedPosition * itemHeight
        requestLayout()
        invalidate()
    }

    fun setSoundEffect(isSoundEffect: Boolean) {
        soundEffect = isSoundEffect
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = data.maxOfOrNull { textPaint.measureText(it.toString()) } ?: 0f
        val width = textWidth.roundToInt() + itemHeight + paddingLeft + paddingRight
        val height = itemHeight * visibleItems + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = itemHeight
        val centreX = (paddingLeft + width - paddingRight) / 2f
        val centreY = (paddingTop + height - paddingBottom) / 2f
        val half = itemHeight / 2f
        canvas.drawLine(paddingLeft.toFloat(), centreY - half, (width - paddingRight).toFloat(), centreY - half, linePaint)
        canvas.drawLine(paddingLeft.toFloat(), centreY + half, (width - paddingRight).toFloat(), centreY + half, linePaint)

        val textCentre = (textPaint.descent() + textPaint.ascent()) / 2f
        for (i in data.indices) {
            val y = centreY + i * itemHeight - offset
            val distance = abs(y - centreY)
            if (distance > height / 2f + itemHeight) continue
            textPaint.color = if (i == selectedPosition) selectedColor else otherColor
            textPaint.alpha = (255 * (1f - 0.6f * minOf(1f, distance / (itemHeight * visibleItems / 2f)))).roundToInt()
            canvas.drawText(data[i].toString(), centreX, y - textCentre, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy((lastY - event.y).roundToInt())
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                scroller.fling(0, offset, 0, -tracker.yVelocity.roundToInt(), 0, 0, 0, maxOffset)
                // The fling is redone as a plain scroll that ends on the nearest item.
                val itemHeight = itemHeight
                val end = ((scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight).coerceIn(0, maxOffset)
                val duration = maxOf(scroller.duration, 200)
                scroller.forceFinished(true)
                scroller.startScroll(0, offset, 0, end - offset, duration)
                tracker.recycle()
                velocityTracker = null
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.currY - offset)
            invalidate()
        }
    }

    private fun moveBy(dy: Int) {
        offset = (offset + dy).coerceIn(0, maxOffset)
        val position = (offset.toFloat() / itemHeight).roundToInt()
        if (position != selectedPosition) {
            selectedPosition = position
            // The click goes through the view's system sound effect, so it is silent when touch
            // sounds are turned off. The library's wheel plays its own sound through a SoundPool
            // instead.
            if (soundEffect) playSoundEffect(SoundEffectConstants.CLICK)
        }
        invalidate()
    }
}
