// Stand-in for a FairBid internal (com.fyber.fairbid.vj_2): the ad session its display callbacks are reported for.
package com.fyber.fairbid

class vj_2(val placementId: String? = null, val networkName: String? = null)
