/*
 * Lazily builds a log line naming the placement and whether its production interstitial config has
 * non-empty data, with null counted as empty.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.google.ik_sdk.ads4.boolToStatus

internal class ProdInterConfigLog(
    private val placement: String,
    private val dto: IKSdkProdInterDto?,
) : () -> String {
    override fun invoke(): String =
        "configInter and _$placement =${dto?.data.isNullOrEmpty().not().boolToStatus()}"
}
