/*
 * Reacts to in-app update install progress and does nothing until the download has finished. Once
 * it has, and only if a download listener is registered, a global flag picks the path. One path
 * shows a persistent snackbar whose RESTART action completes the update through
 * SwitchClickListener. The other completes the update at once and relaunches the splash screen.
 */
package listeners

import androidx.core.content.res.ResourcesCompat
import app.ads3.AdHelpers
import app.compose.AdUtils
import android.content.Intent
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class UpdateInstallListener : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AdHelpers.updateDownloadListener?.let { listener ->
                val activity = listener as MainActivity
                if (AdHelpers.enabled) {
                    Snackbar.make(
                        AdUtils.requireMainBinding().root,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        setAction("RESTART", SwitchClickListener(0))
                        setActionTextColor(ResourcesCompat.getColor(activity.resources, R.color.white, null))
                        show()
                    }
                } else {
                    AdHelpers.appUpdateManager.completeUpdate()
                    val launchIntent = Intent(activity, SplashActivity::class.java).apply {
                        // CLEAR_TOP with NEW_TASK starts the splash screen and clears any
                        // activities above it in its task.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(launchIntent)
                }
            }
        }
    }
}
