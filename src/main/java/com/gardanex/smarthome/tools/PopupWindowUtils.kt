/*
 * Builds small popup menus anchored under a view and dims an activity window. Each factory
 * inflates its layout without a parent and sizes the PopupWindow. It makes the popup focusable and
 * dismissible by a touch outside, shows it at once below targetView, and returns it so the caller
 * can bind more views or dismiss it. backgroundAlpha and showAsDropDown act on a window or popup
 * that the caller supplies.
 */
package com.gardanex.smarthome.tools

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.gardanex.smarthome.R
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.getLayoutInflater

/**
 * Pop辅助类
 */
object PopupWindowUtils {

    /**
     * 创建注册信息时选择的Pop
     * @param context
     * @param targetView
     * @return
     */
    fun createRegisterInfoPopupWindow(context: Context, targetView: View): PopupWindow {
        // With a null root the layout's own root layout params are not applied, so the size given
        // to the PopupWindow next decides the window size.
        val contentView: View? = context.getLayoutInflater()?.inflate(R.layout.popup_edit_info, null)
        // getDimension returns pixels as a float for the current density, and toInt truncates it.
        val window = PopupWindow(contentView, context.resources.getDimension(R.dimen.dp_214).toInt(), context.resources.getDimension(R.dimen.dp_90).toInt())
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.update()
        // The negative x offset moves the popup dp_4 left of the anchor; no click handlers are
        // bound to this layout here, so the caller wires them on the returned window.
        window.showAsDropDown(targetView, -context.resources.getDimension(R.dimen.dp_4).toInt(), 0, Gravity.BOTTOM)
        return window
    }

    /**
     * Tapping either item runs its callback first and then dismisses the popup.
     */
    fun createMemberOperatePopupWindow(context: Context, targetView: View, delete: () -> Unit, transfer: () -> Unit): PopupWindow {
        val contentView: View? = context.getLayoutInflater()?.inflate(R.layout.popup_member_operate, null)
        val window = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        contentView?.let {
            it.findViewById<TextView>(R.id.tv_transfer)?.setOnClickListener {
                transfer.invoke()
                window.dismiss()
            }
            it.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                delete.invoke()
                window.dismiss()
            }

        }
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.update()
        // The negative offsets place the popup dp_18 left and dp_55 up, so it overlaps the anchor
        // instead of sitting fully below it.
        window.showAsDropDown(targetView, -context.resources.getDimension(R.dimen.dp_18).toInt(), -context.resources.getDimension(R.dimen.dp_55).toInt(), Gravity.BOTTOM);
        return window
    }

    /**
     * 背景透明度
     * @param bgAlpha
     */
    fun backgroundAlpha(context: Activity, bgAlpha: Float) {
        // bgAlpha applies to the whole activity window, so a caller that dims with, say, 0.5f has
        // to set 1f again to restore it.
        val lp: WindowManager.LayoutParams = context.getWindow().attributes
        lp.alpha = bgAlpha //0.0-1.0
        context.getWindow().attributes = lp
    }

    /**
     * 在参照View下方显示PopupWindow
     *
     * @param anchor 下拉位置的参照View
     * @param xoff   相对参照View的X轴偏移
     * @param yoff   相对参照View的Y轴偏移
     */
    fun showAsDropDown(pw: PopupWindow, anchor: View, xoff: Int, yoff: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val visibleFrame = Rect()
            anchor.getGlobalVisibleRect(visibleFrame)
            val height = anchor.resources.displayMetrics.heightPixels - visibleFrame.bottom
            pw.showAsDropDown(anchor, xoff, yoff)
        } else {
            pw.showAsDropDown(anchor, xoff, yoff)
        }
    }

}
