/*
 * LiveEventBus event carrying an optional index and work mode; either may be null.
 */
package com.gardanex.smarthome.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.gardanex.smarthome.bean.enums.AirConditioningWorkModeEnum

data class UpdateAirCondModeEvent(val index:Int?,val enum:AirConditioningWorkModeEnum?):LiveEvent
