/*
 * Field-less LiveEventBus event whose class alone signals a theme update.
 */
package com.gardanex.smarthome.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class UpdateThemeEvent:LiveEvent
