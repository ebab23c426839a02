package app.adkit

/** How the ad screen shows the ad: in its small player or full screen (after completion). */
enum class DisplayMode {
    SMALL,
    FULLSCREEN,
}
