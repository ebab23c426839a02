package app.ads5

/**
 * Holds the ads that are ready to show; [pick] hands out the next one, preferring ads not picked
 * before (their ids are kept in [usage]), and returns null when none is ready.
 */
class AdPicker {
    private val ready = ArrayList<PickedAd>()
    private val usage = AdPickerUsage()

    /** Adds an ad that is ready to show. */
    @Synchronized
    fun offer(ad: PickedAd) {
        ready.add(ad)
    }

    @Synchronized
    fun pick(): PickedAd? {
        val next = ready.firstOrNull { it.ad.id !in usage.selected } ?: ready.firstOrNull() ?: return null
        ready.remove(next)
        usage.selected.add(next.ad.id)
        return next
    }
}

/** A ready ad and the player prepared for it (null while none is prepared). */
class PickedAd(val ad: Advertising, val event: VideoAdPlayer?)
