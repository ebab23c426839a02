/*
 * Builds log text for an ad format and screen name, using one of six templates chosen by variant.
 * The text is built on each call to invoke, not when the object is created.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class AdFormatMessageLambda(
    private val format: IKAdFormat,
    private val screen: String,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = message()

    private fun message(): String {
        // Variants 0 and 1 label the screen "screen:", and the rest use "screenNew:". Any value
        // outside 0 to 4, such as 5 or -1, gives the onAdShowed text.
        return when (variant) {
            0 -> "format: $format, screen: $screen startLoad"
            1 -> "format: $format, screen: $screen error: ${IKSdkErrorCode.USER_PREMIUM}"
            2 -> "format: $format, screenNew: $screen"
            3 -> "format: $format, screenNew: $screen showFail: ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
            4 -> "format: $format, screenNew: $screen onAdClick"
            else -> "format: $format, screenNew: $screen onAdShowed"
        }
    }
}
