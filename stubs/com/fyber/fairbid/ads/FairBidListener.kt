// Stand-in for FairBid's start listener (com.fyber.fairbid.ads.FairBidListener): a listener the SDK keeps.
package com.fyber.fairbid.ads

interface FairBidListener
