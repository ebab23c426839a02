package constants

import app.gallery2.AppPaths

/** The collection screen's media folders: the app's own ones on API 30+ and the shared ones below. */
object MediaPaths {
    val photosDir: String
        get() = AppPaths.tempPath

    val legacyPhotosDir: String
        get() = AppPaths.picturesDir

    val videosDir: String
        get() = AppPaths.tempName

    val legacyVideosDir: String
        get() = AppPaths.videosDir
}
