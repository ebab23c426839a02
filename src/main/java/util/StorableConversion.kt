package util

import app.ads5.AdTrackerUrls
import app.ads5.Advertising
import app.ads5.AuctionBid
import app.ads5.SkipCountdownState
import app.ads5.StorableAdAsset
import app.ads5.StorableAdConfig
import app.ads5.StorableAdPrompt
import app.ads5.StorableTargetApp
import app.ads5.StringResult
import app.events.StorableAdvertising
import media.CreativeType

/**
 * The database row of this ad. The type is stored by its creative-type name ("" for none); an
 * asset with a path (StringResult) is stored as present, any other as missing.
 */
fun Advertising.convertToStorable(): StorableAdvertising = StorableAdvertising(
    id,
    if (type == 0) "" else CreativeType.values()[type - 1].value,
    contentType,
    duration,
    source,
    with(tracker) {
        AdTrackerUrls(
            impression.toTypedArray(), rewardClick.toTypedArray(), rewardImpression.toTypedArray(),
            skip.toTypedArray(), adReward.toTypedArray(), videoStart.toTypedArray(),
            video1stQuartile.toTypedArray(), videoMidpoint.toTypedArray(), video3rdQuartile.toTypedArray(),
            videoEnd.toTypedArray(),
        )
    },
    StorableAdConfig(
        config.cpi,
        config.skip?.let { SkipCountdownState(it.countdown, it.delay) },
        config.prompt?.let { StorableAdPrompt(it.playback, it.dismiss) },
        config.audioMuted,
    ),
    AuctionBid(auction.platform, auction.bidCpm, auction.bidCpi),
    StorableTargetApp(targetApp.storeId, targetApp.iconUrl, targetApp.storeName),
    (asset as? StringResult)?.let { StorableAdAsset(false, it.message, null) } ?: StorableAdAsset(true, null, null),
    campaignId,
    isOutdated,
)
