/*
 * Bundles ten arrays of tracker URLs, one per ad or video event, into a single value object.
 * Kotlin arrays use identity for equals and hashCode, so all three Any methods are overridden to
 * walk each array element by element. Two instances built from distinct but equal arrays are then
 * equal, hash alike and print the same.
 */
package app.ads5

import java.util.Arrays

class AdTrackerUrls(
    val impression: Array<String>,
    val rewardClick: Array<String>,
    val rewardImpression: Array<String>,
    val skip: Array<String>,
    val adReward: Array<String>,
    val videoStart: Array<String>,
    val video1stQuartile: Array<String>,
    val videoMidpoint: Array<String>,
    val video3rdQuartile: Array<String>,
    val videoEnd: Array<String>
) {
	// Arrays are compared and hashed by content
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The class is final, so this type check admits only AdTrackerUrls itself, which keeps
		// equals symmetric.
		if (other !is AdTrackerUrls) return false

		// Fields are checked in declaration order and the first mismatch returns false. Each check
		// depends on element order, so the same URLs in another order are unequal.
		if (!impression.contentEquals(other.impression)) return false
		if (!rewardClick.contentEquals(other.rewardClick)) return false
		if (!rewardImpression.contentEquals(other.rewardImpression)) return false
		if (!skip.contentEquals(other.skip)) return false
		if (!adReward.contentEquals(other.adReward)) return false
		if (!videoStart.contentEquals(other.videoStart)) return false
		if (!video1stQuartile.contentEquals(other.video1stQuartile)) return false
		if (!videoMidpoint.contentEquals(other.videoMidpoint)) return false
		if (!video3rdQuartile.contentEquals(other.video3rdQuartile)) return false
		if (!videoEnd.contentEquals(other.videoEnd)) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds the ten array hashes with multiplier 31, in the same field order as equals, so
		// equal objects hash equally. With every array empty, each Arrays.hashCode is 1, so the
		// result runs 1, then 32, then 993, and so on.
		var result = Arrays.hashCode(impression)
		result = 31 * result + Arrays.hashCode(rewardClick)
		result = 31 * result + Arrays.hashCode(rewardImpression)
		result = 31 * result + Arrays.hashCode(skip)
		result = 31 * result + Arrays.hashCode(adReward)
		result = 31 * result + Arrays.hashCode(videoStart)
		result = 31 * result + Arrays.hashCode(video1stQuartile)
		result = 31 * result + Arrays.hashCode(videoMidpoint)
		result = 31 * result + Arrays.hashCode(video3rdQuartile)
		result = 31 * result + Arrays.hashCode(videoEnd)
		return result
	}

	override fun toString(): String {
		return "StorableAdTracker(" +
				"impression=${impression.contentToString()}, " +
				"rewardClick=${rewardClick.contentToString()}, " +
				"rewardImpression=${rewardImpression.contentToString()}, " +
				"skip=${skip.contentToString()}, " +
				"adReward=${adReward.contentToString()}, " +
				"videoStart=${videoStart.contentToString()}, " +
				"video1stQuartile=${video1stQuartile.contentToString()}, " +
				"videoMidpoint=${videoMidpoint.contentToString()}, " +
				"video3rdQuartile=${video3rdQuartile.contentToString()}, " +
				"videoEnd=${videoEnd.contentToString()})"
	}

}
