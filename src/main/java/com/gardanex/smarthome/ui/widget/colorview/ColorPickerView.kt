package com.gardanex.smarthome.ui.widget.colorview

import android.content.Context
import android.util.AttributeSet

/**
 * 颜色选择器：the served colorpickerview's HSV wheel with its selector, reporting the picked
 * colour to a ColorEnvelopeListener (setColorListener) and giving the current one by getColor.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.skydoves.colorpickerview.ColorPickerView(context, attrs, defStyleAttr)
