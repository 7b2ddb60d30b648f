package com.gardanex.smarthome.common

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding adapters the generated *BindingImpl classes call: each picks the first value when the
 * condition holds and the second otherwise.
 */
object CustomBindAdapter {

    @JvmStatic
    fun goneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setChangeAlphaResource(view: View, condition: Boolean, alpha: Float, otherAlpha: Float) {
        view.alpha = if (condition) alpha else otherAlpha
    }

    @JvmStatic
    fun setChangeImageViewResource(view: ImageView, condition: Boolean, resId: Int, otherResId: Int) {
        view.setImageResource(if (condition) resId else otherResId)
    }

    @JvmStatic
    fun setChangeTextSize(view: TextView, condition: Boolean, dimenId: Int, otherDimenId: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(if (condition) dimenId else otherDimenId))
    }
}
