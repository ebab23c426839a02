package app.permissions

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for a set of runtime permissions. With all of them held the handler hears onGranted at once;
 * otherwise the system prompt asks for the missing ones. If any stays refused, a dialog explains
 * the rationale (titled for a retry, or, when a refusal is final, with a button to the app's
 * settings) and the handler hears onDenied with the refused ones.
 */
object PermissionRequester {
    private val nextKey = AtomicInteger()

    fun request(
        activity: ComponentActivity,
        permissions: Array<String>,
        rationale: String,
        options: PermissionOptions,
        handler: PermissionHandler
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            handler.onGranted()
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permissions#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher.unregister()
            val denied = missing.filter { grants[it] != true }
            if (denied.isEmpty()) {
                handler.onGranted()
                return@register
            }
            val final = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val dialog = AlertDialog.Builder(activity).setMessage(rationale)
            if (final) {
                dialog.setTitle(options.settingsTitle)
                    .setPositiveButton("Settings") { _, _ ->
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                    .setNegativeButton(android.R.string.cancel, null)
            } else {
                dialog.setTitle(options.rationaleTitle).setPositiveButton(android.R.string.ok, null)
            }
            dialog.show()
            handler.onDenied(activity, denied)
        }
        launcher.launch(missing.toTypedArray())
    }
}
