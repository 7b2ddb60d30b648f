// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d, a map renderer that cannot run here):
// written from the app's callers, only the members they use.
package com.amap.api.maps2d

import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle

/**
 * The map shown by a [MapView]: its camera (centre and zoom) and display settings. Every camera
 * change redraws the view and is reported to the camera listener; a finished change also
 * through onCameraChangeFinish.
 */
class AMap internal constructor(private val view: MapView) {

    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)
        fun onCameraChangeFinish(position: CameraPosition?)
    }

    internal var camera = CameraPosition(LatLng(31.2304, 121.4737), 10f)
        private set

    private var cameraChangeListener: OnCameraChangeListener? = null

    var myLocationStyle: MyLocationStyle? = null

    val uiSettings = UiSettings(view)

    var isMyLocationEnabled = false

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraChangeListener = listener
    }

    fun moveCamera(update: CameraUpdate) {
        changeCamera(update.applyTo(camera), true)
    }

    /** The stand-in does not animate: the camera jumps to its end. */
    fun animateCamera(update: CameraUpdate) {
        changeCamera(update.applyTo(camera), true)
    }

    internal fun changeCamera(position: CameraPosition, finished: Boolean) {
        camera = position
        view.invalidate()
        cameraChangeListener?.onCameraChange(position)
        if (finished) cameraChangeListener?.onCameraChangeFinish(position)
    }
}

/** Map controls; the scale bar is drawn by the stand-in map, the location button is not. */
class UiSettings internal constructor(private val view: MapView) {

    var isMyLocationButtonEnabled = false

    var isScaleControlsEnabled = false
        set(value) {
            field = value
            view.invalidate()
        }
}

/** A change of the camera: a new centre, a new zoom, or both. */
class CameraUpdate internal constructor(private val target: LatLng?, private val zoom: Float?) {

    internal fun applyTo(position: CameraPosition) =
        CameraPosition(target ?: position.target, zoom ?: position.zoom)
}

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate(null, zoom)
}
