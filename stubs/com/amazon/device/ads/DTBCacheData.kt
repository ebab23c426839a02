// Stand-in for Amazon APS's cached bid entry (com.amazon.device.ads.DTBCacheData).
package com.amazon.device.ads

class DTBCacheData(val requestId: String?, val adResponse: Any?) {
    var isBidRequestFailed: Boolean = false
}
