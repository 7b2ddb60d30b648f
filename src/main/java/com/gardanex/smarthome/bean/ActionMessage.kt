/*
 * Carries an optional message string as an event posted through LiveEventBus.
 */
package com.gardanex.smarthome.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ActionMessage(val msg: String?) : LiveEvent{
}
