// Stands in for the Moloco SDK's public ad descriptor (com.moloco.sdk.publisher.MolocoAd).
package com.moloco.sdk.publisher

data class MolocoAd(val networkName: String, val revenue: Float?)
