/*
 * Builds log text for a show step from a format. For NATIVE, variant 0 gives "NATIVE - start
 * show", and any value other than 0 or 1 gives "NATIVE - show default".
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

class ShowMessageLambda(
    private val format: IKAdFormat,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String {
        return when (variant) {
            0 -> "$format - start show"
            1 -> "$format - show custim"
            else -> "$format - show default"
        }
    }
}
