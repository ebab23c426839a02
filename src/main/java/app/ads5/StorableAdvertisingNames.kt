package app.ads5

import androidx.room.RoomSQLiteQuery
import app.events.StorableAdvertising
import com.bumptech.glide.d_2

/*
 * The stored-ad repository reads a StorableAdvertising row, and writes an Advertising back,
 * under other names for the same fields. These map them one to one.
 */

val StorableAdvertising.format: String get() = contentType
val StorableAdvertising.orientation: Int get() = duration
val StorableAdvertising.trackingUrls: AdTrackerUrls? get() = tracker
val StorableAdvertising.configParams: StorableAdConfig? get() = config
val StorableAdvertising.auctionParams: AuctionBid? get() = auction
val StorableAdvertising.appInfo: StorableTargetApp? get() = targetApp
val StorableAdvertising.claimInfo: StorableAdAsset? get() = asset
val StorableAdvertising.placementId: String? get() = campaignId

val AdvertisingSource.id: String get() = high
val AdvertisingSource.token: String get() = med
val AdvertisingSource.version: String get() = low

val AdTrackerUrls.start: Array<String> get() = videoStart
val AdTrackerUrls.firstQuartile: Array<String> get() = video1stQuartile
val AdTrackerUrls.midpoint: Array<String> get() = videoMidpoint
val AdTrackerUrls.thirdQuartile: Array<String> get() = video3rdQuartile
val AdTrackerUrls.complete: Array<String> get() = videoEnd
val AdTrackerUrls.click: Array<String> get() = rewardClick
val AdTrackerUrls.close: Array<String> get() = rewardImpression
val AdTrackerUrls.error: Array<String> get() = adReward

/** An ad's tracking URLs from the lists by their stored names. */
fun TrackingUrls(
    impression: List<String>,
    start: List<String>,
    firstQuartile: List<String>,
    midpoint: List<String>,
    thirdQuartile: List<String>,
    complete: List<String>,
    click: List<String>,
    skip: List<String>,
    close: List<String>,
    error: List<String>
) = AdvertisingTracker(
    impression = impression,
    rewardClick = click,
    rewardImpression = close,
    skip = skip,
    adReward = error,
    videoStart = start,
    video1stQuartile = firstQuartile,
    videoMidpoint = midpoint,
    video3rdQuartile = thirdQuartile,
    videoEnd = complete,
)

val StorableAdConfig.aspectRatio: Double get() = cpi
val StorableAdConfig.size: SkipCountdownState? get() = skip
val StorableAdConfig.options: StorableAdPrompt? get() = prompt
val StorableAdConfig.autoplay: Boolean get() = audioMuted
val SkipCountdownState.width: Int get() = countdown
val SkipCountdownState.height: Int get() = delay
val StorableAdPrompt.muted: Boolean get() = playback
val StorableAdPrompt.looped: Boolean get() = dismiss

val AuctionBid.bidId: Double get() = bidCpi
val AuctionBid.position: Int get() = bidCpm
val AuctionBid.ecpm: String get() = platform

val StorableTargetApp.title: String get() = storeId
val StorableTargetApp.description: String? get() = storeName

/** A stored asset is claimed when it is missing; its claim id is the content path. */
val StorableAdAsset.claimed: Boolean get() = isMissing
val StorableAdAsset.claimId: String? get() = contentPath

typealias AdSource = AdvertisingSource
typealias ConfigParams = AdvertisingConfig
typealias MediaSize = Skip
typealias PlaybackOptions = Prompt
typealias AuctionParams = AdvertisingAuction
typealias AppInfo = TargetApp

/** An ad's asset state: EmptyResult.EMPTY when there is none, a StringResult with its path. */
typealias ClaimState = Result2
typealias ClaimStateAvailable = StringResult

val ClaimStateNone: Result2 get() = EmptyResult.EMPTY

/** Inserts the rows in one transaction. */
suspend fun StorableAdvertisingDao.insertAll(vararg ads: StorableAdvertising): Any? =
    d_2.p0(_db, EntityWriteTask(this, arrayOf(*ads), 1))

/** Deletes the rows in one transaction. */
suspend fun StorableAdvertisingDao.delete(vararg ads: StorableAdvertising): Any? =
    d_2.p0(_db, EntityWriteTask(this, arrayOf(*ads), 0))

/** Empties the table. */
suspend fun StorableAdvertisingDao.deleteStorables(): Any? = d_2.p0(_db, app.tasks.IndexedCallable(this, 4))

/** Every stored row. */
suspend fun StorableAdvertisingDao.loadRows(): List<StorableAdvertising> =
    @Suppress("UNCHECKED_CAST")
    (d_2.o0(_db, android.os.CancellationSignal(), androidx.loader.content.g_2(12, this, RoomSQLiteQuery.acquire("SELECT * FROM StorableAdvertising", 0))) as List<StorableAdvertising>)
