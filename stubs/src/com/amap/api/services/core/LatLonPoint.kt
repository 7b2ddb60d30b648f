// Stand-in for the AMap search SDK (com.amap.api.services, a server that cannot be reached here):
// written from the app's callers, only the members they use.
package com.amap.api.services.core

class LatLonPoint(val latitude: Double, val longitude: Double)
