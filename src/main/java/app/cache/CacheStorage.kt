package app.cache

import app.ads5.Advertising
import app.ads5.AssetSaver
import app.ads5.BitmapLoader
import app.ads5.FileStore
import app.ads5.TrackingEvent3
import java.io.FileNotFoundException

/** The ad SDK's helpers for tracker URLs and the stored asset and icon files. */
object CacheStorage {
    /** The URLs the ad lists for [event]. */
    @JvmStatic
    fun trackerUrls(ad: Advertising, event: TrackingEvent3): List<String> = with(ad.tracker) {
        when (event) {
            TrackingEvent3.IMPRESSION -> impression
            TrackingEvent3.REWARD_CLICK -> rewardClick
            TrackingEvent3.REWARD_IMPRESSION -> rewardImpression
            TrackingEvent3.SKIP -> skip
            TrackingEvent3.AD_REWARD -> adReward
            TrackingEvent3.VIDEO_START -> videoStart
            TrackingEvent3.VIDEO_1ST_QUARTILE -> video1stQuartile
            TrackingEvent3.VIDEO_MIDPOINT -> videoMidpoint
            TrackingEvent3.VIDEO_3RD_QUARTILE -> video3rdQuartile
            TrackingEvent3.VIDEO_END -> videoEnd
        }
    }

    /** Deletes the asset file stored under each ad id; ids without a file are skipped. */
    @JvmStatic
    fun deleteAssets(store: AssetSaver, adIds: List<String>) {
        adIds.forEach { deleteFile(store, it) }
    }

    /**
     * Deletes the icon files of [urls], named as BitmapLoader names them (slashes made
     * underscores), from the loader's file store.
     */
    @JvmStatic
    fun deleteImages(imageStore: BitmapLoader, urls: List<String>) {
        urls.forEach { deleteFile(imageStore.storage, it.replace("/", "_")) }
    }

    private fun deleteFile(store: FileStore, name: String) {
        try {
            store.readFile(name) { delete() }
        } catch (e: FileNotFoundException) {
            // nothing stored under this name
        }
    }
}
