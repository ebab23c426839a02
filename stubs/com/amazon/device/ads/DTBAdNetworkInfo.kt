// Stand-in for Amazon APS's mediation network info (com.amazon.device.ads.DTBAdNetworkInfo, DTBAdNetwork).
package com.amazon.device.ads

enum class DTBAdNetwork { ADMOB, MAX, OTHER }

class DTBAdNetworkInfo(val adNetwork: DTBAdNetwork)
