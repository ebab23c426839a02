package app.ads5

/** Why the ad manifest is fetched. */
enum class InitMode {
    SYNCHRONOUS_INITIALISATION,
    ASYNCHRONOUS_REFRESH,
    NETWORK_STATE_CHANGE,
    APP_STATE_CHANGE,
    BREATH,
}
