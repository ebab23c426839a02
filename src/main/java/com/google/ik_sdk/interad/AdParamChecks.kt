/*
 * Throws from the first of the four values that is null, naming it by its paired parameter name,
 * so values after it go unchecked.
 */
package com.google.ik_sdk.interad

import kotlin.jvm.internal.Intrinsics

object AdParamChecks {
    // Null check of four values, each against its parameter name
    @JvmStatic
    fun checkParams(
        value1: String?, name1: String,
        value2: String?, name2: String,
        value3: String?, name3: String,
        value4: String?, name4: String
    ) {
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        Intrinsics.checkNotNullParameter(value3, name3)
        Intrinsics.checkNotNullParameter(value4, name4)
    }
}
