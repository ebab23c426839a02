package app.rateus

/** The screen a rate-us prompt is asked from. */
enum class RateUsType {
    MAIN_SCREEN
}
