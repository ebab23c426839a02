package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import callback.AdShowCallback

/**
 * Notifies the failure to the publisher callback.
 */
internal suspend fun AdShowCallback.notifyAdShowFail(error: IKAdError) = onAdShowFail(error)
