// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use. Feeds BaseVmDbActivity.onNetworkStateChanged.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

object NetworkStateManager {

    /** Latest network state; each activity observes it while it lives. */
    val mNetworkStateCallback = MutableLiveData<NetState>()

    fun register(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        manager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mNetworkStateCallback.postValue(NetState(true))
            }

            @Suppress("DEPRECATION")
            override fun onLost(network: Network) {
                mNetworkStateCallback.postValue(NetState(manager.activeNetworkInfo?.isConnected == true))
            }
        })
    }
}
