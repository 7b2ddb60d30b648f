/*
 * Success callback that accepts any result, including null, and does nothing.
 */
package com.gardanex.smarthome.viewmodel.request

val CurtainPercentSuccess:(it:Any?)->Unit={

}
