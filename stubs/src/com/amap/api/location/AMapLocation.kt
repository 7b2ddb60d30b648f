// Stand-in for the AMap location SDK (com.amap.api.location, a device and a server that cannot be
// reached here): written from the app's callers, only the members they use.
package com.amap.api.location

/**
 * One location fix. [errorCode] 0 is a fix; any other value is a failure and the position is 0,0.
 * [address] is empty when no address was asked for or the fix failed.
 */
class AMapLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val errorCode: Int
)

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}
