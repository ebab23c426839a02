/*
 * Reports whether the camera screen's runtime permissions are granted, with every check going
 * through ContextCompat.checkSelfPermission; hasAllPermissions needs the camera, the microphone
 * and both media reads at once.
 */
package utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Which of the camera screen's runtime permissions the user has granted. */
object PermissionUtils {
    /**
     * Any result other than PERMISSION_GRANTED counts as missing.
     */
    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean = granted(context, Manifest.permission.CAMERA)

    @JvmStatic
    fun hasAudioPermission(context: Context): Boolean = granted(context, Manifest.permission.RECORD_AUDIO)

    /** Media reads: READ_MEDIA_IMAGES and _VIDEO from Android 13, the external storage pair before. */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both must be granted: with images granted but videos denied, the result is false.
            granted(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                granted(context, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * Stops at the first missing permission, so with the camera denied the other two are never
     * checked.
     */
    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean =
        hasCameraPermission(context) && hasAudioPermission(context) && hasStoragePermission(context)
}
