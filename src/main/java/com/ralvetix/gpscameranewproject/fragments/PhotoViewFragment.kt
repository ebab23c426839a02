/*
 * Displays one saved photo full screen from a file path passed in the fragment arguments. The path
 * is read in onCreate, then in onViewCreated Glide loads it into the zoomable image view and the
 * file's name is shown as the title, while a bottom banner ad is attached.
 */
package com.ralvetix.gpscameranewproject.fragments

import adconfig.AdPosition
import adview.AdViewBanner
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.databinding.PhotoViewBinding
import com.bumptech.glide.Glide
import java.io.File
import media.MediaTracker

class PhotoViewFragment : Fragment() {

    val binding: PhotoViewBinding by lazy {
        PhotoViewBinding.inflate(layoutInflater)
    }
    var mediaTracker: MediaTracker? = null
    var shouldReload: Boolean = false


    var filePath: String? = null
    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no file_path key, filePath stays null and the title below is set to
        // null.
        arguments?.let {
            filePath = it.getString("file_path")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("PhotoView", "onCreateView: PhotoViewFragment")
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed along with the activity, the ad view, the placement name
        // Photo_View_Scr and the bottom position.
        AdViewBanner.showBanner(requireActivity(),binding.adsView,"Photo_View_Scr",AdPosition.BOTTOM,this)
        launcher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
        }

       Glide.with(requireActivity())
           .load(filePath)
           .into(binding.myZoomageView)


         // File.name keeps only the last path segment, so /a/b/IMG_1.jpg is shown as IMG_1.jpg.
         binding.fileNameVideoPlayer.setText(filePath?.let {
             File(it).name
         })
        binding.backVideoPlayer.setOnClickListener {
        }
        binding.deleteButton.setOnClickListener {
        }

    }

    companion object{
        const val ZERO =0
    }

}
