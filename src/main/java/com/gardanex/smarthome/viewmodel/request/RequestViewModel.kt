/*
 * Sends smart-home control and query requests for the current house and exposes some query results
 * as LiveData. Most methods build either a map keyed by "resourceId:property" codes or a
 * comma-joined list of such codes. They then check whether the app is directly connected to the
 * house's own host. When it is, the call goes through jetpackmvvm's request helper to a local
 * block. Otherwise, state-changing commands are published as JSON over MQTT to CONTROL_SUBJECT,
 * while reads use requestByDeviceProperty or a plain request. Results reach either caller
 * callbacks or the LiveData fields, which are the only state kept between calls.
 */
package com.gardanex.smarthome.viewmodel.request

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.gardanex.smarthome.App
import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.bean.enums.CurtainControlEnum
import com.gardanex.smarthome.bean.enums.DevicePropertyEnum
import com.gardanex.smarthome.bean.mqtt.MqttMsgBean
import com.gardanex.smarthome.bean.response.UpdateResponse
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.ext.requestByDeviceProperty
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.mqtt.ServerMqttUtil
import com.gardanex.smarthome.tools.InstallationUtils
import com.gardanex.smarthome.tools.SystemUtil
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class RequestViewModel : BaseRequestViewModel() {

    /**
     * Each of these receives the ResultState from one query method below: play status, current
     * song, volume, music list or switch states. A screen observes the field instead of passing
     * callbacks, and every call posts into the same field.
     */
    var musicPlayStatusResult = MutableLiveData<ResultState<ArrayList<String>>>()
    var musicCurrentSongResult = MutableLiveData<ResultState<ArrayList<String>>>()
    var musicVolumeResult = MutableLiveData<ResultState<ArrayList<String>>>()
    var musicListResult = MutableLiveData<ResultState<Any>>()
    var deviceListSwitchResult = MutableLiveData<ResultState<ArrayList<String>>>()
    /**
     * Built at each use from the house current then, so switching house changes the topic. If no
     * house is set, the template renders the text "null" in place of the serial number.
     */
    private val CONTROL_SUBJECT get() =
        "solid/${AppHelper.currentHouseInfo?.mind_sn}/user/ha/control"

    /**
     * 检查更新
     */
    fun checkUpdate(activity: Activity, success: (UpdateResponse?) -> Unit) {
        // The request body holds the OS, a per-install device id and a one-element apps list with
        // this package's id, version name and version code. The map is encoded into a JSON body
        // before the call.
        val bodyMap = HashMap<String, Any?>().apply {
            put("os", "Android")
            put("device_sn", InstallationUtils.id(App.instance))
            val apps = ArrayList<Any>()
            val jsonMap = HashMap<String, Any?>().apply {
                put("id", activity.packageName)
                put("version", SystemUtil.getAppVersionName(activity.packageManager, activity.packageName))
                put("version_code", SystemUtil.getAppVersionCode(activity.packageManager, activity.packageName))
            }
            apps.add(jsonMap)
            put("apps", apps)
        }
        val body = RetrofitUtils.encodeJsonBody(bodyMap)
        // Only a success callback is given here, so a failed check never reaches the caller's
        // lambda.
        request({ checkUpdateBlock(body) }, success)
    }

    fun executeScene(
        sceneId: String?, success: (Any?) -> Unit = {}, error: (AppException) -> Unit = {}
    ) {
        // The direct path is taken only when connected to a local host whose serial matches the
        // current house. TextUtils.equals counts two nulls as equal, so with no house and no
        // targetSn this check still passes whenever isConnected is true. The other branching
        // methods below use the same test.
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executeSceneBlock(sceneId) }, success, error)

        } else {
            //非是直连情况下，用远程服务控制
            val paramsMap = hashMapOf(
                "action" to "execute",
                "scene_id" to sceneId
            )
            // The scene id travels inside a SCENE message stamped with the current time in
            // milliseconds.
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "SCENE", System.currentTimeMillis(), paramsMap
                )
            )
            // The MQTT path only publishes. Neither success nor error is ever called.
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun setPropertyValue(
        resourceId: String?,
        propertyName: DevicePropertyEnum?,
        value: Any?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        // Builds one entry keyed "resourceId:propertyName", and a null resourceId or propertyName
        // appears as the text "null" in the key. A null value leaves the map empty, and that empty
        // map is still sent on either path.
        val params = HashMap<String, Any>().apply {
            if (value != null) {
                put(
                    "${resourceId}:${propertyName?.propertyName}", value
                )
            }
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ setPropertyValueBlock(params) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "SET-PROP", System.currentTimeMillis(), params
                )
            )
            // This is fire-and-forget as in executeScene: success and error are not called on this
            // path.
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun getPropertyValues(
        resourceId: String?,
        serviceNames: Array<DevicePropertyEnum?>,
        success: (ArrayList<String>?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        // Trace: for resource r with properties p and q the buffer becomes "r:p,r:q,", and the
        // trailing comma is then dropped to give "r:p,r:q".
        val identificationCodes = StringBuffer()
        for (serviceName in serviceNames) {
            identificationCodes.append("${resourceId}:${serviceName?.propertyName},")
        }
        // An empty array leaves the buffer empty, and the method returns without calling success
        // or error. Any non-empty array adds at least one code and a comma, so it passes this
        // test.
        if (identificationCodes.length > 1) {
            identificationCodes.deleteCharAt(identificationCodes.length - 1)
        } else {
            return
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ getPropertyValuesBlock(identificationCodes) }, success, error)
        } else {
            // Reads are not published over MQTT: the remote path still makes a request and keeps
            // the same success and error callbacks.
            requestByDeviceProperty({ getPropertyValuesPropertyBlock(identificationCodes) }, success, error)
        }
    }

    fun executeGetPlayMusicListMethod(resourceId: String?) {
        // This is a function-call body made of the device id, the "primary" service and a function
        // name. Both branches send it as an HTTP body through different blocks, and both post to
        // musicListResult.
        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "local-list")
        }
        val body = RetrofitUtils.encodeJsonBody(bodyMap)
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executeGetPlayMusicListBlock(body) }, musicListResult)
        } else {
            //非是直连情况下，用远程服务控制
            request({ executeGetPlayMusicListPlainBlock(body) }, musicListResult)
        }
    }

    fun executePlayMusicListMethod(
        resourceId: String?,
        playIndex: Int,
        musics: ArrayList<String>?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        // First turns the device on with default no-op callbacks. This call is not awaited, and
        // its outcome never reaches this method's success or error.
        setPropertyValue(resourceId, DevicePropertyEnum.SWITCH, true)
        val paramsMap = HashMap<String, Any?>().apply {
            put("index", playIndex)
            put("musics", musics)
        }

        // Uses the same function-call shape as the list query, with params holding the start index
        // and the track list. On the remote path the whole map is wrapped as a CALL message.
        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "play-list")
            put("params", paramsMap)
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executePlayMusicListBlock(bodyMap) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "CALL", System.currentTimeMillis(), bodyMap
                )
            )
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun executePlayMusicMethod(
        resourceId: String?,
        musicName: String?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        val paramsMap = HashMap<String, Any?>().apply {
            put("song", musicName)
        }

        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "play")
            put("params", paramsMap)
        }
        // There is no direct or remote branch here: this always goes through the request helper,
        // whatever the connection state.
        request({ executePlayMusicBlock(bodyMap) }, success, error)
    }

    fun executePlayModeMethod(
        resourceId: String?,
        playMode: Int?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        val bodyMap = HashMap<String, Any?>().apply {
            // Unlike the other music calls, play mode is set through a property key
            // "resourceId:play-mode" rather than a function call. It also has no connection
            // branch.
            put("${resourceId}:play-mode", playMode)
        }
        request({ executePlayModeBlock(bodyMap) }, success, error)
    }

    fun executeNextMusicMethod(
        resourceId: String?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        // Next, prev, pause and continue differ only in the function name and the local block.
        // Remotely each becomes a CALL message with neither callback invoked.
        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "next")
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executeNextMusicBlock(bodyMap) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "CALL", System.currentTimeMillis(), bodyMap
                )
            )
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun executePrevMusicMethod(
        resourceId: String?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "prev")
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executePrevMusicBlock(bodyMap) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "CALL", System.currentTimeMillis(), bodyMap
                )
            )
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun executePauseMusicMethod(
        resourceId: String?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "pause")
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executePauseMusicBlock(bodyMap) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "CALL", System.currentTimeMillis(), bodyMap
                )
            )
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun executeContinueMusicMethod(
        resourceId: String?,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        val bodyMap = HashMap<String, Any?>().apply {
            put("device_id", resourceId)
            put("service", "primary")
            put("function", "continue")
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn,
                MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ executeContinueMusicBlock(bodyMap) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "CALL", System.currentTimeMillis(), bodyMap
                )
            )
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    fun getMusicPlayStatus(resourceId: String?) {
        val identificationCodes = StringBuffer()
        // Only a single code is built, so no trailing comma has to be removed. The result is
        // posted to musicPlayStatusResult rather than passed to a callback.
        identificationCodes.append(resourceId + ":" + DevicePropertyEnum.PLAYING.propertyName)
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn, MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ getMusicPlayStatusBlock(identificationCodes) }, musicPlayStatusResult)
        } else {
            requestByDeviceProperty({
                getMusicPlayStatusPropertyBlock(identificationCodes)
            }, musicPlayStatusResult)
        }
    }

    fun getMusicPlayCurrentSong(resourceId: String?) {
        val identificationCodes = StringBuffer()
        // Works like getMusicPlayStatus but reads the current-song property, posting to
        // musicCurrentSongResult.
        identificationCodes.append(resourceId + ":" + DevicePropertyEnum.CURRENT_SONG.propertyName)
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn, MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ getMusicPlayCurrentSongBlock(identificationCodes) }, musicCurrentSongResult)
        } else {
            requestByDeviceProperty({
                getMusicPlayCurrentSongPropertyBlock(identificationCodes)
            }, musicCurrentSongResult)
        }
    }

    fun getMusicVolumeSong(resourceId: String?) {
        val identificationCodes = StringBuffer()
        // Reads the VOLUME property, and the result goes to musicVolumeResult.
        identificationCodes.append(resourceId + ":" + DevicePropertyEnum.VOLUME.propertyName)
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn, MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ getMusicVolumeSongBlock(identificationCodes) }, musicVolumeResult)
        } else {
            requestByDeviceProperty({
                getMusicVolumeSongPropertyBlock(identificationCodes)
            }, musicVolumeResult)
        }
    }

    fun getDeviceListSwitch(deviceIds: MutableList<String?>?) {
        val identificationCodes = StringBuffer()
        // Each id becomes "id:switch,", and a null entry renders as "null:switch,". For ids a and
        // b the buffer ends as "a:switch,b:switch" once the trailing comma is removed.
        deviceIds?.forEach { deviceId ->
            identificationCodes.append(deviceId + ":switch,")
        }
        // A null or empty list leaves the buffer empty, so the method returns without posting to
        // deviceListSwitchResult. Observers then keep whatever value it held before.
        if (identificationCodes.length > 1) {
            identificationCodes.deleteCharAt(identificationCodes.length - 1)
        } else {
            return
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn, MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ getDeviceListSwitchBlock(identificationCodes) }, deviceListSwitchResult)
        } else {
            requestByDeviceProperty({
                getDeviceListSwitchPropertyBlock(identificationCodes)
            }, deviceListSwitchResult)
        }
    }

    fun controlCurtainStatus(
        deviceId: String?,
        controlEnum: CurtainControlEnum,
        percent: Int? = null,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        // Always sends the curtain control key with controlEnum.key, and adds percent as a second
        // key only when it is given. That way a command and a target position go out in one
        // message.
        val params = HashMap<String, Any?>().apply {
            put(
                "${deviceId}:${DevicePropertyEnum.CURTAIN_CTRL.propertyName}",
                controlEnum.key
            )
            if (percent != null) {
                put("${deviceId}:${DevicePropertyEnum.PERCENT.propertyName}", percent)
            }
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn, MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ controlCurtainStatusBlock(params) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "SET-PROP", System.currentTimeMillis(), params
                )
            )
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

    /**
     * This overload is picked when an Int percent is passed without an enum, e.g.
     * controlCurtainStatus(id, 50). It sets only the percent key and uses its own local block.
     */
    fun controlCurtainStatus(
        deviceId: String?,
        percent: Int,
        success: (Any?) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        val params = HashMap<String, Any?>().apply {
            put("${deviceId}:${DevicePropertyEnum.PERCENT.propertyName}", percent)
        }
        if (MindConfig.isConnected && TextUtils.equals(
                AppHelper.currentHouseInfo?.mind_sn, MindConfig.targetSn
            )
        ) {
            //直连情况下，直接请求本地主机
            request({ controlCurtainPercentBlock(params) }, success, error)
        } else {
            //非是直连情况下，用远程服务控制
            val jsonParams = Gson().toJson(
                MqttMsgBean(
                    "SET-PROP", System.currentTimeMillis(), params
                )
            )
            // As in the other overload, publishing over MQTT calls neither success nor error.
            ServerMqttUtil.getInstance().publishJsonMessage(CONTROL_SUBJECT, jsonParams)
        }
    }

}
