/*
 * Shows and controls one color-temperature light. A vertical brightness bar is the default view,
 * and tapping the temperature button fades a color-temperature panel in over it. Go passes the
 * device and room name in as intent extras. createObserver reads brightness and color temperature
 * through the request view model and maps them onto both bars, and finishing a drag on either bar
 * writes the new value back with setPropertyValue. Boolean flags shared by click handlers and
 * animator listeners record which panel is open and block a new panel animation while one is still
 * running.
 */
package com.gardanex.smarthome.ui.device

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.SeekBar

import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.DeviceBean
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum.BRIGHTNESS
import com.gardanex.smarthome.common.Configs
import com.gardanex.smarthome.common.Constants
import com.gardanex.smarthome.databinding.ActivityTemperatureLightBinding
import com.gardanex.smarthome.tools.AnimUtils
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar
import com.gardanex.smarthome.viewmodel.state.MainViewModel

/**
 * Listens to both seek bars for progress and drag end, and to the brightness bar's touch-up and
 * touch-move callbacks, so the cursor and the temperature button can react to dragging.
 */
@SuppressLint("SetTextI18n")
class TemperatureLightActivity : BaseActivity<MainViewModel, ActivityTemperatureLightBinding>(),
    SeekBar.OnSeekBarChangeListener,
    TemperatureVerticalSeekBar.OnTouchUpListener {
    /**
     * Device read from the "data" extra; its resource_id addresses every property read and write,
     * so it stays null-tolerant.
     */
    private var data: DeviceBean? = null
    private var isCursorDisplay = false
    private var roomName: String? = null
    /**
     * Tracks whether the light is on: set from the device at start, then from brightness progress
     * (non-zero means on) or the switch button.
     */
    private var isOpen: Boolean = false
    /**
     * Brightness progress kept so changeShadowColor can restore the bar after replacing its
     * progress drawable.
     */
    private var curProgress = 0
    private var curTempProgress = 0
    /**
     * Last index passed to changeShadowColor, stored before clamping.
     */
    private var curTempIndex = 0
    private var isPlayDisplayCursorAnimComplete = false
    private var isPlayHideCursorAnimComplete = false
    /**
     * True only after the temperature panel's show animation has ended, and false again after its
     * hide animation ends; the tap handlers use it to decide which panel to go back to.
     */
    private var isOpenTempLight = false
    private var isTempDisplay = false
    /**
     * The two running flags are checked by both panel animations, so a show and a hide never
     * overlap.
     */
    private var isPlayDisplayTempAnim = false
    private var isPlayHideTempAnim = false

    private var isPlayDisplayAnimComplete = false
    private var isPlayHideAnimComplete = false

    override fun layoutId(): Int = R.layout.activity_temperature_light

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        isOpen = data?.isOpen ?: false
        mDatabind.tvTitle.text = "$roomName${data?.name}"
        mDatabind.tvSubTitle.text =
            "${mViewModel.getSwitchText(data?.isOpen)} | $roomName"

        // Both temperature bars use one step per entry in the color table; the lower bar is
        // disabled and only mirrors the parent bar, which takes the touches.
        mDatabind.pbTempLightingControl.max = Configs.COLOR_TEMP_COLOR.size
        mDatabind.pbTempLightingControlParent.max = Configs.COLOR_TEMP_COLOR.size
        mDatabind.pbTempLightingControl.isEnabled = false

        mDatabind.pbLighting.setIsDrag(true)
        mDatabind.pbLighting.setShadowView(mDatabind.slShadow)
        mDatabind.pbLighting.setCursorView(mDatabind.cvCursor)
        mDatabind.pbTempLightingControlParent.setCursorView(mDatabind.ivTempLightCursor)
        // curTempIndex is still 0 here, so the first paint uses the last color in the table until
        // createObserver supplies the device value.
        changeShadowColor(curTempIndex)

        mDatabind.pbLighting.post {

        }

        // The temperature button only opens the panel while it is shown, meaning the light is on
        // and the user isn't dragging.
        mDatabind.ivTempControl.setOnClickListener {
            if (isTempDisplay)
                showTempLight()
        }

        mDatabind.ivSwitch.setOnClickListener {
            switchLight()
        }

        mDatabind.ivBack.setOnClickListener { finish() }

        // Taps on the background, the temperature shadow or the temperature track close the
        // temperature panel, but only once it is fully open.
        mDatabind.clRoot.setOnClickListener {
            if (isOpenTempLight) {
                showBrightnessLight()
            }
        }

        mDatabind.slTempShadow.setOnClickListener {
            if (isOpenTempLight) {
                showBrightnessLight()
            }
        }

        mDatabind.pbTempLighting.setOnClickListener {
            if (isOpenTempLight) {
                showBrightnessLight()
            }
        }
        // An empty listener still makes the view clickable, so taps on it are handled by it rather
        // than reaching views beneath it.
        mDatabind.ivTempLighting.setOnClickListener { }

        // The temperature panel registers only its parent bar; the other temperature bar is
        // disabled and is driven from onProgressChanged.
        mDatabind.pbLighting.setOnSeekBarChangeListener(this)
        mDatabind.pbTempLightingControlParent.setOnSeekBarChangeListener(this)
        mDatabind.pbLighting.setOnTouchUpListener(this)

        if (isOpen)
            showTempControlView()
        else
            hideTempControlView()

        // isOpenTempLight starts false and is set only from an animation end callback, so here the
        // brightness branch runs; its hide animation fades the temperature views out and marks
        // them invisible.
        if (isOpenTempLight) {
            showTempLight()
        } else {
            showBrightnessLight()
        }

    }

    override fun createObserver() {
        // Requests both properties together; the callback expects brightness at index 0 and color
        // temperature at index 1, and ignores a null or empty result.
        mRequestViewModel.getPropertyValues(
            data?.resource_id,
            arrayOf(BRIGHTNESS, DevicePropertyEnum.COLOR_TEMPERATURE),
            {
                if (!it.isNullOrEmpty()) {
                    curProgress = it[0]?.toInt() ?: 0
                    mDatabind.pbLighting.setCurProgress(curProgress)

                    // Sent as a Float (see onStopTrackingTouch), so it is read as one.
                    curTempProgress = it[1]?.toFloat()?.toInt() ?: Constants.COLOR_TEMPERATURE_MAX_VALUE

                    // The device scale runs opposite to the bar, so the value is scaled to bar
                    // steps and then flipped. For example, with a bar max of 50 and a maximum
                    // value of 1000, a reading of 200 gives 50/1000*200 = 10 and a bar position of
                    // 40.
                    val tempIndex =
                        (mDatabind.pbTempLightingControl.max.toFloat() / Constants.COLOR_TEMPERATURE_MAX_VALUE * curTempProgress)

                    val retTempIndex = mDatabind.pbTempLightingControl.max - tempIndex
                    LogUtil.i("tempIndex:$retTempIndex")
                    LogUtil.i("curTempProgress:$curTempProgress")
                    mDatabind.pbTempLightingControl.setCurProgress(
                        retTempIndex.toInt()
                    )
                    mDatabind.pbTempLightingControlParent.setCurProgress(
                        retTempIndex.toInt()
                    )
                    changeShadowColor(retTempIndex.toInt())
                }
            }
        )
    }

    /**
     * Called when a drag on the brightness bar ends. The temperature button comes back only when
     * the light is left on, and the cursor fades out if it was showing.
     */
    override fun touchUp(progress: Int) {
        if (progress != 0 && !isTempDisplay) {
            showTempControlView()
        }
        if (isCursorDisplay) {
            hideCursorControlView()
        }
    }

    /**
     * Called while dragging the brightness bar. The temperature button is blanked at once by
     * setting its alpha, its fade-out still runs to clear isTempDisplay, and the cursor fades in.
     */
    override fun touchMove(progress: Int) {
        if (mDatabind.ivTempControl.alpha != 0f) {
            mDatabind.ivTempControl.alpha = 0f
        }
        if (isTempDisplay) {
            hideTempControlView()
        }
        if (!isCursorDisplay) {
            showCursorControlView()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // && binds tighter than ||, so this reads as a non-null bar matching either temperature
        // bar.
        val isTempSeekBar = seekBar != null &&
                seekBar.id == mDatabind.pbTempLightingControl.id ||
                seekBar != null && seekBar.id == mDatabind.pbTempLightingControlParent.id
        if (isTempSeekBar) {
            // Keeps the disabled display bar in step with the parent bar the user drags.
            mDatabind.pbTempLightingControl.progress = progress
            changeShadowColor(progress)
        } else {
            // Any brightness change, from the user or from code such as setCurProgress, updates
            // the on/off state and the status UI.
            isOpen = progress != 0
            changeNormalLightUI()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Sends the new value to the device only when a drag ends, not on every progress step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val isTempSeekBar = seekBar != null &&
                seekBar.id == mDatabind.pbTempLightingControl.id ||
                seekBar != null && seekBar.id == mDatabind.pbTempLightingControlParent.id

        if (isTempSeekBar) {
            val curTempIndex = mDatabind.pbTempLightingControl.progress

            // This is the inverse of the mapping in createObserver. With a bar max of 50 and a
            // maximum value of 1000, bar position 40 gives 1000/50*40 = 800, which is sent as
            // 1000-800 = 200 (a Float).
            val tempValue =
                Constants.COLOR_TEMPERATURE_MAX_VALUE.toFloat() / mDatabind.pbTempLightingControl.max * curTempIndex
            val tempColorValue = Constants.COLOR_TEMPERATURE_MAX_VALUE - tempValue
            LogUtil.i("tempColorValue:$tempColorValue")
            mRequestViewModel.setPropertyValue(
                data?.resource_id,
                DevicePropertyEnum.COLOR_TEMPERATURE,
                tempColorValue
            )
        } else {
            mRequestViewModel.setPropertyValue(data?.resource_id, BRIGHTNESS, mDatabind.pbLighting.progress)
        }

    }

    /**
     * Switches the status dot and its shadow between a lit white look and a dim gray look, and
     * rewrites the subtitle from isOpen.
     */
    private fun changeNormalLightUI() {
        mDatabind.vPoint.setBackgroundResource(
            if (isOpen) {
                R.drawable.shape_temp_status_light_white
            } else {
                R.drawable.shape_temp_status_light_gray
            }
        )
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isOpen) "#CCFFFFFF" else "#80000000"))
        mDatabind.tvSubTitle.text = "${mViewModel.getSwitchText(isOpen)} | $roomName"
    }

    /**
     * Paints the temperature panel, its shadow and the brightness bar with the color for a bar
     * position. The position is clamped to the table, then read from the far end: with 10 colors,
     * position 0 picks entry 9, position 9 picks entry 0, and 12 is clamped to 9, which picks
     * entry 0. The lookup uses pbTempLightingControl.max, which initView set to the table size.
     */
    private fun changeShadowColor(progress: Int, isFromFastSet: Boolean = false) {
        curTempIndex = progress
        var progress = progress
        if (progress <= 0) {
            progress = 0
        } else if (progress >= Configs.COLOR_TEMP_COLOR.size) {
            progress = Configs.COLOR_TEMP_COLOR.size - 1
        }
        val color: Int =
            Color.parseColor(Configs.COLOR_TEMP_COLOR[mDatabind.pbTempLightingControl.max - 1 - progress])
        val normalBg = GradientDrawable()
        normalBg.setColor(color)
        normalBg.cornerRadius = resources.getDimension(R.dimen.dp_90)
        mDatabind.pbTempLighting.background = normalBg

        mDatabind.slTempShadow.setShadowColor(color)

        // Builds a bottom-anchored, vertically clipped fill over a translucent gradient track, so
        // the brightness bar fills upward in the current color.
        if (!isFromFastSet) {
            //是否快速设置
            val fastProgressDrawable = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.dp_90)
                setColor(color)
            }
            val clipDrawable = ClipDrawable(fastProgressDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL)
            val backgroundDrawable = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.dp_90)
                colors = intArrayOf(
                    Color.parseColor("#33CFD4E0"),
                    Color.parseColor("#4DCFD4E0")
                )
            }
            val layerList = LayerDrawable(arrayOf(backgroundDrawable, clipDrawable))
            mDatabind.pbLighting.progressDrawable = layerList
            // Setting 1 first makes the next assignment a change whenever curProgress isn't 1, so
            // the new drawable gets its clip level applied.
            mDatabind.pbLighting.progress = 1
            mDatabind.pbLighting.progress = curProgress
            mDatabind.slShadow.setShadowColor(color)
        }
    }

    /**
     * Turns the light fully on or off: it moves the bar to its max or to 0, shows or hides the
     * temperature button, and sends the brightness maximum or minimum constant to the device.
     */
    private fun executeSwitchLight(activity: TemperatureLightActivity) {
        activity.isOpen = !activity.isOpen
        activity.mDatabind.pbLighting.setCurProgress(
            if (activity.isOpen) {
                activity.mDatabind.pbLighting.max
            } else {
                0
            }
        )
        if (activity.isOpen)
            activity.showTempControlView()
        else
            activity.hideTempControlView()
        activity.mRequestViewModel.setPropertyValue(
            activity.data?.resource_id, BRIGHTNESS,
            if (activity.isOpen) Constants.BRIGHTNESS_MAX_VALUE else Constants.BRIGHTNESS_MIN_VALUE
        )
    }

    /**
     * When the temperature panel is open, it is closed first and the toggle runs from the hide
     * animation's end callback. If a panel animation is already running, playHideTempAnim returns
     * at once and the toggle isn't applied.
     */
    private fun switchLight() {
        if (isOpenTempLight) {
            showBrightnessLight {
                executeSwitchLight(this@TemperatureLightActivity)
            }
        } else {
            executeSwitchLight(this@TemperatureLightActivity)
        }
    }

    /**
     * The four fade helpers below follow one pattern: set the display flag at once, run one alpha
     * animation, and track its completion in a flag. Only the two temperature-button fades use the
     * isTempDisplay gate that other handlers check.
     */
    private fun showTempControlView() {
        isTempDisplay = true
        val animSet = AnimatorSet()
        animSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.ivTempControl))
        animSet.duration = 500L
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isPlayDisplayAnimComplete = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isPlayDisplayAnimComplete = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animSet.start()
    }

    private fun hideTempControlView() {
        isTempDisplay = false
        val animSet = AnimatorSet()
        animSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.ivTempControl))
        // The temperature button hides in half the time it takes to show, so it clears quickly
        // once a drag starts.
        animSet.duration = 250L
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isPlayHideAnimComplete = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isPlayHideAnimComplete = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animSet.start()
    }

    private fun showCursorControlView() {
        isCursorDisplay = true
        val animSet = AnimatorSet()
        animSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.cvCursor))
        animSet.duration = 500L
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isPlayDisplayCursorAnimComplete = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isPlayDisplayCursorAnimComplete = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animSet.start()
    }

    private fun hideCursorControlView() {
        isCursorDisplay = false
        val animSet = AnimatorSet()
        animSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.cvCursor))
        animSet.duration = 500L
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isPlayHideCursorAnimComplete = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isPlayHideCursorAnimComplete = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animSet.start()
    }

    /**
     * Saves the brightness progress before the panel swap, makes the temperature views visible so
     * their fade-in can be seen, and starts the show animation.
     */
    private fun showTempLight() {
        curProgress = mDatabind.pbLighting.progress
        playDisplayTempAnim()
        mDatabind.pbTempLighting.visibility = View.VISIBLE
        mDatabind.pbTempLightingControl.visibility = View.VISIBLE
        mDatabind.pbTempLightingControlParent.visibility = View.VISIBLE
        mDatabind.ivTempLighting.visibility = View.VISIBLE
        mDatabind.ivTempLightCursor.visibility = View.VISIBLE
        mDatabind.slTempShadow.visibility = View.VISIBLE
    }

    /**
     * afterAnimAction runs only when the hide animation ends normally; a skipped or cancelled
     * animation never calls it.
     */
    private fun showBrightnessLight(afterAnimAction: () -> Unit = {}) {
        playHideTempAnim(afterAnimAction)
        mDatabind.pbLighting.visibility = View.VISIBLE
        mDatabind.slShadow.visibility = View.VISIBLE
    }

    /**
     * Each playTogether call adds more animators to one set, so every fade, scale and move below
     * starts together and takes the set's 1000 ms duration.
     */
    private fun playDisplayTempAnim() {
        if (isPlayDisplayTempAnim) return
        if (isPlayHideTempAnim) return
        val animSet = AnimatorSet().apply {
            playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.pbTempLighting))
            playTogether(AnimUtils.getAlpha2ScaleByShowAnim(mDatabind.flTempLightingControlParent))
            playTogether(AnimUtils.getAlpha2ScaleByShowAnim(mDatabind.ivTempLighting))
            playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.slTempShadow))

            playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.pbLighting))
            playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.slShadow))
            // Animates from 0 to 0, which puts the views back at rest after the hide animation
            // moved them down by 150 pixels.
            playTogether(
                ObjectAnimator.ofFloat(
                    mDatabind.ivTempLighting,
                    "translationY",
                    0f,
                    -0f
                )
            )
            playTogether(
                ObjectAnimator.ofFloat(
                    mDatabind.flTempLightingControlParent,
                    "translationY",
                    0f,
                    -0f
                )
            )
            duration = 1000L

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isPlayDisplayTempAnim = true
                }

                // Only after the fade finishes is the panel marked open and the brightness views
                // made invisible, so taps on the background can't close a half-shown panel.
                override fun onAnimationEnd(animation: Animator) {
                    isOpenTempLight = true
                    isPlayDisplayTempAnim = false
                    mDatabind.pbLighting.visibility = View.INVISIBLE
                    mDatabind.slShadow.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    isPlayDisplayTempAnim = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        animSet.start()
    }

    /**
     * This mirrors playDisplayTempAnim: it fades the temperature views out, fades the brightness
     * views in, and slides the temperature bar and icon down 150 pixels.
     */
    private fun playHideTempAnim(afterAnimAction: () -> Unit = {}) {
        if (isPlayDisplayTempAnim) return
        if (isPlayHideTempAnim) return
        val animSet = AnimatorSet().apply {
            playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.pbTempLighting))
            playTogether(AnimUtils.getAlpha2ScaleByHideAnim(mDatabind.flTempLightingControlParent))
            playTogether(AnimUtils.getAlpha2ScaleByHideAnim(mDatabind.ivTempLighting))
            playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.slTempShadow))

            playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.pbLighting))
            playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.slShadow))
            playTogether(
                ObjectAnimator.ofFloat(
                    mDatabind.ivTempLighting,
                    "translationY",
                    0f,
                    150f
                )
            )
            playTogether(
                ObjectAnimator.ofFloat(
                    mDatabind.flTempLightingControlParent,
                    "translationY",
                    0f,
                    150f
                )
            )
            duration = 1000L

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isPlayHideTempAnim = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isPlayHideTempAnim = false
                    isOpenTempLight = false
                    // The caller's action runs before the temperature views are made invisible, so
                    // a switch toggle takes effect as the brightness view settles.
                    afterAnimAction.invoke()
                    mDatabind.pbTempLighting.visibility = View.INVISIBLE
                    mDatabind.pbTempLightingControl.visibility = View.INVISIBLE
                    mDatabind.pbTempLightingControlParent.visibility = View.INVISIBLE
                    mDatabind.ivTempLighting.visibility = View.INVISIBLE
                    mDatabind.ivTempLightCursor.visibility = View.INVISIBLE
                    mDatabind.slTempShadow.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    isPlayHideTempAnim = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        animSet.start()
    }

    companion object {
        /**
         * Starts this screen with the device and room name under the "data" and "roomName" keys
         * that initView reads back, so those keys must stay in step.
         */
        fun Go(context: Context, data: DeviceBean, roomName: String) {
            Intent(context, TemperatureLightActivity::class.java).apply {
                putExtra("data", data)
                putExtra("roomName", roomName)
                context.startActivity(this)
            }
        }
    }
}
