package app.callbacks

import android.content.Intent
import app.permissions.PermissionHandler
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.PermissionActivity

/**
 * The permission screen's request (ClickListener kind 6): once everything is granted the main
 * screen opens and the permission screen closes; after a refusal it stays for another try.
 */
class PermissionResultHandler(private val activity: PermissionActivity) : PermissionHandler() {
    override fun onGranted() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
