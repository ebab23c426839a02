/*
 * Shows a preview of the file in CameraFragmentNew.sLastSavedFile, with a Glide thumbnail and
 * play, delete and share buttons, plus a back button and a native ad. Each of the three file
 * buttons is a VideoPreviewClickListener told apart by its index. The binding is inflated lazily
 * from the fragment's own layoutInflater, so the inflater passed to onCreateView goes unused and
 * every call returns the same view.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvetix.gpscameranewproject.databinding.FragmentVideoPreviewBinding
import com.bumptech.glide.Glide
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.core.AnalyticsHelper
import app.location.LocationViewModel
import app.compose.AdUtils
import app.callbacks2.VideoPreviewClickListener
import app.listeners.ClickListener
import app.gallery2.AppPaths

class VideoPreviewFragment : Fragment() {

    internal val viewModel: LocationViewModel by activityViewModels()
    val binding: FragmentVideoPreviewBinding by lazy {
        FragmentVideoPreviewBinding.inflate(
            layoutInflater
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The native ad layout is chosen by the style held in AppPaths.statsTracker.
        val ads = AdUtils.getNativeLayout(AppPaths.statsTracker.nativeAdStyle)

        val noradView = binding.adView;
        noradView.p(lifecycle)
        AdUtils.loadNativeAd(
            requireContext(),
            binding.adView,
            ads,
            R.layout.shimmer_loading_native,
            ("savedscr_native_bottom")
        )

        AnalyticsHelper.logEvent2("VideoPrev_DialogShown")



        // Load the video thumbnail if there is a valid file path
        CameraFragmentNew.sLastSavedFile?.let {

            // Load the thumbnail using Glide
            val requestManager = Glide.with(this)
            // Runs only when a last saved file exists; otherwise the thumbnail stays empty and the
            // play, delete and share buttons get no listener, leaving only back active.
            requestManager.load(Uri.fromFile(it)).into(binding.thumbnailView)

            // Click listener to play the video

            binding.thumbnailView.setOnClickListener(
                VideoPreviewClickListener(
                    it, this, 0
                )
            );

            // Delete the video by removing the file
            binding.deleteButton.setOnClickListener(
                VideoPreviewClickListener(
                    it, this, 1
                )
            );

            // Share the video with other apps
            binding.shareButton.setOnClickListener(
                VideoPreviewClickListener(
                    it, this, 2
                )
            );
        }

        // Navigate back and remove this dialog fragment



        binding.backButton.setOnClickListener(
            ClickListener(this, 10)
        );
        return binding.root
    }

    override fun onResume() {

        super.onResume()
        // Runs on every resume, so the ad is refreshed each time the preview returns to the
        // foreground, not only on first display.
        AdUtils.refreshAd(binding.adView, null);


    }
}
