/*
 * Lets the user pick an address by moving a 2D AMap map. On start it locates the device, fills the
 * address text and moves the camera to zoom 18. Each time the camera stops, the map centre is
 * reverse-geocoded: the formatted text goes to the view model and the full result is kept in
 * `address`. The confirm icon posts that address on LiveEventBus and closes the screen. The
 * MapView only works if each activity lifecycle call below is forwarded to it.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.request.AddressRequest
import com.gardanex.smarthome.databinding.ActivityAmapBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.tools.LocationHelper
import com.gardanex.smarthome.viewmodel.state.AMapViewModel

class  AMapActivity : BaseActivity<AMapViewModel, ActivityAmapBinding>() ,
    AMap.OnCameraChangeListener , GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Latest reverse-geocoded pick, built from the map centre. It stays null until the first
     * geocode result arrives, and confirming is refused while it is null.
     */
    private var address: AddressRequest? =null


    companion object{
        fun Go(context: Context){
            context.startActivity(Intent(context, AMapActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(BaseActivity.StatusTypeEnum.TRANSPARENT)
        mDatabind.viewModel = mViewModel
        setThemeTitle("设定位置")
        setRightImage(R.drawable.icon_confirm)
        // The MapView must receive onCreate with the saved bundle before initAMap touches its map.
        mDatabind.mapView.onCreate(savedInstanceState)
        initAMap()

        startLocation()

        // The confirm icon set by setRightImage sends the current pick back.
        fl_right?.setOnClickListener {
            confirmAddress()
        }

    }

    private fun confirmAddress() {
        if (address == null){
            showToast("请选择地址")
            return
        }
        // Every subscriber observing the AddressRequest class on the bus receives the pick before
        // the screen closes.
        LiveEventBus.get(AddressRequest::class.java).post(address)
        finish()
    }

//    获取定位
    private fun startLocation(){
        // 更新隐私合规状态
        AMapLocationClient.updatePrivacyShow(mActivity,true,true)
        // The AMap location SDK expects these privacy calls before a location client is created,
        // so they run before LocationHelper.init.
        AMapLocationClient.updatePrivacyAgree(mActivity,true)
        // 初始化定位
        LocationHelper.init()

        LocationHelper.startLocation(mActivity, object : LocationHelper.onLocationSuccessListener{
            override fun locationSuccess(it: AMapLocation?) {
                // A null fix is ignored. A real fix moves the camera, which fires
                // onCameraChangeFinish, so the text is then replaced by the reverse-geocoded
                // address of the new centre.
                if (it != null){
                    //填充搜索的地址
                    mViewModel.address.value = it.address
                    //定位后更新镜头
                    mDatabind.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 18f))
                }
            }

        })

    }

//    设置地图属性
    private fun initAMap() {
        // 初始化定位蓝点样式类
        val myLocationStyle = MyLocationStyle()
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效
        myLocationStyle.interval(2000)
        // 设置是否显示定位小蓝点，设置false以后图面上不再有定位蓝点
        myLocationStyle.showMyLocation(false)
        // 设置定位蓝点的定位模式
        myLocationStyle.myLocationType(2)
        // 应用定位蓝点样式
        mDatabind.mapView.map.myLocationStyle = myLocationStyle
        // 设置是否显示定位按钮
        mDatabind.mapView.map.uiSettings.isMyLocationButtonEnabled = true
        // 设置是否显示比例尺
        mDatabind.mapView.map.uiSettings.isScaleControlsEnabled = true

        //设置是否显示定位蓝点
        mDatabind.mapView.map.isMyLocationEnabled = true

        // Starts at zoom 18, the same level the location fix later uses.
        mDatabind.mapView.map.animateCamera(CameraUpdateFactory.zoomTo(18f))

        // Makes this activity's onCameraChangeFinish run after every pan or zoom, which drives
        // reverse geocoding.
        mDatabind.mapView.map.setOnCameraChangeListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the MapView once the activity itself is destroyed.
        mDatabind.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.mapView.onResume()

    }
    // 在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
    override fun onPause() {
        super.onPause()
        mDatabind.mapView.onPause()
    }
    // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDatabind.mapView.onSaveInstanceState(outState)
    }

    /**
     * Intermediate positions while dragging are ignored; only the final position is geocoded.
     */
    override fun onCameraChange(position: CameraPosition?) {
    }

    override fun onCameraChangeFinish(camera: CameraPosition?) {

        // A new GeocodeSearch is created for each camera stop. Its answer arrives later in
        // onRegeocodeSearched, so a fast second pan can overwrite the first.
        val geocoderSearch = GeocodeSearch(this)
        //地址或经纬度信息监听该监听回调中得到查询结果。异步接口
        geocoderSearch.setOnGeocodeSearchListener(this)
        //根据地图目标点的经纬度坐标点创建逆地理查询请求。latLonPoint:地图目标点的经纬度坐标点
        val query = RegeocodeQuery(LatLonPoint(camera!!.target.latitude, camera.target.longitude), 200f, GeocodeSearch.AMAP)
        //逆地理编码查询经纬度坐标点 query:逆地理查询请求
        geocoderSearch.getFromLocationAsyn(query)

    }

    //    经纬度转化成地址
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // A null result or address sets the text to null.
        mViewModel.address.value = result?.regeocodeAddress?.formatAddress

        //address详细信息
        result?.regeocodeAddress?.let {
            // Coordinates come from the queried point, which is the camera centre, not from the
            // geocoded address. They are stored as strings.
            val latitude = result.regeocodeQuery?.point?.latitude?.toString()
            val longitude = result.regeocodeQuery?.point?.longitude?.toString()
                //填充address内容
            address = AddressRequest(it.province
                                    ,it.city
                                    ,it.district
                                    ,""
                                    ,latitude
                                    ,longitude
                                    ,it.formatAddress)

        }

    }
    //    地址转经纬度回调
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        // This class only issues reverse queries, so this forward-geocode callback is not reached
        // by its own calls.
        mDatabind.tvAddress.setText(result?.geocodeAddressList?.get(0)?.formatAddress)
        result?.geocodeAddressList?.get(0)?.latLonPoint
    }


    /**
     * Supplies the layout that the base class binds into mDatabind.
     */
    override fun layoutId(): Int {
        return R.layout.activity_amap
    }
}
