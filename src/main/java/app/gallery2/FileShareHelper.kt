package app.gallery2

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a saved capture through the system chooser. */
object FileShareHelper {
    private const val AUTHORITY =
        "com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.fileprovider"

    /** Sends [file] through the app's FileProvider; .mp4 files as video, the rest as images. */
    @JvmStatic
    fun shareFile(activity: Activity, file: File) {
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(activity, AUTHORITY, file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(if (file.path.endsWith(".mp4")) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
