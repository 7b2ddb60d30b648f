/*
 * Shows one color light and lets the user change its brightness and color, sending each change
 * through mRequestViewModel.setPropertyValue. The device and room name come from the launching
 * intent. The current brightness is fetched once in createObserver. A vertical brightness bar and
 * a color-picker panel share the same area, and only one is meant to be visible at a time. Paired
 * show and hide animations swap between them, and a set of boolean flags records which view is
 * showing and which animation is running. Later taps read those flags to decide what to do.
 */
package com.gardanex.smarthome.ui.device

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum.BRIGHTNESS
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum.RGB
import com.gardanex.smarthome.common.Constants
import com.gardanex.smarthome.databinding.ActivityColorLightBinding
import com.gardanex.smarthome.ext.getColorFromBase
import com.gardanex.smarthome.tools.AnimUtils
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

/**
 * Listens to the brightness bar's progress and drag events, to its touch-move and touch-up
 * callbacks, and to the color picker's selection callback.
 */
class ColorLightActivity : BaseActivity<MainViewModel,ActivityColorLightBinding>(),
    SeekBar.OnSeekBarChangeListener, TemperatureVerticalSeekBar.OnTouchUpListener, ColorEnvelopeListener{
    override fun layoutId(): Int = R.layout.activity_color_light
    /**
     * True while the temperature-control icon is shown. touchUp and touchMove read it so they run
     * each show or hide animation only when the state actually changes.
     */
    private var isTempDisplay: Boolean = false
    /**
     * Whether the light counts as on. It is recomputed on every progress change, so it is true for
     * any progress above zero, not only at full brightness.
     */
    private var isOpen: Boolean = false
    /**
     * Set to true only when the panel's show animation ends, and to false when its hide animation
     * ends. While either animation is running it still holds the old value.
     */
    private var isOpenTempLight: Boolean = false
    private var isPlayDisplayAnimComplete: Boolean = false
    private var isPlayHideAnimComplete: Boolean = false
    private var isPlayHideCursorAnimComplete: Boolean = false
    private var isPlayDisplayCursorAnimComplete: Boolean = false
    /**
     * This flag and the next are true while the panel's show or hide animation runs. Both
     * panel-animation methods check them so that only one of the two runs at a time.
     */
    private var isPlayDisplayTempAnim: Boolean = false
    private var isPlayHideTempAnim: Boolean = false
    /**
     * Whether the drag cursor is currently being faded in, as opposed to out.
     */
    private var isCursorDisplay: Boolean = false
    /**
     * Saved before the color panel opens and reapplied after each drawable swap, so the bar keeps
     * its fill level when its color changes.
     */
    private var curProgress: Int = 0  // 当前进度
    private var data: DeviceBean? = null  // 当前设备
    private var roomName: String? = null  // 当前房间名
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        // These keys must match the ones that Go writes.
        data = intent.extras?.getParcelable("data")
        roomName = intent.extras?.getString("roomName")
        mDatabind.tvTitle.text = roomName + data?.name
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(data?.isOpen) + " | " + roomName
        mDatabind.pbLighting.setIsDrag(true)
        mDatabind.pbLighting.setShadowView(mDatabind.slShadow)
        mDatabind.pbLighting.setCursorView(mDatabind.cvCursor)
        // The posted block runs after the bar is laid out. It reads isOpen and curProgress at that
        // time, not at the time of posting.
        mDatabind.pbLighting.post {
            mDatabind.pbLighting.setCurProgress(if (isOpen) mDatabind.pbLighting.max else curProgress)
        }
        // Paints the bar with the picker's starting color before any selection is made.
        setColorLightValue(mDatabind.colorPickerView.color)
        mDatabind.ivTempControl.setOnClickListener { if (isTempDisplay) showTempLight() }
        mDatabind.ivSwitch.setOnClickListener { switchLight() }
        mDatabind.ivBack.setOnClickListener { finish() }
        // Tapping the root, the panel shadow or the panel itself closes the color panel, but only
        // when it is fully open.
        mDatabind.clRoot.setOnClickListener { if (isOpenTempLight) showBrightnessLight() }
        mDatabind.slTempShadow.setOnClickListener { if (isOpenTempLight) showBrightnessLight() }
        mDatabind.vTempLighting.setOnClickListener { if (isOpenTempLight) showBrightnessLight() }
        mDatabind.pbLighting.setOnSeekBarChangeListener(this)
        mDatabind.pbLighting.setOnTouchUpListener(this)
        mDatabind.colorPickerView.setColorListener(this)
        // Both branches are taken with isOpen and isOpenTempLight still false from their
        // initializers, so the first pass hides the icon and shows the brightness bar.
        if (isOpen) {
            showTempControlView()
        } else {
            hideTempControlView()
        }
        if (isOpenTempLight) {
            showTempLight()
        } else {
            showBrightnessLight()
        }
    }

    override fun createObserver() {
        // Asks only for BRIGHTNESS. A null first value counts as 0, and a value at or above
        // BRIGHTNESS_MAX_VALUE marks the light as on.
        mRequestViewModel.getPropertyValues(data?.resource_id, arrayOf(BRIGHTNESS), {
            if (!it.isNullOrEmpty()) {
                val brightness = if (it[0] == null) 0 else it[0]!!.toInt()
                isOpen = brightness >= Constants.BRIGHTNESS_MAX_VALUE
                curProgress = brightness
                mDatabind.pbLighting.setCurProgress(curProgress)
            }
        })
    }

    /**
     * On release, the temperature-control icon comes back unless the bar was dragged to zero, and
     * the drag cursor fades out.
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
     * While dragging, the icon's alpha is set to zero at once rather than through the hide
     * animation, so it disappears immediately. The cursor fades in only on the first move of a
     * drag.
     */
    override fun touchMove(progress: Int) {
        if (mDatabind.ivTempControl.alpha != 0F) {
            mDatabind.ivTempControl.alpha = 0F
        }
        if (isTempDisplay) {
            hideTempControlView()
        }
        if (!isCursorDisplay) {
            showCursorControlView()
        }
    }

    /**
     * This fires for programmatic progress changes too, including the two setProgress calls in
     * setColorLightValue, so the status dot and subtitle follow every change.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        isOpen = progress != 0
        changeNormalLightUI()
    }

    /**
     * Brightness is sent once, when the finger lifts, not on each progress step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mRequestViewModel.setPropertyValue(data?.resource_id, BRIGHTNESS, mDatabind.pbLighting.progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * A null envelope is ignored. The color is built by keeping all but the first two characters
     * of hexCode and putting a fixed pair in front, which gives parseColor an eight-digit
     * #AARRGGBB string. The same color then fills the panel, its shadow, the picker's selector and
     * the brightness bar, and is sent as the RGB property.
     */
    override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
        if (envelope != null) {
            val color: Int =
                Color.parseColor("#F2" + envelope.hexCode!!.subSequence(2, envelope.hexCode!!.length))
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.cornerRadius = resources.getDimension(R.dimen.dp_90)
            mDatabind.vTempLighting.setBackground(drawable)
            mDatabind.slTempShadow.setShadowColor(color)

            val tempDrawable = GradientDrawable()
            tempDrawable.shape = GradientDrawable.OVAL
            tempDrawable.setColor(color)
            // The selector is a 30dp oval with a white 3dp ring, recreated for every selection.
            tempDrawable.setStroke(
                resources.getDimension(R.dimen.dp_3).toInt(), getColorFromBase(this, R.color.white)
            )
            tempDrawable.setSize(
                resources.getDimension(R.dimen.dp_30).toInt(),
                resources.getDimension(R.dimen.dp_30).toInt()
            )
            mDatabind.colorPickerView.setSelectorDrawable(tempDrawable)
            setColorLightValue(color)
            mRequestViewModel.setPropertyValue(data?.resource_id, RGB, color)
        }
    }

    /**
     * Builds a two-layer progress drawable. The bottom layer is a fixed translucent gradient
     * track. The top layer clips the colored fill vertically from the bottom in proportion to the
     * drawable's level, so the colored part grows upward with progress.
     */
    private fun setColorLightValue(tempColor: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = resources.getDimension(R.dimen.dp_90)
        gradientDrawable.setColor(tempColor)
        val clipDrawable: ClipDrawable = ClipDrawable(
            gradientDrawable,
            Gravity.BOTTOM,
            ClipDrawable.VERTICAL
        )
        val defaultDrawable = GradientDrawable()
        defaultDrawable.cornerRadius = resources.getDimension(R.dimen.dp_90)
        defaultDrawable.colors = intArrayOf(
            Color.parseColor("#33CFD4E0"),
            Color.parseColor("#4DCFD4E0")
        )
        val layerDrawable = LayerDrawable(arrayOf(defaultDrawable, clipDrawable))
        mDatabind.pbLighting.setProgressDrawable(layerDrawable)

        // Setting 1 and then curProgress forces a real progress change, so the newly set drawable
        // gets its level even if curProgress equals the old progress. For example, with
        // curProgress 0 the bar goes 0, then 1, then 0.
        mDatabind.pbLighting.setProgress(1)
        mDatabind.pbLighting.setProgress(curProgress)
        mDatabind.slShadow.setShadowColor(tempColor)
    }

    /**
     * Switches the status dot between its white and gray look, sets its shadow to match, and
     * rewrites the subtitle with the on or off text from mViewModel.getSwitchText.
     */
    private fun changeNormalLightUI() {
        mDatabind.vPoint.setBackgroundResource(
            if (isOpen) R.drawable.shape_temp_status_light_white else R.drawable.shape_temp_status_light_gray
        )
        mDatabind.slPoint.setShadowColor(Color.parseColor(if (isOpen) "#CCFFFFFF" else "#80000000"))
        mDatabind.tvSubTitle.text = mViewModel.getSwitchText(isOpen) + " | " + roomName
    }

    /**
     * Toggles between full and zero brightness and sends BRIGHTNESS_MAX_VALUE or
     * BRIGHTNESS_MIN_VALUE. If the color panel is open, the toggle waits until the panel's hide
     * animation ends. If a panel animation is already running, playHideTempAnim starts nothing and
     * the callback never runs, so that tap has no effect.
     */
    private fun switchLight() {
        if (isOpenTempLight) {
            showBrightnessLight {
                isOpen = !isOpen
                mDatabind.pbLighting.setCurProgress(if (isOpen) mDatabind.pbLighting.max else 0)
                if (isOpen) {
                    showTempControlView()
                } else {
                    hideTempControlView()
                }
                mRequestViewModel.setPropertyValue(
                    data?.resource_id, BRIGHTNESS,
                    if (isOpen) Constants.BRIGHTNESS_MAX_VALUE else Constants.BRIGHTNESS_MIN_VALUE
                )
            }
        } else {
            isOpen = !isOpen
            mDatabind.pbLighting.setCurProgress(if (isOpen) mDatabind.pbLighting.max else 0)
            if (isOpen) {
                showTempControlView()
            } else {
                hideTempControlView()
            }
            mRequestViewModel.setPropertyValue(
                data?.resource_id, BRIGHTNESS,
                if (isOpen) Constants.BRIGHTNESS_MAX_VALUE else Constants.BRIGHTNESS_MIN_VALUE
            )
        }
    }

    /**
     * Makes the icon visible before animating it, because the hide path leaves its visibility
     * unchanged. The isPlay…Complete flags set by this and the next three methods only record when
     * an animation finishes.
     */
    private fun showTempControlView() {
        isTempDisplay = true
        val animatorSet = AnimatorSet()
        mDatabind.ivTempControl.visibility = View.VISIBLE
        animatorSet.playTogether(AnimUtils.getAlpha2ScaleByShowAnim(mDatabind.ivTempControl))
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                isPlayDisplayAnimComplete = false
            }

            override fun onAnimationEnd(p0: Animator) {
                isPlayDisplayAnimComplete = true
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animatorSet.start()
    }

    private fun hideTempControlView() {
        isTempDisplay = false
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(AnimUtils.getAlpha2ScaleByHideAnim(mDatabind.ivTempControl))
        // The hide animation runs for half as long as the show animation.
        animatorSet.duration = 250
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                isPlayHideAnimComplete = false
            }

            override fun onAnimationEnd(p0: Animator) {
                isPlayHideAnimComplete = true
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animatorSet.start()
    }

    private fun showCursorControlView() {
        isCursorDisplay = true
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.cvCursor))
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                isPlayDisplayCursorAnimComplete = false
            }

            override fun onAnimationEnd(p0: Animator) {
                isPlayDisplayCursorAnimComplete = true
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animatorSet.start()
    }

    private fun hideCursorControlView() {
        isCursorDisplay = false
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.cvCursor))
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                isPlayHideCursorAnimComplete = false
            }

            override fun onAnimationEnd(p0: Animator) {
                isPlayHideCursorAnimComplete = true
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Records the bar's progress before the panel covers it. The panel views are made visible
     * right after the animation starts so that they can fade in.
     */
    private fun showTempLight() {
        curProgress = mDatabind.pbLighting.progress
        playDisplayTempAnim()
        mDatabind.vTempLighting.visibility = View.VISIBLE
        mDatabind.flTempLighting.visibility = View.VISIBLE
        mDatabind.slTempShadow.visibility = View.VISIBLE
    }

    /**
     * Makes the bar and its shadow visible at once so they can fade in. afterAnimAction runs only
     * when the hide animation actually ends.
     */
    private fun showBrightnessLight(afterAnimAction: () -> Unit = {}) {
        playHideTempAnim(afterAnimAction)
        mDatabind.pbLighting.visibility = View.VISIBLE
        mDatabind.slShadow.visibility = View.VISIBLE
    }

    /**
     * All six animators start together, because each playTogether call adds an unchained group.
     * They share the 1000 ms duration, and the panel slides up 150 pixels into place while the bar
     * fades out.
     */
    private fun playDisplayTempAnim() {
        if (!isPlayDisplayTempAnim && !isPlayHideTempAnim) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.vTempLighting))
            animatorSet.playTogether(AnimUtils.getAlpha2ScaleByShowAnim(mDatabind.flTempLighting))
            animatorSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.slTempShadow))
            animatorSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.pbLighting))
            animatorSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.slShadow))
            animatorSet.playTogether(ObjectAnimator.ofFloat(mDatabind.flTempLighting, "translationY", 150f, 0f))
            animatorSet.duration = 1000
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    isPlayDisplayTempAnim = true
                }

                // The bar becomes INVISIBLE only after its fade ends, so it stays laid out but
                // cannot be seen or touched while the panel is open.
                override fun onAnimationEnd(p0: Animator) {
                    isOpenTempLight = true
                    isPlayDisplayTempAnim = false
                    mDatabind.pbLighting.visibility = View.INVISIBLE
                    mDatabind.slShadow.visibility = View.INVISIBLE
                }

                // A cancel clears only the running flag and leaves isOpenTempLight unchanged.
                override fun onAnimationCancel(p0: Animator) {
                    isPlayDisplayTempAnim = false
                }

                override fun onAnimationRepeat(p0: Animator) {}
            })
            animatorSet.start()
        }

    }

    /**
     * This is the mirror of playDisplayTempAnim. The panel fades, shrinks and slides down 150
     * pixels while the bar fades back in.
     */
    private fun playHideTempAnim(afterAnimAction: () -> Unit = {}) {
        if (!isPlayDisplayTempAnim && !isPlayHideTempAnim) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.vTempLighting))
            animatorSet.playTogether(AnimUtils.getAlpha2ScaleByHideAnim(mDatabind.flTempLighting))
            animatorSet.playTogether(AnimUtils.getAlphaByHideAnim(mDatabind.slTempShadow))
            animatorSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.pbLighting))
            animatorSet.playTogether(AnimUtils.getAlphaByShowAnim(mDatabind.slShadow))
            animatorSet.playTogether(ObjectAnimator.ofFloat(mDatabind.flTempLighting, "translationY", 0f, 150f))
            animatorSet.duration = 1000
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    isPlayHideTempAnim = true
                }

                override fun onAnimationEnd(p0: Animator) {
                    isPlayHideTempAnim = false
                    isOpenTempLight = false
                    // The caller's action runs after isOpenTempLight is already false but before
                    // the panel views are made INVISIBLE.
                    afterAnimAction()
                    mDatabind.vTempLighting.visibility = View.INVISIBLE
                    mDatabind.flTempLighting.visibility = View.INVISIBLE
                    mDatabind.slTempShadow.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(p0: Animator) {
                    isPlayHideTempAnim = false
                }

                override fun onAnimationRepeat(p0: Animator) {}
            })
            animatorSet.start()
        }
    }

    companion object {
        /**
         * Starts this screen with the device and room name stored under the "data" and "roomName"
         * extras that initView reads.
         */
        fun Go(
            context: Context,
            data: DeviceBean,
            roomName: String
        ) {
            val intent = Intent(context, ColorLightActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }
}
