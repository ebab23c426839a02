/*
 * Builds the no-data error text around IKSdkErrorCode.NO_DATA_TO_LOAD_AD; invoking the object
 * returns the same string as buildNoDataError.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object NoDataErrorMessage : () -> String {
    override fun invoke() = buildNoDataError()

    @JvmStatic
    fun buildNoDataError(): String {
        return "error ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
