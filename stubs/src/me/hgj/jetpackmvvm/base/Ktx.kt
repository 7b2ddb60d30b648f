// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use (appContext). The provider Ktx sets appContext before
// Application.onCreate; the manifest declares it.
package me.hgj.jetpackmvvm.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/** The application, for code that has no Context of its own. */
lateinit var appContext: Application

class Ktx : ContentProvider() {

    override fun onCreate(): Boolean {
        appContext = context!!.applicationContext as Application
        NetworkStateManager.register(appContext)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
