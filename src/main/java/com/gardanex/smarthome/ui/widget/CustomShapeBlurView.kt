package com.gardanex.smarthome.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.github.mmin18.widget.RealtimeBlurView
import com.gardanex.smarthome.R

/**
 * Blur view clipped to a rounded rectangle with corners of dp_15, for blurred panels that sit
 * over the page as cards.
 */
class CustomShapeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RealtimeBlurView(context, attrs) {

    private val radius = resources.getDimension(R.dimen.dp_15)
    private val shapePath = Path()

    override fun draw(canvas: Canvas) {
        shapePath.reset()
        shapePath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(shapePath)
        super.draw(canvas)
        canvas.restore()
    }
}
