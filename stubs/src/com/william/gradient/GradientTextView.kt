// Replacement for GradientTextView (com.william.gradient, not served): written from the app's
// callers, only the members they use. The app sets its gradient through the TextView's paint
// shader itself, so no gradient member is called here.
package com.william.gradient

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
