/*
 * Runs MainActivity work: action 0 builds three folder paths under the app-specific external
 * storage, stores them in AppPaths statics and creates any folder that is missing. Any other
 * action finishes the activity.
 */
package app.background

import android.os.Environment
import android.util.Log
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.mbridge.msdk.util.helpers.c_2
import java.io.File
import app.gallery2.AppPaths

class StorageSetupRunnable(private val action: Int, private val activity: MainActivity) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The parts (external pictures dir, separators and folder names) go to c_2.q, and
                // its result is stored as tempPath. getExternalFilesDir returns null when shared
                // storage is unavailable, and that null is passed on through ?.path.
                AppPaths.tempPath = c_2.q(
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path, File.separator,
                    "Gps Map Camera", File.separator, "Pictures"
                )
                val picturePath = File(AppPaths.tempPath)
                if (!picturePath.exists()) {
                    Log.d("createPhotoDirectory", "createDirectoryForAndroid11:called picturepath ")
                    // mkdirs also creates any missing parent folders.
                    picturePath.mkdirs()
                }
                AppPaths.tempName = c_2.q(
                    activity.getExternalFilesDir(
                        Environment.DIRECTORY_MOVIES
                    )?.path, File.separator, "Gps Map Camera", File.separator, "Videos"
                )
                val videoPath = File(AppPaths.tempName)
                if (!videoPath.exists()) {
                    Log.d("createPhotoDirectory", "createDirectoryForAndroid11:called Videopath ")
                    videoPath.mkdirs()
                }
                // Both tempName and tempValue sit under the movies directory and differ only in
                // the last folder, Videos or Default.
                AppPaths.tempValue = c_2.q(
                    activity.getExternalFilesDir(
                        Environment.DIRECTORY_MOVIES
                    )?.path, File.separator, "Gps Map Camera", File.separator, "Default"
                )
                val defaultPath = File(AppPaths.tempValue)
                if (!defaultPath.exists()) {
                    Log.d("createPhotoDirectory", "createDirectoryForAndroid11:called Defalutpath ")
                    defaultPath.mkdirs()
                }
            }
            else -> {
                // Reached for every action other than 0.
                activity.finish()
            }
        }
    }
}
