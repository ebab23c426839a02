package app.ads5

import java.io.File
import java.io.IOException
import logging.Logger2

/**
 * Fetches ad assets into the asset [store] (file name: the url with "/" -> "_", as BitmapLoader
 * reads them). This build has no network: [download] fetches nothing and fails, and [save] finds
 * only files already in the store.
 */
class ImageSaver(
    val dispatcher: TaskDispatcher,
    val store: FileStore,
    val logger: Logger2
) {
    suspend fun download(url: String): Result<File> {
        logger.w("download - $url - no network access in this build")
        return Result.failure(IOException("no network access: $url"))
    }

    /** The stored file of [asset] as a [LocalAsset]: its path, or why there is none. */
    suspend fun save(asset: AdAsset): LocalAsset {
        val state: Result<java.io.Serializable> =
            runCatching { store.readFile(asset.assetUrl.replace("/", "_")) { path } }
        return LocalAsset(asset.assetId, asset.assetUrl, state)
    }
}
