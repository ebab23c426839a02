package adtypes

/** The kinds of ad the app's screens ask for. */
enum class AdType {
    APP_OPEN,
    INTERSTITIAL,
    NATIVE
}
