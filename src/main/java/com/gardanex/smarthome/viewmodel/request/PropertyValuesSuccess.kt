/*
 * Success callback that discards the string list it receives.
 */
package com.gardanex.smarthome.viewmodel.request

internal val propertyValuesSuccess: (ArrayList<String>) -> Unit = {}
