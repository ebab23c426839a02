package com.google.ik_sdk.ads4

// Chuyển tiếp tới PremiumChecker.delegatedCheck

class DelegatedCheckJob {

    /**
     * Returns the result untyped; callers must cast it.
     */
    suspend fun run(): Any? = PremiumChecker.delegatedCheck()
}
