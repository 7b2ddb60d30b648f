/*
 * Detects when the soft keyboard shows and hides by watching global layout on an activity's decor
 * view. On each layout pass it compares the decor height with the bottom of the visible frame. The
 * listener is told only when that gap changes, and a gap above MIN_KEYBOARD_HEIGHT_PX counts as a
 * keyboard.
 */
package com.gardanex.smarthome.tools

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

object SoftKeyBoardUtils {
    /**
     * A gap of this many pixels or fewer is reported as hidden.
     */
    val MIN_KEYBOARD_HEIGHT_PX = 200
    // 存放屏幕的尺寸
    private val windowVisibleDisplayFrame = Rect()

    fun listener(activity: Activity, onKeyboardListener: OnSoftKeyBoardChangeListener) {
        // Kept for each registered activity, so one activity's height does not skip another's callback.
        var lastKeyboardHeight = 0
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootView = activity.window.decorView
            rootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            // For example, a decor height of 2340 and a visible bottom of 1500 give 840, which is
            // above 200, so onKeyboardShown(840) is called; a later gap of 0 reports hidden once.
            val heightDifference: Int =
                activity.window.decorView.height - windowVisibleDisplayFrame.bottom
            if (lastKeyboardHeight != heightDifference) {
                // 根据高度判断软键盘的显示隐藏
                if (heightDifference > MIN_KEYBOARD_HEIGHT_PX) {
                    // 键盘展示
                    onKeyboardListener.onKeyboardShown(heightDifference)
                } else {
                    // 键盘收起
                    onKeyboardListener.onKeyboardHidden()
                }
                lastKeyboardHeight = heightDifference
            }
        }
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * 监听回调
     */
    interface OnSoftKeyBoardChangeListener {
        /**
         * 显示
         *
         * @param keyboardHeight
         */
        fun onKeyboardShown(keyboardHeight: Int)

        /**
         * 隐藏
         */
        fun onKeyboardHidden()
    }
}
