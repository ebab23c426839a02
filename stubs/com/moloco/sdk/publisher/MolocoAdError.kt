// Stands in for the Moloco SDK's public ad error (com.moloco.sdk.publisher.MolocoAdError).
package com.moloco.sdk.publisher

data class MolocoAdError(val networkName: String, val description: String)
