/*
 * Field-less LiveEventBus event; its class alone signals a successful match.
 */
package com.gardanex.smarthome.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class MatchingSuccessEvent:LiveEvent
