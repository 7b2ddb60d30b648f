/*
 * Camera scanning screen built on CaptureActivity. It sets a custom title and back button, builds
 * a decode configuration for QR codes only, and gives the camera scan a multi-format analyzer
 * using that configuration, along with beep, vibration, zoom and flashlight behaviour. Each
 * result's text is posted on the LiveEventBus channel "qrcodeData" as a String, and any observer
 * of that key receives it.
 */
package com.gardanex.smarthome.ui.setting

import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.Result
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.CameraConfig
import com.gardanex.smarthome.R

class QRCodeActivity : CaptureActivity() {

    /**
     * The base class runs first. Then the layout's title and back views are adjusted, and
     * decodeConfig is fully built before it is handed to MultiFormatAnalyzer.
     */
    override fun initCameraScan() {
        super.initCameraScan()
        findViewById<TextView>(R.id.tv_title).text="扫码"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // 初始化解码配置
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
            .setFullAreaScan(true)//设置全区域识别
            .setAreaRectRatio(0.8f)//设置识别区域比例
            .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0)//设置识别区域水平方向偏移量
        // startCamera is called last, so the preview begins only after every setting and the
        // result callback are in place.
        getCameraScan()

            .setPlayBeep(true)//扫码成功后播放提示音
            .setVibrate(true)//扫码成功后震动
            .setCameraConfig(CameraConfig())//设置相机配置
            .setNeedAutoZoom(true)//二维码太小时自动缩放
            .setNeedTouchZoom(true)//多指触摸控制变焦
            .setDarkLightLux(45f)//光线昏暗阈值
            .setBrightLightLux(100f)//光线明亮阈值
            .bindFlashlightView(ivFlashlight)//绑定手电筒
            .setOnScanResultCallback(this)//设置扫码结果回调
            .setAnalyzer(
                MultiFormatAnalyzer(decodeConfig)
            )//设置多格式识别器
            .setAnalyzeImage(true)//设置是否解析图片
            .startCamera()//启动预览
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null result posts null to the channel. The post happens before the base class handles
        // the result.
        LiveEventBus.get("qrcodeData", String::class.java).post(result?.text)
        // The base class's return value is passed on unchanged, so its default handling decides
        // what happens after a scan.
        return super.onScanResultCallback(result)
    }



    /**
     * The layout must contain tv_title and iv_back, because initCameraScan looks them up and would
     * throw if either were missing.
     */
    override fun getLayoutId() = R.layout.activity_qrcode

}
