package app.gallery2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a saved capture through the system chooser. */
object FileShareHelper {
    private const val AUTHORITY =
        "com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.fileprovider"

    /**
     * Sends [file] through the app's FileProvider; .mp4 files as video, the rest as images. From a
     * context that is no activity the chooser opens as a new task.
     */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(if (file.path.endsWith(".mp4")) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
