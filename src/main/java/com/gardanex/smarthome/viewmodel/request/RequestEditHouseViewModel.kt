/*
 * Sends house-related requests (member list, address, configuration, member admin changes) through
 * apiService and uses the request helper to run each call and route its outcome. Most calls post a
 * ResultState into one of the LiveData fields for observers to read. setHouseConfig and the
 * callback overload of adminMember use handlers instead. Request bodies are built as maps or
 * objects and turned into JSON by RetrofitUtils.encodeJsonBody.
 */
package com.gardanex.smarthome.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.gardanex.smarthome.base.BaseRequestViewModel
import com.gardanex.smarthome.bean.enums.AdminMemberTypeEnum
import com.gardanex.smarthome.bean.request.AddressRequest
import com.gardanex.smarthome.bean.response.HouseConfigResponse
import com.gardanex.smarthome.bean.response.HouseMemberResponse
import com.gardanex.smarthome.http.RetrofitUtils
import com.gardanex.smarthome.http.apiService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestEditHouseViewModel : BaseRequestViewModel() {

    /**
     * Filled by getHouseMemberList; observers read the loading, success or error state from each
     * ResultState.
     */
    var houseMemberListResult = MutableLiveData<ResultState<HouseMemberResponse>>()

    /**
     * Receives the outcome of the LiveData overload of adminMember.
     */
    var adminMemberListResult = MutableLiveData<ResultState<Any>>()

    var houseConfigResult = MutableLiveData<ResultState<HouseConfigResponse>>()

    var houseAddressResult = MutableLiveData<ResultState<Any>>()

    /**
     * 获取成员列表
     * @param houseId String?
     */
    fun getHouseMemberList(houseId: String?) {
        request({ apiService.getHouseMemberList(houseId) }, houseMemberListResult)
    }

    /**
     * 修改房屋地址信息
     * @param houseId String?
     * @param address AddressRequest?
     */
    fun setHouseAddressInfo(houseId: String?, address: AddressRequest?) {
        // With a null address no request is made, and houseAddressResult keeps its last value.
        address?.let {
            request({ apiService.setHouseAddressInfo(houseId, RetrofitUtils.encodeJsonBody(address)) }, houseAddressResult)
        }
    }

    fun getHouseConfig(houseId: String?) {
        request({ apiService.getHouseConfig(houseId) }, houseConfigResult)
    }

    fun setHouseConfig(houseId: String?, jsonConfig: String?){
        val map = hashMapOf<String, Any?>()
        // The config text is wrapped under the value key, so a null jsonConfig sends a null value.
        map["value"] = jsonConfig
        // The success and error handlers are empty, so callers get no result from this call.
        request({ apiService.setHouseConfig(houseId, RetrofitUtils.encodeJsonBody(map)) }, {}, {})
    }

    fun adminMember(houseId: String?, accountId: String?, adminType: AdminMemberTypeEnum) {
        val map = hashMapOf<String, Any?>()
        map["house_id"] = houseId
        map["account_id"] = accountId
        // The body holds the house and account ids plus adminType.type under control.
        map["control"] = adminType.type
        request({ apiService.adminMember(RetrofitUtils.encodeJsonBody(map)) }, adminMemberListResult)
    }

    /**
     * Builds the same body as the other overload, but success goes straight to the callback and no
     * LiveData is updated.
     */
    fun adminMember(houseId: String?, accountId: String?, adminType: AdminMemberTypeEnum,success: (Any?) -> Unit) {
        val map = hashMapOf<String, Any?>()
        map["house_id"] = houseId
        map["account_id"] = accountId
        map["control"] = adminType.type
        request({ apiService.adminMember(RetrofitUtils.encodeJsonBody(map)) },success )
    }
}
