/*
 * Shows and controls a two-panel curtain device: the panels shrink toward the outer edges as the
 * curtain opens, with handles and a small tab indicator following them. One scale value,
 * lastScaleX, drives everything: 1 draws the curtain closed, 0.1 draws it fully open, and the
 * percent shown is 100 minus 100 times the scale. Values come in from the device percent query,
 * the open, close and stop buttons, and drags on either panel. Each change is drawn by startAnim,
 * which records the new scale as the start point for the next change. Releasing a drag sends the
 * final scale to the device as a percent.
 */
package com.gardanex.smarthome.ui.device

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.CurtainControlEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.databinding.ActivityOpenCloseCurtainBinding
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 开关窗帘详情页
 */
class OpenCloseCurtainActivity :
    BaseActivity<CurtainViewModel, ActivityOpenCloseCurtainBinding>(), View.OnTouchListener {

    /**
     * Device passed in by Go under the "data" key; its resource_id addresses every request sent
     * from this screen.
     */
    private var data: DeviceBean? = null
    private var roomName: String? = null

    //百分比 单位百
    private var curProgress = 0
    /**
     * Set true by openCurtain and false by closeCurtain; picks the indicator dot's colour and
     * shadow in updateSwitch.
     */
    private var isSwitch = false

    /**
     * X of the last ACTION_DOWN on a panel, in that view's own coordinates; drag distance is
     * measured from it.
     */
    private var touchDownX = 0f
    /**
     * Scale at the start of the current drag, so a move is computed from the gesture start rather
     * than added to the previous move.
     */
    private var startScaleX = 0f
    /**
     * Scale the panels are currently drawn at. View animations leave the views' scaleX property
     * untouched, so this field is what records the state.
     */
    private var lastScaleX = 0f
    private val CURTAIN_MAX_VALUE = 1f
    /**
     * Lowest scale allowed, so the panels never shrink to nothing; at this value the shown percent
     * is 90, which changeProgressText displays as 100%.
     */
    private val CURTAIN_MIN_VALUE = 0.1f
    /**
     * Set only by the ValueAnimator listener in startAnim; the open and close buttons are ignored
     * while it is true.
     */
    private var isPlayingAnim = false // 是否正在播放动画
    private val ANIM_DURATION = 1500L // 动画时间

    /**
     * Measured width of the left panel and of the tab background; both stay 0 until the post in
     * initView runs after layout.
     */
    private var layerWidth = 0
    private var tabBgWidth = 0

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        mDatabind.tvTitle.text = "$roomName${data?.name}"
        changeProgressText(curProgress)
        mDatabind.ivCurtainBg.setImageResource(mViewModel.getCurtainHorizontalBgId())
        // Runs after layout so measured widths are available; the drag and animation maths divide
        // or multiply by these widths.
        mDatabind.ivLeft.post {
            lastScaleX = mDatabind.ivLeft.scaleX
            layerWidth = mDatabind.ivLeft.measuredWidth
            tabBgWidth = mDatabind.vTabBg.measuredWidth
        }
        mDatabind.ivLeft.setOnTouchListener(this)
        mDatabind.ivRight.setOnTouchListener(this)
        mDatabind.flOpen.setOnClickListener {
            openCurtain()
        }
        mDatabind.flClose.setOnClickListener {
            closeCurtain()
        }
        mDatabind.ivSwitch.setOnClickListener {
            stop()
        }
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun createObserver() {
        // Reads the device's current percent once when the screen starts, so the panels open at
        // the real position.
        getCurtainPercent()
    }

    private fun getCurtainPercent() {
        //获取窗帘百分比
        mRequestViewModel.getPropertyValues(
            data?.resource_id, arrayOf(DevicePropertyEnum.PERCENT),
            {
                if (!it.isNullOrEmpty()) {
                    // A null first entry counts as 0; a value that is not a number falls through
                    // to onFailure and leaves curProgress at 0.
                    runCatching { it[0]?.toInt() ?: 0 }
                        .onFailure {
                            curProgress = 0
                            changeProgressText(curProgress)
                        }
                        .onSuccess {
                            // Example: the device reports 30, so curProgress becomes 70, the text
                            // reads 30%, and the panels animate to scale 0.7.
                            curProgress = 100 - it
                            changeProgressText(it)
                        }
                    // On failure curProgress is 0, so value is 0 and is raised to the 0.1 floor.
                    var value = curProgress / 100f
                    if (value > CURTAIN_MAX_VALUE) {
                        value = CURTAIN_MAX_VALUE
                    } else if (value < CURTAIN_MIN_VALUE) {
                        value = CURTAIN_MIN_VALUE
                    }
                    startAnim(value, ANIM_DURATION)
                }
            })
    }


    /**
     * 停止
     * */
    private fun stop() {
        mRequestViewModel.controlCurtainStatus(data?.resource_id, CurtainControlEnum.STOP)
        // The device needs time to stop moving, so its percent is read again 3000 ms after the
        // STOP command.
        GlobalScope.launch(Dispatchers.IO) {
            delay(3000)
            getCurtainPercent()
        }
    }

    /**
     * 开关
     * */
    private fun toggleSwitch() {
        // Scale 1 draws the curtain closed and 0.1 draws it open; the new switch state is also
        // written to the device's SWITCH property.
        isSwitch = !isSwitch
        updateSwitch()
        startAnim(if (isSwitch) CURTAIN_MAX_VALUE else CURTAIN_MIN_VALUE)
        mRequestViewModel.setPropertyValue(data?.resource_id, DevicePropertyEnum.SWITCH, isSwitch)
    }

    private fun updateSwitch() {
        mDatabind.vPoint.setBackgroundResource(
            if (isSwitch) R.drawable.shape_temp_status_light_white
            else R.drawable.shape_temp_status_light_gray
        )
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isSwitch) "#CCFFFFFF" else "#80000000"))
        changeProgressText(curProgress)
    }

    /**
     * 关闭窗帘
     * */
    private fun closeCurtain() {
        if (isPlayingAnim) {
            return
        }
        isSwitch = false
        curProgress = 0
        //关
        mRequestViewModel.controlCurtainStatus(data?.resource_id, CurtainControlEnum.CLOSE)
        updateSwitch()
        // Closing animates the panels to full width, scale 1, over ANIM_DURATION.
        startAnim(CURTAIN_MAX_VALUE, ANIM_DURATION)
    }

    /**
     * 打开窗帘
     * */
    private fun openCurtain() {
        if (isPlayingAnim) {
            return
        }
        isSwitch = true
        curProgress = 100
        //开
        mRequestViewModel.controlCurtainStatus(data?.resource_id, CurtainControlEnum.OPEN)
        updateSwitch()
        // Opening shrinks the panels to the 0.1 floor.
        startAnim(CURTAIN_MIN_VALUE, ANIM_DURATION)
    }

    /**
     * 设置窗帘百分比
     * */
    private fun setCurtainPercent() {
        //设置窗帘
        mRequestViewModel.controlCurtainStatus(
            data?.resource_id, if (lastScaleX <= CURTAIN_MIN_VALUE) {
                // At the CURTAIN_MIN_VALUE floor the curtain is sent as fully open rather than 90.
                100f
            } else {
                // Example: scale 0.5 sends 50, and scale 1 sends 0.
                100 - 100 * lastScaleX
            }.toInt()
        )
    }

    /**
     * Returning true consumes ACTION_DOWN, so the same view keeps receiving the MOVE and UP events
     * of the gesture.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                startScaleX = lastScaleX
            }
            MotionEvent.ACTION_MOVE -> {
                // For either branch the left panel grows by the rightward drag divided by the
                // panel width. The right panel does the opposite. Example: width 400, start 0.5,
                // drag right 100 px gives 0.75 on the left panel and 0.25 on the right.
                var value = if (v?.id == mDatabind.ivLeft.id) {
                    if (event.x > touchDownX) {
                        startScaleX + (event.x - touchDownX) / layerWidth
                    } else {
                        startScaleX - abs((event.x - touchDownX) / layerWidth)
                    }
                } else {
                    if (event.x > touchDownX) {
                        startScaleX - (event.x - touchDownX) / layerWidth
                    } else {
                        startScaleX + abs((event.x - touchDownX) / layerWidth)
                    }
                }
                // Progress is taken before clamping, so it can go below 0 or above 90;
                // changeProgressText caps what is shown.
                val progress = (100 - 100 * value).toInt()
                changeProgressText(progress)
                if (value > CURTAIN_MAX_VALUE) {
                    value = CURTAIN_MAX_VALUE
                } else if (value < CURTAIN_MIN_VALUE) {
                    value = CURTAIN_MIN_VALUE
                }
                // Duration 0 makes the panels follow the finger at once.
                startAnim(value)
            }
            MotionEvent.ACTION_UP -> {
                setCurtainPercent()
            }
        }
        return true
    }

    private fun changeProgressText(progress: Int) {
        // Values of 90 and above read as 100%, because the 0.1 scale floor leaves the panels
        // showing 90.
        if (progress >= 90) {
            mDatabind.tvSubTitle.text = "100% | $roomName"
        } else if (progress <= 0) {
            mDatabind.tvSubTitle.text = "0% | $roomName"
        } else {
            mDatabind.tvSubTitle.text = "$progress% | $roomName"
        }
    }

    private fun startAnim(toScaleX: Float, duration: Long = 0) {
        // The left panel pivots on its left edge and the right panel on its right edge, so both
        // shrink toward the outer sides and open in the middle.
        val leftScaleAnim = ScaleAnimation(lastScaleX, toScaleX, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        // Pivot X of 1 anchors the right panel at its right edge.
        val rightScaleAnim = ScaleAnimation(lastScaleX, toScaleX, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        leftScaleAnim.duration = duration
        rightScaleAnim.duration = duration
        // fillAfter keeps the final scale drawn after the animation ends, since the view's own
        // scaleX is not changed.
        leftScaleAnim.fillAfter = true
        rightScaleAnim.fillAfter = true
        mDatabind.ivLeft.startAnimation(leftScaleAnim)
        mDatabind.ivRight.startAnimation(rightScaleAnim)
        val anim = ValueAnimator.ofFloat(lastScaleX, toScaleX)
        anim.addUpdateListener {
            // animatedValue is typed Any, so it goes through a string to become a Float.
            val value = it.animatedValue.toString().toFloat()
            val tabLeft = mDatabind.vLeftTab.layoutParams
            val tabRight = mDatabind.vRightTab.layoutParams
            tabLeft.width = (layerWidth * value).toInt()
            tabRight.width = (layerWidth * value).toInt()
            mDatabind.vLeftTab.layoutParams = tabLeft
            mDatabind.vRightTab.layoutParams = tabRight

            val tabCenterHide = mDatabind.vCenterHideTab.layoutParams
            // The centre gap is what the two tabs leave of the background, less dp_4. Example:
            // background 900, panel 400, value 0.5 and dp_4 as 8 px give 900 − 400 − 8 = 492.
            tabCenterHide.width = tabBgWidth - (value * layerWidth).toInt() * 2 -
                    resources.getDimension(R.dimen.dp_4).toInt()
            mDatabind.vCenterHideTab.layoutParams = tabCenterHide
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                isPlayingAnim = true
            }

            override fun onAnimationEnd(animation: Animator?) {
                isPlayingAnim = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                isPlayingAnim = false
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        anim.duration = duration
        anim.start()

        // Moves the left handle left by the width the panel has lost, keeping it at the panel's
        // inner edge. Example: width 400 at scale 0.1 gives −360; at scale 1 it gives 0.
        val leftHandleAnim = TranslateAnimation(
            (0 - (layerWidth - layerWidth * lastScaleX)),
            (0 - (layerWidth - layerWidth * toScaleX)),
            0f, 0f
        )
        // Mirror of the left handle: moves right by the same lost width.
        val rightHandleAnim = TranslateAnimation(
            (layerWidth - layerWidth * lastScaleX),
            (layerWidth - layerWidth * toScaleX),
            0f, 0f
        )
        leftHandleAnim.duration = duration
        rightHandleAnim.duration = duration
        leftHandleAnim.fillAfter = true
        rightHandleAnim.fillAfter = true
        mDatabind.ivHandleLeft.startAnimation(leftHandleAnim)
        mDatabind.ivHandleRight.startAnimation(rightHandleAnim)
        // Stored right away rather than when the animation ends, so a call made mid-animation
        // starts from the target value.
        lastScaleX = toScaleX
    }

    override fun layoutId(): Int = R.layout.activity_open_close_curtain

    companion object {
        /**
         * Puts the extras under the same "data" and "roomName" keys that initView reads back.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String) {
            val intent = Intent(context, OpenCloseCurtainActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }
}
