/*
 * Drives a resend-code TextView as a countdown. While the CountDownTimer ticks, the view is
 * disabled and shows the whole seconds left; on finish it is enabled again with a resend label.
 * Duration and tick interval default to Configs values, and the caller must call start(). A null
 * TextView turns every step into a no-op.
 */
package com.gardanex.smarthome.tools

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.gardanex.smarthome.common.Configs

/**
 * description   :发送短信倒计时工具
 */
class TimeCountUtil(
    val context: Context?,
    val tv_text: TextView?,millisInFuture: Long = Configs.VERIFY_CODE_COUNT, countDownInterval: Long = Configs.VERIFY_CODE_SECOND) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        setSmsBtnStatus(false)
        // Integer division drops the fraction, so 59500 ms left shows as "59s".
        tv_text?.text ="${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        setSmsBtnStatus(true)
        tv_text?.text ="重新发送"

    }

    private fun setSmsBtnStatus(isClick: Boolean) {
        tv_text?.isClickable = isClick
        tv_text?.isEnabled = isClick
    }
}
