package app.permissions

import android.content.Context

/** Hears how a permission request ended. */
abstract class PermissionHandler {
    abstract fun onGranted()

    open fun onDenied(context: Context, denied: List<String>) {}
}
