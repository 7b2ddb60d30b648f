// Replacement for ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller, not served):
// written from the app's callers, only the members they use.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical layout that stacks its children one under another, each at its full content height,
 * and scrolls them together as one page. A drag that starts on a child whose
 * [LayoutParams.isConsecutive] is false is left to that child.
 */
class ConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface OnScrollChangeListener {
        fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    class LayoutParams : MarginLayoutParams {
        /** True: the child scrolls with the layout; false: drags on it stay with the child. */
        var isConsecutive = true

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    private companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
        const val SCROLL_STATE_SETTLING = 2
    }

    private var listener: OnScrollChangeListener? = null
    private var scrollState = SCROLL_STATE_IDLE
    private var contentHeight = 0

    private val scroller = OverScroller(context)
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private var velocityTracker: VelocityTracker? = null
    private var downY = 0f
    private var lastY = 0f
    private var downChild: View? = null
    private var isBeingDragged = false

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    fun setOnVerticalScrollChangeListener(l: OnScrollChangeListener?) {
        listener = l
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewportHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            val childWidthSpec = getChildMeasureSpec(
                widthMeasureSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width
            )
            // A WRAP_CONTENT child is measured with no height limit, so a scrolling child such as
            // a RecyclerView lays out all of its content at once and never scrolls itself. The
            // library instead keeps such children within the viewport and scrolls their content in
            // turn with the layout.
            val childHeightSpec = when {
                lp.height >= 0 -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                lp.height == ViewGroup.LayoutParams.MATCH_PARENT ->
                    MeasureSpec.makeMeasureSpec(maxOf(0, viewportHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            child.measure(childWidthSpec, childHeightSpec)
            height += child.measuredHeight + lp.topMargin + lp.bottomMargin
            width = maxOf(width, child.measuredWidth + lp.leftMargin + lp.rightMargin)
        }
        contentHeight = height
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            top += lp.topMargin
            val left = paddingLeft + lp.leftMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            top += child.measuredHeight + lp.bottomMargin
        }
        scrollTo(0, scrollY)
    }

    private val scrollRange: Int
        get() = maxOf(0, contentHeight - (height - paddingTop - paddingBottom))

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(0, y.coerceIn(0, scrollRange))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChange(this, t, oldt, scrollState)
    }

    override fun computeVerticalScrollRange(): Int = contentHeight

    override fun computeVerticalScrollOffset(): Int = scrollY

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            scrollState = SCROLL_STATE_IDLE
        }
    }

    private fun childAt(x: Float, y: Float): View? {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE &&
                x >= child.left && x < child.right && y + scrollY >= child.top && y + scrollY < child.bottom
            ) return child
        }
        return null
    }

    /**
     * Only raw touch interception decides who scrolls here. The library's layout also takes part
     * in nested scrolling with its children and its parent, which this one does not.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                downChild = childAt(ev.x, ev.y)
                // A touch during a fling stops it and keeps the gesture here.
                isBeingDragged = !scroller.isFinished
                scroller.forceFinished(true)
                if (isBeingDragged) scrollState = SCROLL_STATE_DRAGGING
            }
            MotionEvent.ACTION_MOVE -> {
                val consecutive = (downChild?.layoutParams as? LayoutParams)?.isConsecutive ?: true
                if (!isBeingDragged && consecutive && abs(ev.y - downY) > touchSlop) {
                    isBeingDragged = true
                    scrollState = SCROLL_STATE_DRAGGING
                    lastY = ev.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isBeingDragged = false
        }
        return isBeingDragged
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downY = event.y
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isBeingDragged && abs(event.y - downY) > touchSlop) {
                    isBeingDragged = true
                    scrollState = SCROLL_STATE_DRAGGING
                    lastY = event.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isBeingDragged) {
                    val dy = (lastY - event.y).roundToInt()
                    lastY -= dy
                    scrollBy(0, dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = -tracker.yVelocity.roundToInt()
                if (isBeingDragged && abs(velocity) > minFlingVelocity && event.actionMasked == MotionEvent.ACTION_UP) {
                    scrollState = SCROLL_STATE_SETTLING
                    scroller.fling(0, scrollY, 0, velocity, 0, 0, 0, scrollRange)
                    postInvalidateOnAnimation()
                } else {
                    scrollState = SCROLL_STATE_IDLE
                }
                isBeingDragged = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }
}
