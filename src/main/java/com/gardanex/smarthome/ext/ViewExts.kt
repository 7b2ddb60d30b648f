/*
 * Extension helpers for Android forms: they show or hide views based on input, enable buttons,
 * switch password masking, set margins, and format an 11-digit phone number into 3-4-4 groups and
 * strip the spaces back out. Most helpers come in View, Fragment and Context forms. The View and
 * Fragment forms only forward to the Context form, and the Fragment forms return null when the
 * fragment has no context.
 */
package com.gardanex.smarthome.ext

import android.content.Context
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.regex.Pattern

/**
 * 设置点的过滤(兼容)
 */
fun TextView.setPointNumber(number: String?) {
    // number must be null or a plain integer string, because toInt() throws otherwise; null or "0"
    // hides the view with GONE, and any other value such as "3" shows it.
    setVisibility(if ((number?.toInt() ?: 0) == 0) View.GONE else View.VISIBLE)
    setText(number)
}

/**
 * 如果输入框内容不为空,那么显示删除按钮
 */
fun View.setClearBtnDisplayOrHide(view: View, editText: EditText) =
    context.setClearBtnDisplayOrHide(view, editText)

/**
 * Returns null when the fragment has no context, otherwise the Unit result of the Context helper.
 */
fun Fragment.setClearBtnDisplayOrHide(view: View, editText: EditText) =
    context?.setClearBtnDisplayOrHide(view, editText) ?: let { null }

fun Context.setClearBtnDisplayOrHide(view: View, editText: EditText) {
    // Whitespace-only input counts as empty, so "  " makes the clear button INVISIBLE, which keeps
    // its layout space.
    view.visibility =
        if (TextUtils.isEmpty(editText.text.toString().trim())) View.INVISIBLE else View.VISIBLE
}

/**
 * 按钮是否可点击
 */
fun View.setButtonStatus(textView: TextView, isClick: Boolean) =
    context.setButtonStatus(textView, isClick)

fun Fragment.setButtonStatus(textView: TextView, isClick: Boolean) =
    context?.setButtonStatus(textView, isClick) ?: let { null }

fun Context.setButtonStatus(textView: TextView, isClick: Boolean) {
    textView.isEnabled = isClick
    textView.isClickable = isClick
}

/**
 * 密码显示和隐藏方法
 */
fun View.setPasswordStatus(
    passwordStatus: ImageView,
    isShowPassword: Boolean,
    vararg editTexts: EditText
) = context.setPasswordStatus(passwordStatus, isShowPassword, *editTexts)

fun Fragment.setPasswordStatus(
    passwordStatus: ImageView,
    isShowPassword: Boolean,
    vararg editTexts: EditText
) = context?.setPasswordStatus(passwordStatus, isShowPassword, *editTexts) ?: let { null }

fun Context.setPasswordStatus(
    passwordStatus: ImageView,
    isShowPassword: Boolean,
    vararg editTexts: EditText
) {
    //将光标设置到最后
    val editTextContent = editTexts[editTexts.size - 1].text.toString().trim()
    // This overload only moves the cursor and leaves masking and the icon untouched; at least one
    // EditText is required, and only the last one gets the cursor.
    if (!TextUtils.isEmpty(editTextContent)) {
        editTexts[editTexts.size - 1].setSelection(editTextContent.length)
    }
}

fun View.setPasswordStatus(
    displayImageView: ImageView,
    hideImageView: ImageView,
    isShowPassword: Boolean,
    vararg editTexts: EditText
) = context.setPasswordStatus(displayImageView, hideImageView, isShowPassword, *editTexts)

fun Fragment.setPasswordStatus(
    displayImageView: ImageView,
    hideImageView: ImageView,
    isShowPassword: Boolean,
    vararg editTexts: EditText
) = context?.setPasswordStatus(displayImageView, hideImageView, isShowPassword, *editTexts)
    ?: let { null }

fun Context.setPasswordStatus(
    displayImageView: ImageView,
    hideImageView: ImageView,
    isShowPassword: Boolean,
    vararg editTexts: EditText
) {
    //显示密码
    if (isShowPassword) {
        // The display icon shows while the password is visible and the hide icon while it is
        // masked; every given EditText gets the same transformation.
        displayImageView.visibility = View.VISIBLE;
        hideImageView.visibility = View.GONE;
        for (editText in editTexts) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    } else {//隐藏密码
        displayImageView.visibility = View.GONE;
        hideImageView.visibility = View.VISIBLE;
        for (editText in editTexts) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    //将光标设置到最后
    val editTextContent = editTexts[editTexts.size - 1].text.toString().trim()
    if (!TextUtils.isEmpty(editTextContent)) {
        editTexts[editTexts.size - 1].setSelection(editTextContent.length)
    }
}


/*设置view的margin*/
fun Context.setViewMargin(
    view: View?,
    left: Int,
    right: Int,
    top: Int,
    bottom: Int
): ViewGroup.LayoutParams? {
    // A null view yields null; otherwise the params now set on the view are returned. The
    // arguments come as left, right, top, bottom, while setMargins takes left, top, right, bottom.
    return if (view == null) null else {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
            params
        } else {
            // Params without margins are copied into new MarginLayoutParams, keeping width and
            // height, before the margins are set.
            val marginParams = ViewGroup.MarginLayoutParams(params)
            marginParams.setMargins(left, top, right, bottom)
            view.layoutParams = marginParams
            marginParams
        }
    }
}

/*手机号输入框控制*/
//先切割，再加空格，再反馈
fun Context.onTextChanged344(view: EditText?, text: String?) {
    if (view == null || text == null || text.isEmpty()) {
        return
    }
    val stringBuffer = StringBuilder()
    // Only digits are kept, and nothing more is added once 11 are collected, so letters, spaces
    // and extra digits are dropped.
    for (j in text.indices) {
        //最多只能输入11位数字
        if (stringBuffer.length < 11) {
            val matcher = Pattern.compile("^[0-9]*$").matcher(text[j].toString())
            if (text[j] != ' ' && matcher.matches()) {
                stringBuffer.append(text[j])
            }
        }
    }

    //插入3和8的位置增加空格
    if (stringBuffer.length > 3) {
        stringBuffer.insert(3, ' ')
    }
    if (stringBuffer.length > 8) {
        // Index 8 counts the first inserted space, so the second space falls after the seventh
        // digit: "13812345678" becomes "138 1234 5678".
        stringBuffer.insert(8, ' ')
    }
    // setText runs only when the result differs, so text that is already formatted is left alone
    // and the cursor is not moved.
    if (stringBuffer.toString() != text) {
        view.setText(stringBuffer.toString())
        //将光标设置到最后
        view.setSelection(stringBuffer.length)
    }
}

//获取3 4 4格式手机号码
fun Context.get344FormatPhoneNumber(editText: EditText?): String {
    if (editText == null || editText.text == null) {
        return ""
    } else {
        val editStr = editText.text.toString()
        val phoneBuffer = StringBuilder()
        for (i in editStr.indices) {
            // Every space is removed and nothing else, so "138 1234 5678" returns "13812345678"; a
            // null EditText yields an empty string.
            if (editStr[i] != ' ') {
                phoneBuffer.append(editStr[i])
            }
        }
        return phoneBuffer.toString()
    }
}
