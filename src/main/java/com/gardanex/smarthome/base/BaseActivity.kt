/*
 * Base screen for the app's data-binding activities: onCreate registers the screen with
 * ActivityUtil, applies the status and navigation bar style, records the screen size and logs the
 * class name, and onDestroy unregisters it. On API 26 it changes orientation handling for
 * translucent or floating themes, using reflection to read the theme and clear the requested
 * orientation. Subclasses must call setStatusBarType or setNavigationBarColor before
 * super.onCreate, and call setThemeTitle before the right-side title setters. Network state is
 * only logged, loading calls go to the shared extensions, and two request view models are exposed.
 */
package com.gardanex.smarthome.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.gardanex.smarthome.R
import com.gardanex.smarthome.ext.dismissLoadingExt
import com.gardanex.smarthome.ext.showLoadingExt
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.ActivityUtil
import com.gardanex.smarthome.tools.LogUtil
import com.gardanex.smarthome.tools.ScreenUtil
import com.gardanex.smarthome.viewmodel.request.RequestViewModel
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.util.HideUtil

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * Assigned before super.onCreate, so code that runs during the parent's onCreate can already
     * use it.
     */
    lateinit var mActivity: BaseActivity<*,*>
    /**
     * Set after super.onCreate to the runtime subclass's simple name. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ACTIVITY_NAME: String

    //退出计时
    private var lastClickTime: Long = 0L
    //页面销毁
    var isActivityFinish = false
    //// 标题设置相关 ////
    /** 是否不显示 窗口顶部主题 */
    var isNotTitle = false
    var cl_title: ConstraintLayout? = null
    /**
     * These stay null until initTitle looks them up. They stay null for good when isNotTitle is
     * true or the layout lacks the ids, so the title setters use safe calls and then do nothing.
     */
    var tv_title: TextView? = null
    var fl_back: FrameLayout? = null
    var fl_right: FrameLayout? = null
    var tv_right: TextView? = null
    var iv_right: ImageView? = null

    //// 沉浸式状态栏使用 ////
    /**（默认）状态栏类型 */
    private var statusBarType: StatusTypeEnum = StatusTypeEnum.NORMAL
    /**
     * Only initStatusBarInfo reads this, and onCreate calls it once. A change made after that
     * needs another initStatusBarInfo call before it takes effect.
     */
    fun setStatusBarType(type: StatusTypeEnum) { statusBarType = type }
    /** 底部导航栏颜色 */
    private var navigationBarColor = R.color.login_bg
    fun setNavigationBarColor(colorId: Int) { navigationBarColor = colorId }
    /** 屏幕的宽度 */
    var screenWidth = 0
    /** 屏幕的高度 */
    var screenHeight = 0

    enum class StatusTypeEnum {
        NORMAL,  //默认状态栏
        TRANSPARENT,  //透明状态栏
        NO_HANDLE //不做任何处理，按照系统来
    }

    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        mActivity = this
        //解决android-oreo的版本异常
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        ActivityUtil.addActivity(this)
        initStatusBarInfo(); //设置沉浸式状态栏
        // Index 0 of the returned pair is the width and index 1 is the height.
        screenWidth = ScreenUtil.getScreenSize(mActivity)[0]; screenHeight = ScreenUtil.getScreenSize(mActivity)[1]
        ACTIVITY_NAME = javaClass.simpleName
        LogUtil.i(ACTIVITY_NAME)
    }

    override fun onBackPressed() {
        // The title back button calls onBackPressed, so a subclass override changes both paths.
        finish()
    }

    override fun createObserver() {
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        LogUtil.i("onNetworkStateChanged:${netState.isSuccess}")
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause, while the window still has focus.
        HideUtil.hideSoftKeyboard(mActivity) //失去焦点后关闭键盘
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        isActivityFinish = true
        ActivityUtil.removeActivity(this)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        //解决android-oreo的版本异常
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    //去掉系统的字体影响
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // setToDefaults sets fontScale to 1.0, so text sizes ignore the user's system font-size
        // setting. This is reapplied on every getResources call.
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources;
    }

    /**
     * 设置沉浸式状态栏
     */
    fun initStatusBarInfo() {
        //以下设置状态栏的不同状态
        val bar = ImmersionBar.with(this)
        // NORMAL keeps content below a colorPrimary status bar, TRANSPARENT draws content under
        // the bar, and NO_HANDLE leaves the status bar as the system sets it.
        when(statusBarType) {
            //默认状态栏
            StatusTypeEnum.NORMAL -> bar.fitsSystemWindows(true).statusBarColor(R.color.colorPrimary)
            //透明状态栏
            StatusTypeEnum.TRANSPARENT -> bar.transparentStatusBar()
            else -> {}
        }
        // Dark status-bar icons and the navigation bar color are applied for all three types.
        bar.statusBarDarkFont(true, 0.2f)
            .navigationBarColor(navigationBarColor)
            .init()
    }

    /**
     * 8.0透明页面下重置屏幕方向
     */
    private fun fixOrientation(): Boolean {
        try {
            // The activity's private ActivityInfo field is the object super.onCreate consults for
            // orientation.
            val field = Class.forName("android.app.Activity").getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field.get(this) as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /***
     * 解决android-oreo的版本异常
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes: IntArray =
                Class.forName("com.android.internal.R.\$styleable").getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val method =
                Class.forName("android.content.pm.ActivityInfo").getMethod("isTranslucentOrFloating", TypedArray::class.java)
            method.isAccessible = true
            // The first argument is null because isTranslucentOrFloating is a static method.
            isTranslucentOrFloating = method.invoke(null, ta) as Boolean
            ta.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any reflection failure leaves this false, so the API 26 orientation handling is skipped.
        return isTranslucentOrFloating
    }

    /** 退出 */
    fun exit() {
        // lastClickTime starts at 0, so the first press always shows the toast. For example,
        // presses at 10000 and 11500 ms are 1500 apart, which is not over 2000, so the app exits.
        // A press at 12500 instead would show the toast again.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            showToast(this, "再按一次退出" + resources.getString(R.string.app_name))
            lastClickTime = System.currentTimeMillis()
        } else {
            ActivityUtil.finishAll()
            // Finished activities are cleared first, then the process is terminated.
            System.exit(0)
        }
    }

    /** 设置标题 */
    protected fun setThemeTitle(text: String?) {
        initTitle()
        tv_title?.text = text
    }
    protected fun setThemeTitle(resourceId: Int) {
        initTitle()
        tv_title?.text = resources.getString(resourceId)
    }
    /** 初始化
     *  标题相关 */
    protected fun initTitle() {
        if (isNotTitle) return
        // Views are looked up in the current content view, so this must run after the layout is
        // set.
        tv_title = findViewById(R.id.tv_title)
        fl_back = findViewById(R.id.fl_back)
        fl_right = findViewById(R.id.fl_right)
        tv_right = findViewById(R.id.tv_right)
        iv_right = findViewById(R.id.iv_right)
        // Pressing the back area runs onBackPressed, which finishes the screen unless a subclass
        // overrides it.
        fl_back?.setOnClickListener { onBackPressed() }
    }

    /** 标题右侧文字，要放在标题方法 setTheme 的后面 */
    protected fun setRightTitle(textId: Int) {
        // The image is hidden so that the text alone fills the right slot. This has no effect
        // until setThemeTitle or initTitle has run.
        iv_right?.visibility = View.GONE
        tv_right?.visibility = View.VISIBLE
        fl_right?.visibility = View.VISIBLE
        tv_right?.text = getString(textId)
    }
    protected fun setRightTitle(text: String) {
        iv_right?.visibility = View.GONE
        tv_right?.visibility = View.VISIBLE
        fl_right?.visibility = View.VISIBLE
        tv_right?.text = text
    }

    /** 标题右侧图片 */
    protected fun setRightImage(imgId: Int) {
        // The text is hidden so that the image alone fills the right slot. The same ordering rule
        // as for setRightTitle applies.
        tv_right?.visibility = View.GONE
        iv_right?.visibility = View.VISIBLE
        fl_right?.visibility = View.VISIBLE
        iv_right?.setImageResource(imgId)
    }

    ////////////////////////////////////////// 网络请求公共ViewModel //////////////////////////////////////////

    /** 网络请求公共ViewModel */
    val baseRequestViewModel: BaseRequestViewModel by lazy { BaseRequestViewModel() }

    /**
     * The default viewModels factory scopes this to the activity and creates it on first access.
     */
    val mRequestViewModel: RequestViewModel by viewModels()
}
