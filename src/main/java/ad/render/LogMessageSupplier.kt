package ad.render

import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Lambda tạo thông điệp log cho màn hình [screenName] theo [variant];
 * variant từ 7 trở lên tạo giá trị cho tên `.preferences_pb` từ [screenName].
 */
class LogMessageSupplier(
    val screenName: String,
    val variant: Int
) : () -> Any {
    /**
     * Variants 1 to 4 embed an IKSdkErrorCode through string templating, so its toString text
     * appears in the message.
     */
    override fun invoke(): Any = when (variant) {
        0 -> StringBuilder("screen = ").append(screenName).append(", startLoad").toString()
        1 -> "screen = $screenName, error: ${IKSdkErrorCode.USER_PREMIUM}"
        2 -> "screen = $screenName, show fail: ${IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE}"
        3 -> "screen = $screenName, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        4 -> "screen = $screenName, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
        5 -> StringBuilder("screen = ").append(screenName).append(", onAdClick").toString()
        6 -> StringBuilder("screen = ").append(screenName).append(", showed").toString()
        else -> {
            // Every variant outside 0 to 6, negatives included, takes this branch, and its result
            // is known only as Any.
            val context: Context = com.bumptech.glide.c_2.X(null)
            com.moloco.sdk.internal.publisher.t_2.v0(context, ".preferences_pb" + screenName)
        }
    }
}
