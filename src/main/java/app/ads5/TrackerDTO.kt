/*
 * Maps a JSON tracker object to lists of tracking URLs, one per ad event, from impression and
 * reward click through skip and reward to video start, quartiles and end. Every list is nullable,
 * so callers must handle a missing list for any event.
 */
package app.ads5

import java.util.ArrayList

data class TrackerDTO(
    @json.JsonName("impression") val impression: ArrayList<String>?,
    @json.JsonName("reward_click") val rewardClick: ArrayList<String>?,
    @json.JsonName("reward_impression") val rewardImpression: ArrayList<String>?,
    @json.JsonName("skip") val skip: ArrayList<String>?,
    @json.JsonName("ad_reward") val adReward: ArrayList<String>?,
    @json.JsonName("video_start") val videoStart: ArrayList<String>?,
    @json.JsonName("video_1st_quartile") val video1stQuartile: ArrayList<String>?,
    @json.JsonName("video_midpoint") val videoMidpoint: ArrayList<String>?,
    @json.JsonName("video_3rd_quartile") val video3rdQuartile: ArrayList<String>?,
    @json.JsonName("video_end") val videoEnd: ArrayList<String>?

)
