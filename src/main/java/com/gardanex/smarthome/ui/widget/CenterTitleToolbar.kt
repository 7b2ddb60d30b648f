/*
 * Keeps the toolbar title in its own TextView, centered with Gravity.CENTER layout params, instead
 * of the Toolbar's built-in title. The init block reads title, title color and title text
 * appearance from the Toolbar styleable and routes them through the overridden setters. Color and
 * appearance are kept in fields, so a title view created later still gets them.
 */
package com.gardanex.smarthome.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

import com.gardanex.smarthome.R.styleable

/**
 * desc   : 标题居中自定义Toolbar
 *
 */
class CenterTitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Holds the last text passed to setTitle; getTitle returns it instead of the superclass state.
     */
    private var mTitleText: CharSequence? = null
    private var mTitleTextColor: ColorStateList? = null
    /**
     * Zero means no appearance resource, and then setTitle applies no appearance.
     */
    @StyleRes
    private var mTitleTextAppearance = 0

    /**
     * Created on the first non-empty title and removed again when the title becomes empty.
     */
    private var mTitleTextView: TextView? = null

    init {
        context.obtainStyledAttributes(
            attrs, styleable.Toolbar, defStyleAttr, 0
        ).apply {
            mTitleTextAppearance = this.getResourceId(styleable.Toolbar_titleTextAppearance, 0)
            mTitleText = this.getText(styleable.Toolbar_title)

            // Only a non-empty title goes through setTitle, so a blank attribute creates no title
            // view.
            if (!TextUtils.isEmpty(mTitleText)) {
                title = mTitleText
            }
            // Checked with hasValue, so an absent attribute leaves mTitleTextColor null and the
            // view keeps the color from its appearance.
            if (hasValue(styleable.Toolbar_titleTextColor)) {
                setTitleTextColor(getColorStateList(styleable.Toolbar_titleTextColor)!!)
            }
        }.recycle()
    }

    /**
     * Does not call super, so the Toolbar's own title view is not set by this path and all title
     * text lives in the centered view.
     */
    override fun setTitle(title: CharSequence?) {
        if (!TextUtils.isEmpty(title)) {
            if (mTitleTextView == null) {
                mTitleTextView = AppCompatTextView(context).apply {
                    ellipsize = TextUtils.TruncateAt.END
                    val lp = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                    addView(this, lp)
                }
            }
            // The appearance is applied before the color, so a text color inside the style does
            // not replace the one given to setTitleTextColor.
            if (mTitleTextAppearance != 0) {
                mTitleTextView?.let {
                    TextViewCompat.setTextAppearance(it, mTitleTextAppearance)
                }
            }
            mTitleTextColor?.let {
                mTitleTextView?.setTextColor(it)
            }
        } else {
            mTitleTextView?.let {
                removeView(it)
            }
            // Cleared, so the next non-empty title makes and adds the view again.
            mTitleTextView = null
        }
        if (mTitleTextView != null) {
            mTitleTextView?.text = title
        }
        // Stored even when empty or null, so getTitle reports exactly what was last passed in.
        mTitleText = title
    }

    override fun getTitle(): CharSequence? {
        return mTitleText
    }

    override fun setTitleTextColor(color: ColorStateList) {
        mTitleTextColor = color
        if (mTitleTextView != null) {
            mTitleTextView?.setTextColor(color)
        }
    }

    /**
     * A style that contains a text color replaces the color from setTitleTextColor on the current
     * view until the next setTitle applies mTitleTextColor again.
     */
    override fun setTitleTextAppearance(context: Context, resId: Int) {
        mTitleTextAppearance = resId
        mTitleTextView?.let {
            TextViewCompat.setTextAppearance(it, resId)
        }
    }
}
