package com.gardanex.smarthome.viewmodel.request

/**
 * Like CurtainStatusSuccess, the result, possibly null, is ignored.
 */
val CurtainStatusSuccessAgain:(it:Any?)->Unit={

}
