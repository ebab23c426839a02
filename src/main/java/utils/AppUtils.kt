package utils

import android.content.Context
import app.background.PermissionUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Permission checks and the stamp's date text for the camera screen. */
object AppUtils {
    /** The stamp date patterns, indexed by the stored DATE_FORMAT value 0-3 (as the editor's stamp, StampLayoutUpdater, reads it). */
    private val DATE_PATTERNS = arrayOf("dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd.MM.yyyy")

    fun hasLocationPermission(context: Context): Boolean = PermissionUtils.hasLocationPermission(context)

    fun isLocationEnabled(context: Context): Boolean = PermissionUtils.isLocationEnabled(context)

    fun hasCameraPermission(context: Context): Boolean = PermissionUtils.hasCameraPermission(context)

    fun hasAudioPermission(context: Context): Boolean = PermissionUtils.hasAudioPermission(context)

    fun hasGalleryPermission(context: Context): Boolean = PermissionUtils.hasStoragePermission(context)

    /** Today's date in the pattern at [format]; an index out of range uses the first pattern. */
    fun formattedDate(format: Int): String {
        val pattern = DATE_PATTERNS.getOrElse(format) { DATE_PATTERNS[0] }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }
}
