/*
 * Builds property animators that fade a view in or out, optionally scaling it about its pivot
 * between 0 and 1 on both axes at the same time. The animators are returned unstarted, with no
 * duration set. The caller has to play them, usually together.
 */
package com.gardanex.smarthome.tools

import android.animation.ObjectAnimator
import android.view.View

object AnimUtils {
    /**
     * 透明度渐显的属性动画（alpha）
     */
    fun getAlphaByShowAnim(view: View): Collection<ObjectAnimator> {
        return arrayListOf(
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        )
    }

    /**
     * 透明度渐显、x轴、y轴拉伸的属性动画（alpha、scaleX、scaleY）
     */
    fun getAlpha2ScaleByShowAnim(view: View): Collection<ObjectAnimator> {
        // All three animators share the same 0 to 1 range, so when they are played together the
        // view grows and fades in in step.
        return arrayListOf(
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        )
    }

    /**
     * 透明度渐影的属性动画（alpha）
     */
    fun getAlphaByHideAnim(view: View): Collection<ObjectAnimator> {
        return arrayListOf(
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        )
    }

    /**
     * 透明度渐影、x轴、y轴缩小的属性动画（alpha、scaleX、scaleY）
     */
    fun getAlpha2ScaleByHideAnim(view: View): Collection<ObjectAnimator> {
        // Ending at alpha 0 and scale 0 only makes the view invisible. Its visibility property and
        // its layout space are not changed.
        return arrayListOf(
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f),
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        )
    }

}
