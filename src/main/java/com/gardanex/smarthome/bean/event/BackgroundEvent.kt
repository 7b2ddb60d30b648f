package com.gardanex.smarthome.bean.event

import android.graphics.Bitmap
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Carries a snapshot of the room screen, which the device list blurs as its background.
 */
data class BackgroundEvent(val bitmap: Bitmap?) : LiveEvent
