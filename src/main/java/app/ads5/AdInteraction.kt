package app.ads5

/** A user interaction with a playing ad that analytics records. */
enum class AdInteraction {
    SKIPPED,
}
