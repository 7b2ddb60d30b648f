// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use.
package me.hgj.jetpackmvvm.network.manager

/** Network state handed to onNetworkStateChanged: isSuccess is true while a network is up. */
class NetState(val isSuccess: Boolean = true)
