package app.rateus

/** The screen flows that show an interstitial on the way, each with its ad placement. */
enum class AdFlow(val placement: String) {
    ROUTE_FINDER_FLOW("routefinder_inter")
}
