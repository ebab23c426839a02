/*
 * Runs every click on the camera screen through one listener class. The action code fixed at
 * construction picks what a click does. Most branches change views on fragment.binding, log
 * analytics events and call back into CameraFragmentNew to collapse dropdowns, choose a grid,
 * switch mode or capture. Branches that need a permission check PermissionUtils first; otherwise
 * they launch one of the fragment's permission launchers and count attempts, so that after
 * repeated denials DialogUtils.showSinglePermissionDialog is shown instead. Work that follows an
 * ad or a dialog is handed over as a CameraFragmentAction with its own action code.
 */
package app.callbacks2

import android.Manifest
import android.os.Build
import android.util.Log
import android.view.View
import app.compose.AdUtils
import com.otaliastudios.cameraview.controls.Facing as CameraFacing
import com.otaliastudios.cameraview.controls.Mode as CameraMode
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import androidx.core.content.ContextCompat as DrawableHelper
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.background.PermissionUtils

/**
 * Holds a fragment and an action code, and one instance is made per view with its own code. Only
 * the code picks the branch in onClick, and any code outside 0 to 20 falls into the else branch.
 * The fragment must still be attached when clicked, because most branches call requireContext or
 * requireActivity.
 */
class CameraClickListener(private val fragment: CameraFragmentNew, private val action: Int) :
    View.OnClickListener {
    /**
     * A given listener always runs the same branch; toggles decide their direction from the
     * fragment's current state, such as torchEnabled or a view's visibility.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.collapseDropdowns()
            }

            // Code 1 resets the location picker to its automatic layout: the dropdown arrow points
            // down, both no-drop panels and the manual panel are gone, and the automatic panel is
            // shown.
            1 -> {
                fragment.binding.icDropdownM.setImageResource(R.drawable.ic_drop_down)
                fragment.binding.layoutManualNoDrop.visibility = View.GONE
                fragment.binding.layoutAutomaticNodrop.visibility = View.GONE
                fragment.binding.layoutManual.visibility = View.GONE
                fragment.binding.layoutAutomatic.visibility = View.VISIBLE

                AnalyticsHelper.logEvent2("Map_Clicked")

                val context = fragment.requireContext()
                // With location permission already held it goes straight to setupLocationType;
                // otherwise it sets the fragment's two location flags and asks for coarse and fine
                // location through locationPermissionLauncher.
                if (PermissionUtils.hasLocationPermission(context)) {
                    fragment.setupLocationType()
                } else {
                    fragment.isLocationPermissionGranted = true
                    fragment.locationPermissionRequested = true
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    fragment.locationPermissionLauncher.launch(permissions)
                }

            }

            2 -> {
                fragment.apply {
                    // Once locationPermissionCount reaches 3, code 2 stops asking the system and
                    // shows the single-permission dialog keyed "2", with CameraFragmentAction code
                    // 2 as its follow-up. Below 3 it launches the location request again. This
                    // branch only reads the count and never raises it.
                    if (locationPermissionCount >= 3) {
                        DialogUtils.showSinglePermissionDialog(
                            requireContext(),
                            "2",
                            CameraFragmentAction(this, 2)
                        )
                    } else {
                        isLocationPermissionGranted = false
                        locationPermissionRequested = true

                        val permissions = arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        locationPermissionLauncher.launch(permissions)
                    }
                }
            }

            3 -> {
                c_2.h_3++;
                AnalyticsHelper.logActionEvent("Button", "Camerascr_Flash_Click")

                // Code 3 flips fragment.torchEnabled and swaps the flash icon to match: true shows
                // ic_flash_on, false shows ic_flash_off. This listener changes only the flag and
                // the icon.
                if (fragment.torchEnabled) {
                    fragment.torchEnabled = false // Turn off torch
                    fragment.binding.ivFlashIcon
                        .setImageDrawable(
                            DrawableHelper.getDrawable(
                                fragment.requireActivity(),
                                R.drawable.ic_flash_off
                            )
                        )
                } else {
                    fragment.torchEnabled = true // Turn on torch
                    fragment.binding.ivFlashIcon.setImageDrawable(
                        DrawableHelper.getDrawable(
                            fragment.requireActivity(),
                            R.drawable.ic_flash_on
                        )
                    )
                }

            }

            4 -> {
                // Code 4 toggles the grid overlay. When gridLayout is already visible the branch
                // leaves the closing to collapseDropdowns; otherwise it shows the grid and hides
                // the location no-drop panels.
                c_2.h_3++
                if (fragment.binding
                        .gridLayout.visibility == View.VISIBLE
                ) {
                    // If already visible, collapse all overlays
                    fragment.collapseDropdowns() // Close everything if already visible
                } else {
                    // Show grid overlay, hide dropdowns
                    fragment.binding
                        .gridLayout.visibility = View.VISIBLE // Show grid overlay
                    fragment.binding
                        .layoutManualNoDrop.visibility =
                        View.GONE // Hide dropdown
                    fragment.binding
                        .layoutAutomaticNodrop.visibility =
                        View.GONE     // Hide other dropdowns
                    fragment.binding
                        .layoutAutomaticNodrop.visibility =
                        View.GONE // Hide other dropdowns
                }

                // Both events are logged whether the grid was opened or closed.
                AnalyticsHelper.logEvent2("Camerascr_Grid_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_Grid_Click")
            }

            // Codes 5 to 8 each collapse the dropdowns, pass a grid number to selectGrid and mark
            // one of the four icons with its _selected drawable. Code 5 passes 4 and marks
            // ic_grid_off, 6 passes 1 and marks ic_grid_fxf, 7 passes 3 and marks ic_grid_phi, and
            // 8 passes 2 and marks ic_grid_txt.
            5 -> {
                fragment.collapseDropdowns()
                fragment.selectGrid(4)

                // All four icons are set on every tap, so the icon that was marked before goes
                // back to its plain drawable; adding a grid means touching every one of these
                // branches.
                fragment.binding.icGridOff
                    .setImageResource(R.drawable.ic_grid_off_selected)
                fragment.binding.icGridTxt
                    .setImageResource(R.drawable.ic_grid_txt)
                fragment.binding.icGridPhi
                    .setImageResource(R.drawable.ic_grid_phi)
                fragment.binding.icGridFxf
                    .setImageResource(R.drawable.ic_grid_fxf)
            }

            6 -> {
                fragment.collapseDropdowns()
                fragment.selectGrid(1)

                fragment.binding.icGridOff
                    .setImageResource(R.drawable.ic_grid_off)
                fragment.binding.icGridTxt
                    .setImageResource(R.drawable.ic_grid_txt)
                fragment.binding.icGridPhi
                    .setImageResource(R.drawable.ic_grid_phi)
                fragment.binding.icGridFxf
                    .setImageResource(R.drawable.ic_grid_fxf_selected)
            }

            7 -> {
                fragment.collapseDropdowns()
                fragment.selectGrid(3)

                fragment.binding.icGridOff
                    .setImageResource(R.drawable.ic_grid_off)
                fragment.binding.icGridTxt
                    .setImageResource(R.drawable.ic_grid_txt)
                fragment.binding.icGridPhi
                    .setImageResource(R.drawable.ic_grid_phi_selected)
                fragment.binding.icGridFxf
                    .setImageResource(R.drawable.ic_grid_fxf)
            }

            8 -> {
                fragment.collapseDropdowns()
                fragment.selectGrid(2)

                fragment.binding.icGridOff
                    .setImageResource(R.drawable.ic_grid_off)
                fragment.binding.icGridTxt
                    .setImageResource(R.drawable.ic_grid_txt_selected)
                fragment.binding.icGridPhi
                    .setImageResource(R.drawable.ic_grid_phi)
                fragment.binding.icGridFxf
                    .setImageResource(R.drawable.ic_grid_fxf)
            }

            // Code 9 opens settings behind AdUtils.showInterstitialAd, with CameraFragmentAction
            // code 3 as the follow-up.
            9 -> {
                AnalyticsHelper.logEvent2("Camerascr_Setting_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_Setting_Click")
                c_2.h_3++
                AdUtils.showInterstitialAd(
                    fragment.requireActivity(),
                    fragment.interstitialAd,
                    "camerascr_setting_click",
                    CameraFragmentAction(fragment, 3)
                )

                // collapseDropdowns runs as soon as showInterstitialAd returns, not from the
                // follow-up action.
                fragment.collapseDropdowns()
            }

            // Code 10 opens the gallery behind the gallery interstitial, with follow-up code 11,
            // but only when storage permission is already held.
            10 -> {
                fragment.collapseDropdowns()
                AnalyticsHelper.logActionEvent("Buttom", "Camerascr_Gallery_Click")
                AnalyticsHelper.logEvent2("Camerascr_Gallery_Click")

                if (PermissionUtils.hasStoragePermission(fragment.requireActivity())) {
                    AdUtils.showGalleryInterstitialAd(
                        fragment.requireActivity(),
                        fragment.interstitialAd,
                        "camerascr_collection_click",
                        CameraFragmentAction(fragment, 11)
                    )

                } else {

                    // Without storage permission, each tap raises galleryPermissionCount first and
                    // then compares. Starting from 0, taps one and two launch a request, and tap
                    // three reaches 3 and shows the dialog keyed "3" with follow-up code 1. Code
                    // 15 shares this counter but checks it before incrementing, so taps on either
                    // button move both toward the dialog.
                    fragment.isGalleryPermissionGranted = true
                    fragment.galleryPermissionCount++

                    if (fragment.galleryPermissionCount >= 3) {

                        DialogUtils.showSinglePermissionDialog(
                            fragment.requireContext(),
                            "3",
                            CameraFragmentAction(fragment, 1)
                        )
                    } else {

                        // From Android 13 (TIRAMISU) media access is asked for as
                        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older releases ask for the
                        // external storage pair.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            fragment.locationPermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO
                                )
                            )
                        } else {
                            fragment.locationPermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                    }
                }

            }

            // Code 11 works like code 9 but uses the template placement name and follow-up code 4.
            11 -> {
                AnalyticsHelper.logEvent2("Camerascr_Template_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_Template_Click")
                AdUtils.showInterstitialAd(
                    fragment.requireActivity(),
                    fragment.interstitialAd,
                    "camerascr_template_click",
                    CameraFragmentAction(fragment, 4)
                )

                fragment.collapseDropdowns()
            }

            // Code 12 switches between the two cameras: BACK becomes FRONT, and any other facing
            // becomes BACK.
            12 -> {
                AnalyticsHelper.logActionEvent("Button", "Camerascr_Reverse_Click")
                c_2.h_3++

                if (fragment.binding.camera.facing == CameraFacing.BACK) {
                    fragment.binding.camera.facing = CameraFacing.FRONT
                } else {
                    fragment.binding.camera.facing = CameraFacing.BACK
                }

                fragment.collapseDropdowns()
            }

            // Codes 13 and 14 run the same steps: the same two events, then navigation to
            // templateSelectionFragment with no arguments.
            13 -> {

                AnalyticsHelper.logEvent2("Camerascr_AniTemp_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_AniTemp_Click")

                navutil.NavHelper.findNavController(fragment).navigate(R.id.templateSelectionFragment, null)
            }

            14 -> {
                AnalyticsHelper.logEvent2("Camerascr_AniTemp_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_AniTemp_Click")

                navutil.NavHelper.findNavController(fragment).navigate(R.id.templateSelectionFragment, null)
            }

            15 -> {
                // when the user tap when the photo/video mode is selected and the capture button is tapped
                fragment.collapseDropdowns() // Ensure overlays are closed
                // Check if all required permissions are granted
                if (PermissionUtils.hasCameraPermission(fragment.requireContext()) &&
                    PermissionUtils.hasRecordAudioPermission(fragment.requireContext())
                ) {
                    // A capture needs camera, record-audio and storage permissions all at once. In
                    // VIDEO mode the button stops a recording that is under way (isRecording) and
                    // otherwise calls startCapture; in every other mode it always calls
                    // startCapture.
                    if (PermissionUtils.hasStoragePermission(fragment.requireActivity())) {
                        if (fragment.binding.camera.mode == CameraMode.VIDEO) {
                            if (fragment.isRecording) {
                                fragment.stopVideoRecording()
                            } else {
                                fragment.startCapture()
                            }
                        } else {
                            fragment.startCapture()
                        }
                    } else {
                        // If the gallery permission has been requested 3 times, show the permission denied dialog and direct the user to Settings
                        if (fragment.galleryPermissionCount > 2) {
                            // A tap that launches the request raises galleryPermissionCount once,
                            // below. From 0, three denied taps make it 3, and the next tap shows
                            // this dialog.
                            DialogUtils.showSinglePermissionDialog(
                                fragment.requireContext(),
                                "3",
                                CameraFragmentAction(
                                    fragment,
                                    5
                                )
                            )
                        } else {
                            // Before the storage request is launched, locationChangesEnabled and
                            // galleryPermissionRequested are set. Here the count rises only on
                            // this launching path, unlike code 10, which raises it on every tap.
                            fragment.locationChangesEnabled = true
                            fragment.galleryPermissionRequested = true
                            fragment.galleryPermissionCount++

                            // Request the storage permissions
                            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO
                                )
                            } else {
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            }
                            fragment.galleryPermissionLauncher.launch(permissions)
                        }
                        // The debug log runs on both the dialog path and the launching path.
                        Log.d(
                            "DEBUGGrant",
                            "onCreateView: Permissions not Granted to storage and Camera"
                        )
                    }
                } else {
                    // Request the camera and audio permissions
                    fragment.cameraPermissionAttempts++
                    fragment.locationChangesEnabled = true
                    // A missing camera or audio grant is handled before storage is checked.
                    // cameraPermissionAttempts has already been raised and is logged, and CAMERA
                    // with RECORD_AUDIO is asked for again on every such tap, with no dialog limit
                    // in this branch.
                    Log.d(
                        "PermissionTag",
                        "onCreateView Counter: ${fragment.cameraPermissionAttempts}"
                    )
                    fragment.cameraPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                    )
                }

            }

            // Codes 16 and 17 switch the camera mode through the fragment and then collapse the
            // dropdowns.
            16 -> {
                fragment.switchToVideoMode()
                fragment.collapseDropdowns()
            }

            17 -> {
                c_2.h_3++

                fragment.switchToPhotoMode()
                fragment.collapseDropdowns()
            }

            // Code 18 passes the back action to the hosting activity's onBackPressed.
            18 -> {
                AnalyticsHelper.logActionEvent("Button", "Camerascr_Back_Click")
                c_2.h_3++

                fragment.requireActivity().onBackPressed()
            }

            // Code 19 shows or hides both location no-drop panels together, deciding from
            // layoutManualNoDrop, and flips icDropdownM between ic_drop_up and ic_drop_down.
            19 -> {
                AnalyticsHelper.logEvent2("Camerascr_AutoLoca_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_AutoLoca_Click")
                c_2.h_3++

                // Toggle the visibility of the linear layouts
                @Suppress("KotlinConstantConditions")
                val isManualVisible =
                    fragment.binding.layoutManualNoDrop.visibility == View.VISIBLE

                if (isManualVisible) {
                    // Hide both layouts
                    fragment.binding.icDropdownM
                        .setImageResource(R.drawable.ic_drop_down)
                    fragment.binding.layoutManualNoDrop.visibility = View.GONE
                    fragment.binding.layoutAutomaticNodrop.visibility = View.GONE
                } else {

                    fragment.binding.icDropdownM
                        .setImageResource(R.drawable.ic_drop_up)
                    fragment.binding.layoutManualNoDrop.visibility = View.VISIBLE
                    fragment.binding.layoutAutomaticNodrop.visibility = View.VISIBLE
                }

            }

            // Code 20 does the same toggle but decides from layoutAutomaticNodrop and flips
            // icDropdown. Since both codes show and hide the same two panels, either button closes
            // panels the other one opened.
            20 -> {
                AnalyticsHelper.logEvent2("Camerascr_ManualLoc_Click")
                AnalyticsHelper.logActionEvent("Button", "Camerascr_ManualLoc_Click")
                c_2.h_3++

                // Toggle the visibility of the linear layouts
                val isAutoVisible =
                    fragment.binding.layoutAutomaticNodrop.visibility ==
                            View.VISIBLE

                if (isAutoVisible) {

                    // Hide both layouts
                    fragment.binding.icDropdown
                        .setImageResource(R.drawable.ic_drop_down)
                    fragment.binding.layoutManualNoDrop.visibility = View.GONE
                    fragment.binding.layoutAutomaticNodrop.visibility = View.GONE
                } else {

                    // Show both layouts
                    fragment.binding.icDropdown
                        .setImageResource(R.drawable.ic_drop_up)
                    fragment.binding.layoutAutomaticNodrop.visibility = View.VISIBLE
                    fragment.binding.layoutManualNoDrop.visibility = View.VISIBLE

                }
            }

            else -> {

                // Any other code selects automatic location. With location permission it shows the
                // automatic panel, stores "auto" under LOCATION_TYPE in AppPreferences, sets auto
                // location on the view model and starts location updates; without it, it only asks
                // for coarse and fine location. collapseDropdowns runs on both paths.
                fragment.apply {
                    if (PermissionUtils.hasLocationPermission(requireContext())) {
                        binding.icDropdownM
                            .setImageResource(R.drawable.ic_drop_down)
                        binding.layoutAutomaticNodrop.visibility = View.GONE
                        binding.layoutManualNoDrop.visibility = View.GONE
                        binding.layoutManual.visibility = View.GONE
                        binding.layoutAutomatic.visibility = View.VISIBLE

                        AppPreferences.getInstance()
                            .putString("LOCATION_TYPE", "auto")
                        locationViewModel.setAutoLocation(true)
                        startLocationUpdates()
                    } else {
                        // Proceed with the permission request as usual
                        locationPermissionRequested = true
                        isLocationPermissionGranted = false // Reset permission status

                        val permissions = arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        locationPermissionLauncher.launch(permissions)
                    }

                    // Collapse dropdowns
                    collapseDropdowns()
                }
            }
        }
    }
}
