package adconfig

/** Where a screen's ad sits. */
enum class AdPosition {
    BOTTOM
}
