/*
 * Routes dashboard callbacks to navigation, a coroutine launch or permission requests, chosen by
 * the case id passed at construction. The Any? entry point casts each payload to Boolean and
 * forwards it to the Boolean overload, so a non-Boolean argument throws ClassCastException for any
 * id. Navigation cases first check that the dashboard is still the top back stack entry. Case 1
 * and the fallback case do nothing on false. On true, each sets an availability flag on the
 * fragment and starts the fragment's shared permission launcher with its own set of permissions.
 */
package app.callbacks2

import androidx.lifecycle.lifecycleScope
import android.os.Build
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController

// One callback class for several DashboardFragment actions, picked by caseId.
internal class DashboardFragmentAction(
    private val fragment: DashboardFragment,
    private val `$caseId`: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(p0: Any?): Unit {
    when (`$caseId`) {
      // Both branches do the same cast and forward, so the listed ids get no special handling at
      // this level.
      0, 1, 2, 3, 4, 5, 6 -> {
        invoke((p0 as Boolean))
      }
      else -> {
        invoke((p0 as Boolean))
      }
    }
  }

  public fun invoke(p0: Boolean): Unit {
    when (`$caseId`) {
      0 -> {
        val current =
            fragment.findNavController().currentBackStackEntry
        if (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.dashboardFragment) {
          // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
          // lifecycle is destroyed.
          fragment.lifecycleScope.launch(block = DashboardLifecycleCoroutine(fragment))
        }
      }
      1 -> {
        val granted = p0
        if (granted) {
          // The flag is set before launch, so it is already true when the launcher's result is
          // delivered later.
          fragment.isVideoAvailable = true
          fragment.requestPermissionLauncher
              .launch(
                  arrayOf(
                      "android.permission.ACCESS_COARSE_LOCATION",
                      "android.permission.ACCESS_FINE_LOCATION"
                  )
              )
        }
      }
      2 -> {
        val current =
            fragment.findNavController().currentBackStackEntry
        if (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.dashboardFragment) {
          // Cases 2, 3, 5 and 6 share this shape: a guard that the dashboard is on top, then one
          // fixed action with no arguments. The guard keeps navigate from receiving an action that
          // is invalid from another destination.
          fragment.findNavController().navigate(
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_dashboardFragment_to_noPhotoFragment,
              null
          )
        }
      }
      3 -> {
        val current =
            fragment.findNavController().currentBackStackEntry
        if (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.dashboardFragment) {
          fragment.findNavController().navigate(
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_dashboardFragment_to_noVideosFragment,
              null
          )
        }
      }
      4 -> {
        val current =
            fragment.findNavController().currentBackStackEntry
        if (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.dashboardFragment) {
          // The Photos tile sets sAdShowPending and the Videos tile clears it: set picks the
          // pictures screen over the video screen.
          if (CameraFragmentNew.sAdShowPending) {
            fragment.findNavController().navigate(
                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_dashboardFragment_to_picturesFragment,
                null
            )
          } else  {
            fragment.findNavController().navigate(
                com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_dashboardFragment_to_videoFragment,
                null
            )
          }
        }
      }
      5 -> {
        val current =
            fragment.findNavController().currentBackStackEntry
        if (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.dashboardFragment) {
          fragment.findNavController().navigate(
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_dashboardFragment_to_mapFragment,
              null
          )
        }
      }
      6 -> {
        val current =
            fragment.findNavController().currentBackStackEntry
        if (current != null && current.destination.id == com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.dashboardFragment) {
          fragment.findNavController().navigate(
              com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.action_dashboardFragment_to_cameraFragmentNew,
              null
          )
        }
      }
      else -> {
        val granted = p0
        if (granted) {
          // The fallback sets isPhotoAvailable, where case 1 sets isVideoAvailable, and both then
          // start the same launcher.
          fragment.isPhotoAvailable = true
          // API 33 and above ask for the separate image and video read permissions, while older
          // releases ask for external storage read and write. For example, a device on API 34
          // takes the first branch.
          if (Build.VERSION.SDK_INT >= 33) {
            fragment.requestPermissionLauncher
                .launch(
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                    )
                )
          } else  {
            fragment.requestPermissionLauncher
                .launch(
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
          }
        }
      }
    }
  }
}
