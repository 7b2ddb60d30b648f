/*
 * Suspends on mindApiService.executeScene with the nullable sceneId, passed without encoding, and
 * returns its BaseResponse.
 */
package com.gardanex.smarthome.viewmodel.request

import com.gardanex.smarthome.http.mind.mindApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun executeSceneBlock(sceneId: String?): BaseResponse<Any> {
    return mindApiService.executeScene(sceneId)
}
