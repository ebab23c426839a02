/*
 * Holds the suspended state of PremiumChecker.purchase: the saved package, the resume label and
 * the last result. On resume it calls purchase again with a null package and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation dùng khi PremiumChecker.purchase được tiếp tục

class IapPurchaseContinuation(
    val owner: PremiumChecker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var purchasePackage: SdkIapPackageDto? = null
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return owner.purchase(null, this)
    }
}
