// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import java.lang.reflect.ParameterizedType

/**
 * Activity with a data-bound layout and a view model of the class given as first type argument.
 * onCreate binds layoutId(), creates the view model, then calls initView and createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.mNetworkStateCallback.observe(this) { onNetworkStateChanged(it) }
    }

    /** Called when the device's network comes or goes. */
    open fun onNetworkStateChanged(netState: NetState) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.actualTypeArguments[0] is Class<*>) {
                return ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
            }
            cls = cls.superclass
        }
    }
}
