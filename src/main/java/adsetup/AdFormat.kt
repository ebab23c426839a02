package adsetup

/** The format of ad a loader asks for. */
enum class AdFormat {
    INTERSTITIAL,
}
