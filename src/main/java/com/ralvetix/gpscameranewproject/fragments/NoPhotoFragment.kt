/*
 * Shows the empty photos screen, which can ask for camera and microphone permissions. The grant
 * button launches a multi-permission request. If any permission is denied, the app details
 * settings page opens with request code 1000. When that activity returns, onActivityResult checks
 * the granted permissions, updates buttons on PermissionDialog's shared binding, and navigates to
 * the camera only if settingsOpened is set. The create and back views hand their clicks to
 * NoPhotoClickListener with the values 1 and 0.
 */
package com.ralvetix.gpscameranewproject.fragments

import adconfig.AdPosition as Position
import ads.NativeAdUtil
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.callbacks2.NoPhotoClickListener
import com.ralvetix.gpscameranewproject.databinding.FragmentNoPhotoBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import dialogs.PermissionDialog
import ui.SystemBarUtils.setStatusBarColor
import utils.AnalyticsLogger
import utils.PermissionUtils

class NoPhotoFragment : Fragment() {

    val binding by lazy { FragmentNoPhotoBinding.inflate(layoutInflater) }
    /**
     * Read in onActivityResult to decide whether to open the camera, and reset by
     * navigateToCamera. Nothing in this class sets it to true.
     */
    var settingsOpened = false
    /**
     * Set only by requestPermissionsResult, and required before onActivityResult updates the
     * dialog buttons.
     */
    var permissionsRequested = false
    var attempts = 1
    val permissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )
    /**
     * Resolved from the activity's view with the navgraph id on first use, so the activity must
     * already hold that view.
     */
    val navController by lazy { requireActivity().findNavController(R.id.navgraph) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        // The same listener class handles both clicks, told apart by the integer passed with this
        // fragment.
        binding.createPhotoTv.setOnClickListener(NoPhotoClickListener(this, 1))

        binding.icBack.setOnClickListener(NoPhotoClickListener(this, 0))

        binding.grantPermissionButton.setOnClickListener {
            requestPermissionsResult()
        }

        val activity: FragmentActivity = requireActivity()
        val bottomContainer = binding.adsView
        NativeAdUtil.showAd(activity, bottomContainer, "Photo_scr", Position.BOTTOM)

        return binding.root
    }

    fun navigateToCamera() {
        // Cleared before navigating, so a later settings result can't trigger a second navigation.
        settingsOpened = false
        navController.navigate(R.id.cameraFragmentNew)
    }

    internal fun openAppSettings() {
        val openPermission = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package:" URI naming this app opens its own details page in system settings.
        openPermission.data = Uri.fromParts("package", requireActivity().packageName, null)
        // Request code 1000 matches the check in onActivityResult.
        startActivityForResult(openPermission, 1000)
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. Any denied permission in the result calls
     * openAppSettings once.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
            if (grantResult.values.any { isGranted -> !isGranted }) {
                openAppSettings()
            }
        }

    override fun onResume() {
        super.onResume()
    }


    private fun requestPermissionsResult() {
        permissionsRequested = true
        // The result arrives in permissionLauncher's callback, which sends the user to settings if
        // anything was denied.
        permissionLauncher.launch(permissions)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            Log.e("LOGSSSS", "onResume: ")

            if (permissionsRequested) {
                // Only the first matching branch runs. If all permissions are missing but camera
                // is granted, just the camera button is disabled, even when audio or storage is
                // also granted.
                if (PermissionUtils.hasAllPermissions(requireContext())) {
                    AnalyticsLogger.logEvent("All_Permission_Granted")
                    // performClick runs the listener of the dialog's allow-all button as if the
                    // user had tapped it.
                    PermissionDialog.getBinding().allowAllButton.performClick()
                    Log.i("LOGSSSS", "AllGranted: ")


                } else if (PermissionUtils.hasCameraPermission(requireContext())) {
                    Log.i("LOGSSSS", "Camera Granted: ")
                    // Disables the camera settings button and gives it the disabled background, so
                    // the granted permission can't be requested again from the dialog.
                    PermissionDialog.getBinding().btnCameraSettings.isEnabled = false
                    PermissionDialog.getBinding().btnCameraSettings.setBackgroundResource(R.drawable.button_disbaled_resource)
                } else if (PermissionUtils.hasAudioPermission(requireContext())) {
                    Log.i("LOGSSSS", "Audio Granted: ")
                    PermissionDialog.getBinding().btnAudioSettings.isEnabled = false
                    PermissionDialog.getBinding().btnAudioSettings.setBackgroundResource(R.drawable.button_disbaled_resource)
                } else if (PermissionUtils.hasStoragePermission(requireActivity())) {
                    Log.i("LOGSSSS", "Storage Granted: ")
                    PermissionDialog.getBinding().btnStorageSettings.isEnabled = false
                    PermissionDialog.getBinding().btnStorageSettings.setBackgroundResource(R.drawable.button_disbaled_resource)
                }
            }

            // Checked independently of the permission branches, so navigation depends only on this
            // flag and not on which permissions were granted.
            if (settingsOpened) {

                navigateToCamera()
            }
        }
    }


    companion object
}
