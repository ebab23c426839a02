package app.ads5

/** Where the user tapped a rewarded ad's call to action. */
enum class ClickSource {
    AUTO,
    OVERLAY,
    ENDSCREEN,
    FULLSCREEN_CTA_VIDEO,
    FULLSCREEN_CTA_ENDSCREEN
}
