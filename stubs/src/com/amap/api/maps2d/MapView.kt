// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d, a map renderer that cannot run here):
// written from the app's callers, only the members they use.
package com.amap.api.maps2d

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * A plain map: a grid of latitude and longitude lines around the camera centre, a pin at the
 * centre and, when enabled, a scale bar. Dragging pans the camera; lifting the finger finishes
 * the camera change.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private companion object {
        const val KEY_LATITUDE = "amap_camera_latitude"
        const val KEY_LONGITUDE = "amap_camera_longitude"
        const val KEY_ZOOM = "amap_camera_zoom"
    }

    val map = AMap(this)

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC9C2B6") }
    private val pinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE53935") }
    private val scalePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF333333")
        textSize = 12 * resources.displayMetrics.scaledDensity
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f

    init {
        setBackgroundColor(Color.parseColor("#FFF2EFE9"))
    }

    fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            val target = LatLng(savedInstanceState.getDouble(KEY_LATITUDE), savedInstanceState.getDouble(KEY_LONGITUDE))
            map.changeCamera(CameraPosition(target, savedInstanceState.getFloat(KEY_ZOOM)), false)
        }
    }

    /** Nothing renders in the background here, so resuming and pausing have nothing to do. */
    fun onResume() {
    }

    fun onPause() {
    }

    fun onDestroy() {
        map.setOnCameraChangeListener(null)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putDouble(KEY_LATITUDE, map.camera.target.latitude)
        outState.putDouble(KEY_LONGITUDE, map.camera.target.longitude)
        outState.putFloat(KEY_ZOOM, map.camera.zoom)
    }

    /** Degrees of longitude per pixel at the camera's zoom (256-pixel tiles). */
    private fun degreesPerPixel(): Double = 360.0 / (256 * 2.0.pow(map.camera.zoom.toDouble()) * resources.displayMetrics.density)

    private fun latitudeScale(): Double = cos(Math.toRadians(map.camera.target.latitude))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val degPerPx = degreesPerPixel()
        val target = map.camera.target
        val cx = width / 2f
        val cy = height / 2f

        // Grid lines about every 100 pixels, on round multiples of the step.
        val step = 10.0.pow(floor(log10(degPerPx * 100)))
        var lon = floor((target.longitude - cx * degPerPx) / step) * step
        while (lon <= target.longitude + cx * degPerPx) {
            val x = (cx + (lon - target.longitude) / degPerPx).toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint)
            lon += step
        }
        val latDegPerPx = degPerPx * latitudeScale()
        var lat = floor((target.latitude - cy * latDegPerPx) / step) * step
        while (lat <= target.latitude + cy * latDegPerPx) {
            val y = (cy - (lat - target.latitude) / latDegPerPx).toFloat()
            canvas.drawLine(0f, y, width.toFloat(), y, gridPaint)
            lat += step
        }

        canvas.drawCircle(cx, cy, 6 * resources.displayMetrics.density, pinPaint)

        if (map.uiSettings.isScaleControlsEnabled) {
            // 111,320 m per degree of longitude at the equator.
            val metresPerPx = degPerPx * 111_320 * latitudeScale()
            val barPx = 80 * resources.displayMetrics.density
            val left = 16 * resources.displayMetrics.density
            val y = height - 16 * resources.displayMetrics.density
            canvas.drawLine(left, y, left + barPx, y, scalePaint)
            canvas.drawText("${(metresPerPx * barPx).roundToInt()} m", left, y - scalePaint.strokeWidth * 2, scalePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                map.changeCamera(panned(event.x - lastX, event.y - lastY), false)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                map.changeCamera(panned(event.x - lastX, event.y - lastY), true)
            }
        }
        return true
    }

    /** The camera after the map content moved by (dx, dy) pixels under the finger. */
    private fun panned(dx: Float, dy: Float): CameraPosition {
        val degPerPx = degreesPerPixel()
        val target = map.camera.target
        val latitude = (target.latitude + dy * degPerPx * latitudeScale()).coerceIn(-85.0, 85.0)
        var longitude = target.longitude - dx * degPerPx
        if (longitude > 180) longitude -= 360 else if (longitude < -180) longitude += 360
        return CameraPosition(LatLng(latitude, longitude), map.camera.zoom)
    }
}
