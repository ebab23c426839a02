package app.ads5

import graphics.BitmapResult
import java.net.URL
import network.SimpleRequest

/**
 * The image of [url] from the local cache, downloaded through the loader's dispatcher and saved
 * first when it is not there yet.
 */
suspend fun ResourceLoader.loadResource(url: String): BitmapResult {
    try {
        return bitmapLoader.loadBitmap(url)
    } catch (e: Exception) {
        logger.d("loadResource - $url - not cached")
    }
    val stream = dispatcher.openFileStream(SimpleRequest(URL(url), emptyMap()))
    return stream.use { bitmapLoader.saveBitmap(it, url) }
}
