package rateus

/** The screen a rating prompt is asked from. */
enum class RateScreen {
    SHARE_SCREEN
}
