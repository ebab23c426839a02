package app.imaging

import android.content.Context
import android.graphics.Bitmap
import app.compose.runtime.ImageRequest
import app.config.ImageConfig

/**
 * Blurred backgrounds of the gallery and dashboard: `from(bitmap)` makes a request whose `into`
 * shows the bitmap blurred by [config]'s level.
 */
class ImageLoaderBuilder(val context: Context) {
    @JvmField
    val config = BlurConfig()

    fun from(bitmap: Bitmap): ImageRequest = ImageRequest(context, bitmap, config.level)

    /** How strongly a request blurs: the picture is shrunk by this factor and stretched back. */
    class BlurConfig {
        @JvmField
        var level: Int = ImageConfig.sharedValue
    }
}
