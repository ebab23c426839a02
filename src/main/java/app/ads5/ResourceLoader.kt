package app.ads5

import androidx.compose.ui.graphics.asImageBitmap
import logging.Logger2
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Gives the ad and claim screens the images already in the local cache: [instantLoad] decodes the
 * cached file of a url at once (no download) and wraps the outcome.
 */
class ResourceLoader(
    val dispatcher: TaskDispatcher,
    val bitmapLoader: BitmapLoader,
    val logger: Logger2,
) {
    fun instantLoad(url: String): LoadedImage {
        val result = runCatching { bitmapLoader.loadBitmap(url).bitmap.asImageBitmap() }
        result.exceptionOrNull()?.let { logger.w("instantLoad - $url - ${it.message}") }
        return LoadedImage(url, result)
    }

    /** The image of [url], or the failure that kept it from loading. */
    class LoadedImage(val url: String, val result: Result<ImageBitmap>)
}
