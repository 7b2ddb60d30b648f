// Stand-in for the AMap location SDK (com.amap.api.location, a device and a server that cannot be
// reached here): written from the app's callers, only the members they use.
package com.amap.api.location

/**
 * Settings of a location request. The stand-in acts on [isOnceLocation], [interval] and
 * [isNeedAddress]; the others only tell a real device how to find its position.
 */
class AMapLocationClientOption {

    enum class AMapLocationMode {
        Battery_Saving
    }

    var locationMode: AMapLocationMode = AMapLocationMode.Battery_Saving
    var isNeedAddress = true
    var isOnceLocation = false
    var isGpsFirst = false
    var isWifiScan = true
    var isMockEnable = false
    var interval = 2000L
    var isOnceLocationLatest = false
}
