// Replacement for RealtimeBlurView (com.github.mmin18.widget, not served): written from the app's
// callers, only the members they use. It does not blur what lies behind it; it covers it with a
// translucent overlay colour.
package com.github.mmin18.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

open class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val overlayColor = 0xAA000000.toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
    }
}
