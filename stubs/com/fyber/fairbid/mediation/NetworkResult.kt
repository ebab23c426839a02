// Stand-in for FairBid's mediation types (com.fyber.fairbid.mediation.NetworkResult, abstr.NetworkAdapter, common.banner.BannerWrapper).
package com.fyber.fairbid.mediation

class NetworkResult(val networkName: String?, val success: Boolean)
