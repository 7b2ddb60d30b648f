package com.gardanex.smarthome.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.gardanex.smarthome.R
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.util.ScreenUtil
import java.lang.reflect.Field
import java.util.Date

/**
 * 保持只有一个吐司
 */
var toast: Toast? = null

/**
 * view 显示 toast 消息
 *
 * @param text 消息内容
 */
fun View.showToast(text: String?) {
    context.showToast(text)
}

/** fragment 显示 toast 消息*/
fun Fragment.showToast(text: String?): Unit? = context?.showToast(text)
/**
 * context 显示 toast 消息
 *
 * @param text 消息内容
 */
fun Context.showToast(text: String?) {
    // Null or empty text is ignored. Any toast still on screen from these helpers is cancelled
    // first, so only one shows at a time.
    if (!TextUtils.isEmpty(text)) {
        toast?.cancel()
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast?.show()
    }
}


/**
 * view 显示 toast 消息
 * @param textId 消息内容
 */
fun View.showToast(textId: Int) {
    showToast(context.getString(textId))
}

/**
 * fragment 显示 toast 消息
 * @param textId 消息内容
 */
fun Fragment.showToast(textId: Int) = this.showToast(this.getString(textId))

/**
 * context 显示 toast 消息
 *
 * @param textId 消息内容
 */
fun Context.showToast(textId: Int) {
    showToast(getString(textId))
}

@JvmName("showToastIn") fun showToast(context: Context, text: String?) = context.showToast(text)

@JvmName("showToastIn") fun showToast(context: Context, textId: Int) = context.showToast(textId)

/**
 * 显示一个 dialog
 *
 * @param content 消息内容
 * @param ok 右侧事件
 * @param cancel 左侧事件
 */
fun Context.showAlertDialog(
    content: String,
    ok: () -> Unit,
    cancel: () -> Unit = {}
) {
    val alertDialog  = Dialog(this,R.style.dialog)
    val root = layoutInflater?.inflate(R.layout.dialog_common, null)
    root?.findViewById<TextView>(R.id.tv_content)?.text = content
    root?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
        // The callback runs before the dismiss. If inflation yields null, the dialog is never
        // shown.
        cancel()
        alertDialog.dismiss()
    }
    root?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
        ok()
        alertDialog.dismiss()
    }
    if (root != null) {
        alertDialog.setContentView(root)
        alertDialog.show()
    }
}

/**
 * 显示一个 dialog
 *
 * @param content 消息内容
 * @param okTitle 右侧按钮内容
 * @param ok 右侧事件
 * @param cancelTitle 左侧按钮内容
 * @param cancel 左侧事件
 */
fun Context.showAlertDialog(
    content: String,
    okTitle: String,
    cancelTitle: String,
    ok: () -> Unit,
    cancel: () -> Unit = {}
) {
    val alertDialog  = Dialog(this,R.style.dialog)
    val root = layoutInflater?.inflate(R.layout.dialog_common, null)
    root?.findViewById<TextView>(R.id.tv_content)?.text = content
    root?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
        // The cancel listener is set before the button titles; setting text does not replace it.
        cancel()
        alertDialog.dismiss()
    }
    root?.findViewById<TextView>(R.id.tv_ok)?.text = okTitle
    root?.findViewById<TextView>(R.id.tv_cancel)?.text = cancelTitle
    root?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
        ok()
        alertDialog.dismiss()
    }
    if (root != null) {
        alertDialog.setContentView(root)
        alertDialog.show()
    }
}



@JvmName("showAlertDialogIn") fun showAlertDialog(context: Context, text: String, confirm: () -> Unit, cancel: () -> Unit = {}) =
    context.showAlertDialog(text, confirm, cancel)

fun Context.showLoadingDialog(
    loadingText: String="加载中"
):AlertDialog{
    var builder = AlertDialog.Builder(this)
    var view = layoutInflater?.inflate(R.layout.dialog_loading,null)
    // The dialog is returned so the caller can dismiss it when loading ends.
    view?.findViewById<TextView>(R.id.tv_title)?.text = loadingText
    builder.setView(view)
    var dialog = builder.create()
    dialog.show()
    return dialog;
}

/**
* view显示带有图片的Toast
*
* @param text 文字
* @param imgId 图片id
*/
fun View.showImageToast(text: String, imgId:Int) {
    context.showImageToast(text, imgId)
}

fun Fragment.showImageToast(text: String,imgId:Int)=context?.showImageToast(text,imgId)
/**
 * context showImageToast 展示图片的吐司
 *
 * @param text 文字
 * @param imgId 图片id
 */
@SuppressLint("ResourceAsColor")
fun Context.showImageToast(text: String, imgId:Int) {
    // This toast is not stored in the shared toast, so showToast does not cancel it.
    val toast: Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    toast.setText(text)
    //获取到Toast中的视图(总布局)
    // From Android 11 a text toast has no view, so one is made here with the text in it.
    val toastView: LinearLayout = toast.view as LinearLayout? ?: LinearLayout(this).also {
        it.addView(TextView(this).apply { setText(text) })
        toast.view = it
    }
    toastView.setLayoutParams(LinearLayout.LayoutParams(dip2px(100f), dip2px(200f)))
    //创建imageView,添加至总布局中
    val imageView = ImageView(this)
    imageView.setLayoutParams(
        LinearLayout.LayoutParams(
            dip2px(16f),
            dip2px(11f)
        )
    )
    imageView.scaleType = ImageView.ScaleType.FIT_XY //设置展现的类型
    imageView.setImageResource(imgId) //设置图片
    // Index 0 puts the image before the message text.
    toastView.addView(imageView, 0) //将其添加为总布局的第一个子视图
    toast.show()
}



/**last Click Time */
var lastClickTime:Long=0
/**click Count */
var clickCount:Int=0

/**
 * 执行10次点击的部分
 */
fun executeFastClick10(
    executeMethod: () -> Unit
) {
    val currentTime = Date().time
    if (currentTime - lastClickTime < 500) {
        //连续
        clickCount++
    } else {
        clickCount = 0
    }
    lastClickTime = currentTime
    // The first tap in a burst resets clickCount to 0, so eleven taps, each under 500 ms after the
    // previous one, reach 10. Clearing lastClickTime makes the next tap start a new burst.
    if (clickCount >= 10) {
        clickCount = 0
        lastClickTime = 0
        //运行点击10次执行的方法
        executeMethod()
    }
}


/** view 根据 class 获取 intent 实体 */
fun View.getIntent(clazz: Class<*>) = Intent(this.context, clazz)

/** fragment 根据 class 获取 intent 实体 */
fun Fragment.getIntent(clazz: Class<*>) = Intent(this.context, clazz)

/** context 根据 class 获取 intent 实体 */
fun Context.getIntent(clazz: Class<*>) = Intent(this, clazz)

/**
 * view 开始一个不带 bundle 的 Intent
 *
 * @param clazz Activity 的 class
 */
fun View.startIntent(clazz: Class<*>) = context.startActivity(getIntent(clazz))

/**
 * fragment 开始一个不带 bundle 的 Intent
 *
 * @param clazz Activity 的 class
 */
fun Fragment.startIntent(clazz: Class<*>) = context?.startActivity(getIntent(clazz))

/**
 * context 开始一个不带 bundle 的 Intent
 *
 * @param clazz Activity 的 class
 */
fun Context.startIntent(clazz: Class<*>) = startActivity(getIntent(clazz))

/**
 *  设置textView 左侧图片
 */
fun Context.setDrawableLeft(textView: TextView, resourcesImageId: Int) {
    val drawable = ResourcesCompat.getDrawable(resources, resourcesImageId, null)
    //get the minimum bounds for the first frame of the drawable
    //to be used to draw it
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    //set drawable to left
    textView.setCompoundDrawables(drawable, null, null, null)
}


inline fun  ifAnyNotNull(
    vararg obj: Any?,
    block:()->Unit
){
    // The block runs when at least one argument is non-null, not only when all are.
    if (obj.filterNotNull().isNotEmpty()){
        block.invoke()
    }
}
/** 去设置页面 */
@SuppressLint("InlinedApi")
fun Context.openSettingPage() = startActivity(
    Intent(
        /* action = */ Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        /* uri = */
        Uri.parse("package:${packageName}")
    )
)
/***
 * Demo as : val dp2px = requireContext().dip2px(100f)
 */
fun View.dip2px(dipValue: Float): Int = context.dip2px(dipValue)

fun Fragment.dip2px(dipValue: Float): Int? = context?.dip2px(dipValue)

/**
 * Adding 0.5 rounds to the nearest pixel for non-negative input. For example, 11dp at density 1.5
 * is 16.5, plus 0.5 gives 17.
 */
fun Context.dip2px(dipValue: Float): Int = (dipValue * resources.displayMetrics.density + 0.5f).toInt()

fun View.px2dip(pxValue: Float): Int = context.px2dip(pxValue)

fun Fragment.px2dip(pxValue: Float): Int? = context?.px2dip(pxValue)

fun Context.px2dip(pxValue: Float): Int =
    (pxValue / resources.displayMetrics.density + 0.5f).toInt()

//View扩展
fun View.getColorFromBase(colorId: Int): Int = context.getColorFromBase(colorId)

/**
 * This throws when the fragment has no context.
 */
fun Fragment.getColorFromBase(colorId: Int): Int = context!!.getColorFromBase(colorId)

fun Context.getColorFromBase(colorId: Int): Int = when {
    // Context.getColor exists from API 23 and uses the theme. Older devices fall back to
    // Resources.getColor.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
        getColor(colorId)
    }
    else -> {
        @Suppress("DEPRECATION") resources.getColor(colorId)
    }
}

@JvmName("getColorFromBaseIn") fun getColorFromBase(context: Context, colorId: Int): Int = context.getColorFromBase(colorId)

//获取屏幕的宽高
fun Context.getScreenSize() = ScreenUtil.getScreenSize(this)

fun Context.getScreenWidth() = getScreenSize()[0]


//判断当前是否是debug环境
fun Context.isApkDebugable(): Boolean = applicationInfo.run {
    // Only the FLAG_DEBUGGABLE bit is tested.
    flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

//一些简单的基本数据类型转换

fun View.intToString(value:Int)= value.toString()

fun Fragment.intToString(value:Int) = value.toString()

fun Context.intToString(value:Int) = value.toString()

//Base64编码
fun Context.base64Encrypt(password:String?):String = Base64.encodeToString(password?.toByteArray(),Base64.NO_WRAP)


fun Context.handleMobile(mobile:String?) :String? {
    // Characters 3 to 6 become four asterisks, so "13812345678" becomes "138****5678". The input
    // needs at least 7 characters, or replaceRange throws.
    return mobile?.replaceRange(3,7,"****")
}

fun ViewModel.handleMobile(mobile:String?) :String? {
    return mobile?.replaceRange(3,7,"****")
}

@JvmName("handleMobileIn") fun handleMobile(context: Context, mobile: String?): String? = context.handleMobile(mobile)

fun Context.getBitmapByName(name : String?) : Bitmap? {
    // getIdentifier returns 0 when no drawable has this name.
    val id = resources.getIdentifier(name, "drawable", packageName)
    return BitmapFactory.decodeResource(resources, id)
}

/**
 * 通过反射，获取R文件 Drawable 中资源的 ID  没有找到errorImageName值时，反射可能会报错 Field.getField
 * @param imageName 反射Drawable中的值
 * @param errorImageName 反射报错时直接使用该值进行反射 肯定存在的
 */
fun Context.getResourceByReflect(imageName: String?,errorImageName:String): Int {
    var resource: Field? = null
    return try {
        // A name with no matching field, or a null name, throws and falls through to
        // errorImageName. If that field is missing too, the exception reaches the caller. The
        // argument to getInt is ignored because R fields are static.
        resource = R.drawable::class.java.getField(imageName)
        resource.getInt(resource.name)
    } catch (e: Exception) {
        resource = R.drawable::class.java.getField(errorImageName)
        resource.getInt(resource.name)
    }

}

fun Context.getResourceMipmapByReflect(imageName: String?,errorImageName:String): Int {
    var resource: Field? = null
    return try {
        // This follows the same fallback rule as getResourceByReflect, but looks in R.mipmap.
        resource = R.mipmap::class.java.getField(imageName)
        resource.getInt(resource.name)
    } catch (e: Exception) {
        resource = R.mipmap::class.java.getField(errorImageName)
        resource.getInt(resource.name)
    }

}

@JvmName("getResourceMipmapByReflectIn") fun getResourceMipmapByReflect(context: Context, imageName: String?, errorImageName: String): Int =
    context.getResourceMipmapByReflect(imageName, errorImageName)


inline fun <reified T : Activity> Context.startTargetOrLoginActivity() {
}
