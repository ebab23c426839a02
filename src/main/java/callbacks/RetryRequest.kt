package callbacks

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Told how the billing client's setup ended: ready, or failed with a billing error code.
 */
interface RetryRequest {
    fun onInitialized()

    fun onInitError(error: IKSdkBillingErrorCode)
}
