/*
 * Success callback that accepts any nullable result; its lambda body is empty.
 */
package com.gardanex.smarthome.viewmodel.request

val executePrevMusicSuccess: (Any?) -> Unit = {

}
