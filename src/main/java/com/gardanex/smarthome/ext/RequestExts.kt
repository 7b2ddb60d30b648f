package com.gardanex.smarthome.ext

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.bean.ApiResponse
import com.gardanex.smarthome.bean.response.PropertyResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * @Description : 云端读取设备属性
 * The cloud answers a property read as {"properties": [...]}, while the gateway answers with the
 * bare list. These requests unwrap the cloud's answer, so callers get the same list either way:
 * one value per requested "resourceId:property", in the order requested.
 */

fun BaseViewModel.requestByDeviceProperty(
    block: suspend () -> ApiResponse<PropertyResponse>,
    success: (ArrayList<String>?) -> Unit,
    error: (AppException) -> Unit = {}
) = request({ block().toPropertyList() }, success, error)

fun BaseViewModel.requestByDeviceProperty(
    block: suspend () -> ApiResponse<PropertyResponse>,
    resultState: MutableLiveData<ResultState<ArrayList<String>>>
) = request({ block().toPropertyList().run { ApiResponse(err_code, err_msg, data ?: arrayListOf(), obsoleted, new_method) } }, resultState)

/**
 * Keeps the error code and message, so a failed read still reaches the error callback.
 */
private fun ApiResponse<PropertyResponse>.toPropertyList(): ApiResponse<ArrayList<String>?> =
    ApiResponse(err_code, err_msg, data?.properties, obsoleted, new_method)
