/*
 * Groups one string list per ad event: impression, reward click and impression, skip, reward, and
 * video start, quartiles and end.
 */
package app.ads5

data class AdvertisingTracker(
    val impression: List<String>,
    val rewardClick: List<String>,
    val rewardImpression: List<String>,
    val skip: List<String>,
    val adReward: List<String>,
    val videoStart: List<String>,
    val video1stQuartile: List<String>,
    val videoMidpoint: List<String>,
    val video3rdQuartile: List<String>,
    val videoEnd: List<String>,
)
