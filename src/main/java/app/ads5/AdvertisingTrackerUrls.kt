package app.ads5

/** The tracking URLs of one ad, per event of its playback and reward. */
data class AdvertisingTrackerUrls(
    val impression: List<String>,
    val rewardClick: List<String>,
    val rewardImpression: List<String>,
    val skip: List<String>,
    val completed: List<String>,
    val videoStart: List<String>,
    val video1stQuartile: List<String>,
    val videoMidpoint: List<String>,
    val video3rdQuartile: List<String>,
    val videoEnd: List<String>
)
