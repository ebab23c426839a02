package callbacks

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** The app's listener for a purchase; the billing code holds and passes it on. */
interface BillingCallback2 {
    /** The store reported productId as bought. */
    fun onProductPurchased(productId: String)

    /** The purchase of productId failed with errorCode. */
    fun onError(productId: String, errorCode: IKSdkBillingErrorCode)
}
