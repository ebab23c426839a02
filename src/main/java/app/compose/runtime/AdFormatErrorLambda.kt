package app.compose.runtime

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

/**
 * Builds the log text of a widget ad's failure lazily, only when invoked. Variant 6 is a show
 * failure; any other value a load failure.
 */
class AdFormatErrorLambda(
    private val format: IKAdFormat,
    private val variant: Int,
    private val screen: String,
    private val error: IKAdError,
) : () -> String {
    override fun invoke(): String =
        if (variant == 6) "format: $format, screenNew: $screen showFail: $error"
        else "format: $format, screenNew: $screen loadFail: $error"
}
