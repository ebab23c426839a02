/*
 * Shows the last captured photo or video and shares it to other apps. onCreateView reads the
 * IS_VID preference to choose between the view model's fromPlace (video) and toPlace (photo)
 * values as filePath. It then loads a Glide preview and wires the share and navigation buttons.
 * shareToApp wraps the file in a FileProvider content URI and sends an ACTION_SEND intent,
 * narrowed to one app's package or to mail clients. shareHelper captures filePath and isVideo on
 * first use, so it must not be read before onCreateView sets them.
 */
package com.ralvetix.gpscameranewproject.fragments

import app.compose.AdUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvetix.gpscameranewproject.databinding.FragmentShareImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.t_2
import app.core.AnalyticsHelper
import core.AppMetadata
import app.core.UiState
import java.io.File
import rateus.RateScreen
import share.ShareHelper
import ui.AdLayout
import app.location.LocationViewModel
import app.callbacks2.ShareClickListener

class ShareImageFragment : Fragment() {
    /**
     * Set in onCreateView; a null LiveData value turns into the string "null" through toString,
     * not an empty string.
     */
    var filePath: String = ""

    val viewModel: LocationViewModel by activityViewModels()

    val binding: FragmentShareImageBinding by lazy { FragmentShareImageBinding.inflate(layoutInflater) }


    // if isVideo true then selected video else selected photo
    var isVideo: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The mode comes from a saved preference rather than from arguments, so it follows the
        // last value stored under IS_VID.
        isVideo = AppPreferences.getInstance().getBoolean("IS_VID", false)
        val vm = viewModel
        if (isVideo) {
            AnalyticsHelper.logEvent2("Video_Share_Screen")
            filePath = vm.fromPlace.value.toString()

        } else {
            AnalyticsHelper.logEvent2("Photo_Share_Screen")
            filePath = vm.toPlace.value.toString()
        }

        Log.d("editedPhoto", "onCreateView: $filePath")

        // requireArguments throws if the fragment was created without arguments; the flag hides
        // both mail buttons.
        if (requireArguments().getBoolean("isFromWeldaNia")){
            binding.gmail.visibility = View.GONE
            binding.email.visibility = View.GONE
        }

        t_2.g = false
        // check video or photo selected result screen and set binding accordingly
        if (isVideo) {
            binding.icPlay.visibility = View.VISIBLE
            binding.icPlay.setOnClickListener(ShareClickListener(this, 4))
        } else {
            binding.icPlay.visibility = View.GONE
        }

        // The preview is skipped only for an empty path; a missing file is caught later in
        // shareToApp.
        if (filePath != ""){
            Glide.with(requireContext()).load(filePath).into(binding.imageIv)
        }

        binding.gmail.setOnClickListener {
            val b: String = "Gmail"
            shareToApp(b)
        }
        binding.email.setOnClickListener {
            val a: String = "Email"
            shareToApp(a)
        }
        binding.whatsapp.setOnClickListener {
            val b: String = "Whatsapp"
            shareToApp(b)
        }
        binding.telegram.setOnClickListener {
            val c: String = "Telegram"
            shareToApp(c)
        }
        binding.btnInstagram.setOnClickListener {

        }

        binding.btnFacebook.setOnClickListener {

        }
        binding.btnMessenger.setOnClickListener {

        }
        binding.homeBtn.setOnClickListener(ShareClickListener(this, 3))
        binding.takePhoto.setOnClickListener(ShareClickListener(this, 0))
        binding.takeVideo.setOnClickListener(ShareClickListener(this, 1))

        binding.bckBtn.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.more.setOnClickListener(ShareClickListener(this, 9))


        binding.nativeBanner.p(lifecycle)
        AdUtils.loadBanner(binding.nativeBanner, "sharescr_bottom")

        return binding.root
    }


    /**
     * Built on first access with the filePath and isVideo values current at that moment.
     */
    val shareHelper: ShareHelper by lazy {
        ShareHelper(
            requireActivity(),
            filePath,
            isVideo
        )
    }


    /**
     * str picks the target: "Email", "Whatsapp", "Telegram" or "Gmail". Any other value sends a
     * share that any matching app can take.
     */
    fun shareToApp(str: String) {
        val file = File(filePath)

        if (file.exists()) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.fileprovider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = if (filePath.endsWith(".mp4", false)
                ) "video/*"
                else "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)

                when (str) {
                    "Email" -> {
                        // The selector limits matches to apps handling the mailto scheme, while
                        // the send keeps its MIME type and stream.
                        selector = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }
                    }

                    "Whatsapp" -> {
                        // Restricting to one package makes startActivity throw
                        // ActivityNotFoundException when that app is absent; the catch below turns
                        // this into a toast.
                        setPackage("com.whatsapp")
                    }

                    "Telegram" -> {
                        setPackage("org.telegram.messenger")
                    }

                    "Gmail" -> {
                        setPackage("com.google.android.gm")
                    }
                }

                // Grants the receiving app temporary read access to the content URI; without it
                // the target cannot open the file.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            try {
                startActivity(shareIntent)
            } catch (e: Exception) {
                // Any exception from startActivity shows the "not installed" message, whatever its
                // actual cause.
                if (str == "Email") {
                    Toast.makeText(requireContext(), "No Email Client installed.", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "$str not installed.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "File does not exist.", Toast.LENGTH_SHORT).show()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.nativeBanner.k()
    }

    override fun onResume() {
        super.onResume()
        val binding1 = binding.nativeBanner
        val connectivityLiveData = UiState.activityRef
        val hasConnection = AppMetadata.hasConnection(requireContext())
        AdUtils.refreshBanner(binding1, hasConnection)
        // Asks the rate dialog helper on every resume, with an empty completion callback.
        AdLayout.showRateDialog(requireActivity(), RateScreen.SHARE_SCREEN) {}
    }

}
