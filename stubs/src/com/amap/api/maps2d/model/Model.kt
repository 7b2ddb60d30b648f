// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d, a map renderer that cannot run here):
// written from the app's callers, only the members they use.
package com.amap.api.maps2d.model

class LatLng(val latitude: Double, val longitude: Double)

class CameraPosition(val target: LatLng, val zoom: Float)

/**
 * How the map would show the device's own position. The stand-in map keeps these settings but
 * draws no position dot.
 */
class MyLocationStyle {
    private var interval = 1000L
    private var showMyLocation = true
    private var myLocationType = 0

    fun interval(interval: Long): MyLocationStyle {
        this.interval = interval
        return this
    }

    fun showMyLocation(show: Boolean): MyLocationStyle {
        showMyLocation = show
        return this
    }

    fun myLocationType(type: Int): MyLocationStyle {
        myLocationType = type
        return this
    }
}
