// Stands in for the Moloco SDK's public banner show listener (com.moloco.sdk.publisher.BannerAdShowListener).
package com.moloco.sdk.publisher

interface BannerAdShowListener : AdShowListener
