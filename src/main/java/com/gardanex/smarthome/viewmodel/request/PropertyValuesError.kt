/*
 * Error callback that ignores every AppException it is given.
 */
package com.gardanex.smarthome.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

internal val propertyValuesError: (AppException) -> Unit = {}
