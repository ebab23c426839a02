/*
 * Plain data holder for one stored ad. It has a required id, type, content type and duration,
 * nullable sub-records for source, tracker, config, auction, target app and asset, and a campaign
 * id and outdated flag.
 */
package app.events

import app.ads5.AdvertisingSource as AdSource
import app.ads5.AdTrackerUrls
import app.ads5.AuctionBid
import app.ads5.StorableAdAsset
import app.ads5.StorableAdConfig
import app.ads5.StorableTargetApp

data class StorableAdvertising(
    val id: String,
    val type: String,
    val contentType: String,

    val duration: Int,

    val source: AdSource?,
    val tracker: AdTrackerUrls?,
    val config: StorableAdConfig?,
    val auction: AuctionBid?,
    val targetApp: StorableTargetApp?,
    val asset: StorableAdAsset?,
    val campaignId: String?,
    val isOutdated: Boolean
)
