// Stand-in for the AMap search SDK (com.amap.api.services, a server that cannot be reached here):
// written from the app's callers, only the members they use. Reverse geocoding answers from a
// small built-in table of places, by the nearest one.
package com.amap.api.services.geocoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import kotlin.math.cos

class GeocodeSearch(context: Context) {

    companion object {
        const val AMAP = "autonavi"

        private const val CODE_SUCCESS = 1000
    }

    interface OnGeocodeSearchListener {
        fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int)
        fun onGeocodeSearched(result: GeocodeResult?, rCode: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGeocodeSearchListener? = null

    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener?) {
        this.listener = listener
    }

    /**
     * Answers later on the main thread with the address of the place nearest to the query point.
     */
    fun getFromLocationAsyn(query: RegeocodeQuery) {
        handler.post {
            val place = PlaceTable.nearest(query.point.latitude, query.point.longitude)
            listener?.onRegeocodeSearched(
                RegeocodeResult(query, RegeocodeAddress(place.province, place.city, place.district, place.formatAddress)),
                CODE_SUCCESS
            )
        }
    }
}

class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)

class RegeocodeResult(val regeocodeQuery: RegeocodeQuery?, val regeocodeAddress: RegeocodeAddress?)

class RegeocodeAddress(val province: String?, val city: String?, val district: String?, val formatAddress: String?)

class GeocodeResult(val geocodeAddressList: List<GeocodeAddress>?)

class GeocodeAddress(val formatAddress: String?, val latLonPoint: LatLonPoint?)

/** The places this stand-in knows; the first one is also the default device location. */
internal object PlaceTable {

    class Place(
        val latitude: Double,
        val longitude: Double,
        val province: String,
        val city: String,
        val district: String,
        val formatAddress: String
    )

    val places = listOf(
        Place(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "上海市黄浦区人民大道"),
        Place(39.9087, 116.3975, "北京市", "北京市", "东城区", "北京市东城区东长安街"),
        Place(23.1291, 113.2644, "广东省", "广州市", "越秀区", "广东省广州市越秀区府前路"),
        Place(22.5431, 114.0579, "广东省", "深圳市", "福田区", "广东省深圳市福田区福中三路"),
        Place(30.2741, 120.1551, "浙江省", "杭州市", "上城区", "浙江省杭州市上城区湖滨路"),
        Place(30.5728, 104.0668, "四川省", "成都市", "青羊区", "四川省成都市青羊区人民南路")
    )

    fun nearest(latitude: Double, longitude: Double): Place = places.minBy { place ->
        val dy = place.latitude - latitude
        val dx = (place.longitude - longitude) * cos(Math.toRadians(latitude))
        dx * dx + dy * dy
    }
}
