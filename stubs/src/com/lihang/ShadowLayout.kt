// Replacement for ShadowLayout (com.lihang, not served): written from the app's callers, only the
// members they use.
package com.lihang

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that draws a soft shadow behind its children. The shadow fills the padding
 * area around the content and fades out towards the edge of the view.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRect = RectF()

    init {
        // BlurMaskFilter is only honoured by the software renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        shadowPaint.color = 0x80000000.toInt()
    }

    fun setShadowColor(color: Int) {
        shadowPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val blur = minOf(minOf(paddingLeft, paddingRight), minOf(paddingTop, paddingBottom))
        shadowRect.set(
            paddingLeft - blur / 2f,
            paddingTop - blur / 2f,
            width - paddingRight + blur / 2f,
            height - paddingBottom + blur / 2f
        )
        shadowPaint.maskFilter = if (blur > 0) BlurMaskFilter(blur / 2f, BlurMaskFilter.Blur.NORMAL) else null
        val radius = minOf(shadowRect.width(), shadowRect.height()) / 2f
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint)
        super.onDraw(canvas)
    }
}
