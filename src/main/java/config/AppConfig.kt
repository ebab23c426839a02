package config

import app.files.EventTracker
import app.gallery2.AppPaths

/** Remote-config values and the video folders the camera screen records into. */
object AppConfig {
    /** The values loaded from remote config (DesignConfigStore fills them). */
    val remoteValues: RemoteValues = RemoteValues(AppPaths.statsTracker)

    /**
     * Videos folder on API 30+: Gps Map Camera/Videos under the app's external Movies folder, as
     * the start-up storage setup (StorageSetupRunnable) stored it.
     */
    val videoFolderPath: String
        get() = AppPaths.tempName

    /** Videos folder below API 30: Gps Map Camera/Videos on the shared storage. */
    val legacyVideoFolderPath: String
        get() = AppPaths.videosDir

    class RemoteValues(private val tracker: EventTracker) {
        /** tempbtn_desin_type: "1" or "2" picks one of the two template buttons. */
        val templateButtonMode: String
            get() = tracker.tempButtonDesignType
    }
}
