// Stand-in for LevelPlay's ad info and error (com.unity3d.mediation.LevelPlayAdInfo, LevelPlayAdError).
package com.unity3d.mediation

class LevelPlayAdInfo(
    val adUnitId: String,
    val adFormat: String? = null,
    val adNetwork: String? = null,
    val revenue: Double? = null,
) {
    override fun toString(): String = "LevelPlayAdInfo($adUnitId, $adFormat, $adNetwork, $revenue)"
}

class LevelPlayAdError(val adUnitId: String?, val errorCode: Int, val errorMessage: String?) {
    override fun toString(): String = "LevelPlayAdError($adUnitId, $errorCode, $errorMessage)"

    companion object {
        const val ERROR_CODE_NO_FILL = 509
    }
}
