package app.ads5

import java.util.ArrayList

/**
 * Any event list may be null, so readers must handle a missing list as well as an empty one.
 */
data class TrackerDTO(
    @ke.c_2("impression") val impression: ArrayList<String>?,
    @ke.c_2("reward_click") val rewardClick: ArrayList<String>?,
    @ke.c_2("reward_impression") val rewardImpression: ArrayList<String>?,
    @ke.c_2("skip") val skip: ArrayList<String>?,
    @ke.c_2("ad_reward") val adReward: ArrayList<String>?,
    @ke.c_2("video_start") val videoStart: ArrayList<String>?,
    @ke.c_2("video_1st_quartile") val video1stQuartile: ArrayList<String>?,
    @ke.c_2("video_midpoint") val videoMidpoint: ArrayList<String>?,
    @ke.c_2("video_3rd_quartile") val video3rdQuartile: ArrayList<String>?,
    @ke.c_2("video_end") val videoEnd: ArrayList<String>?

)
