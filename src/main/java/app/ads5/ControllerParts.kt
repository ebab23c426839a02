package app.ads5

/**
 * The parts of an ad controller that the manifest manager uses; the controller the SDK builds is
 * an AdTrackingHub, and any other one fails the cast.
 */
val AdController.adStorable: AdStorableRepository
    get() = (this as AdTrackingHub).advertising

val AdController.analytics: AnalyticsEventTracker
    get() = (this as AdTrackingHub).analytics

/** The storage clean-up's name for the controller's dismiss (each repository drops what it holds). */
fun AdController.dismissObjectListeners() = dismiss()

/** The stored manifest record of a preferences store; null when none was saved. */
fun Tag.readManifest(): ManifestConfig? =
    (this as PreferencesStorage).read(StorageKey.MANIFEST_STORAGE_KEY) as ManifestConfig?

/** The shared preferences behind a preferences store. */
val Tag.preferences: android.content.SharedPreferences
    get() = (this as PreferencesStorage).preferences

/** The stored manifest record the tagged store keeps under the manifest key. */
fun TaggedHolder.readManifest(): ManifestConfig? = peek(StorageKey.MANIFEST_STORAGE_KEY) as ManifestConfig?
