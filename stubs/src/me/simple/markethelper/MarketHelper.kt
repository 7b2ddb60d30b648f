// Replacement for MarketHelper (me.simple.markethelper, not served): written from the app's
// callers, only the members they use. The app store it opens is outside this app (a host).
package me.simple.markethelper

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketHelper {

    /**
     * Opens the app store's page of [packageName] with a market:// view intent.
     */
    fun open(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
