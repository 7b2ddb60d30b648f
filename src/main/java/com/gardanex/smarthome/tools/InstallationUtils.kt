package com.gardanex.smarthome.tools

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * @Description : 安装标识
 * A random id made on first use and kept in the app's files dir, so it stays the same until the
 * app's data is cleared or the app is reinstalled.
 */
object InstallationUtils {

    private const val INSTALLATION = "INSTALLATION"

    private var sID: String? = null

    @Synchronized
    fun id(context: Context): String {
        if (sID == null) {
            val installation = File(context.filesDir, INSTALLATION)
            if (!installation.exists()) {
                installation.writeText(UUID.randomUUID().toString())
            }
            sID = installation.readText()
        }
        return sID!!
    }
}
