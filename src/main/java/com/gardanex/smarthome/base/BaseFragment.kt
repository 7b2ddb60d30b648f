/*
 * Base for the app's data-binding fragments. Most lifecycle hooks are empty by default so
 * subclasses override only what they need. The keyboard is hidden on pause, and loading requests
 * are handled unevenly.
 */
package com.gardanex.smarthome.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gardanex.smarthome.ext.dismissLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.HideUtil

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    abstract override fun initView(savedInstanceState: Bundle?)
    abstract override fun layoutId(): Int

    override fun initData() {
    }
    override fun lazyLoadData() {
    }
    override fun createObserver() {
    }
    override fun onPause() {
        super.onPause()
        // Unlike the activity, this hides the keyboard after super.onPause.
        HideUtil.hideSoftKeyboard(activity) //失去焦点后关闭键盘
    }
    /**
     * Showing a loading indicator does nothing here, while dismissLoading still calls the shared
     * extension.
     */
    override fun showLoading(message: String) {

    }
    override fun dismissLoading() {
        dismissLoadingExt(this)
    }
}
