package com.gardanex.smarthome.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * @description: 底部弹出的对话框基础类
 * The layout from initLayout fills the screen width and sits on the bottom edge, over a
 * transparent window background, so the layout draws its own rounded panel.
 */
abstract class BaseBottomDialogFragment : DialogFragment() {

    /** 布局id */
    abstract fun initLayout(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(initLayout(), container, false)
    }

    /**
     * Runs once the view exists, so all three steps may call requireView(). initData comes first
     * because the subclasses build their adapters in initView from what initData read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is shown, so it is sized here rather than in
        // onCreate.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
