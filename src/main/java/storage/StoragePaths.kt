package storage

import app.gallery2.AppPaths

/** Where the pictures screen reads photos: the app's own folder on API 30+, the shared one below. */
object StoragePaths {
    val scopedPicturesPath: String
        get() = AppPaths.tempPath

    val legacyPicturesPath: String
        get() = AppPaths.picturesDir
}
