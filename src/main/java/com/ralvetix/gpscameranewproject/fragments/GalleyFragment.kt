/*
 * Builds the gallery overview screen: a two-column grid of album folders, a preview of one photo
 * and a thumbnail of one video, each falling back to an empty-state layout. Folder and media paths
 * differ between Android 11 and later and older versions. onCreateView also resets selection state
 * left in companion fields of VideoFragment and VideoAdapter. onDestroy clears both photo and
 * video selections so the next visit starts with nothing selected. onResume refreshes a
 * VideoFragment held in galleyConfig while it is still attached.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks2.GalleryClickListener
import app.callbacks2.GalleryLazyFactory
import app.callbacks2.GalleyBitmapLoader
import app.callbacks2.GalleyConfig
import app.callbacks2.GalleyThumbnailLoader
import common.FragmentCallback
import app.compose.AdUtils
import app.core.AnalyticsHelper
import constants.MediaPaths as AppPaths
import app.gallery3.FolderAdapter
import app.gallery3.PictureListAdapter
import app.gallery3.VideoAdapter
import app.location.PlaceListViewModel
import sorting.FileComparator
import ui.SystemBarUtils as DispatchLambda2
import com.ralvetix.gpscameranewproject.databinding.GalleryFragmentBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleyFragment : Fragment() {

   val binding : GalleryFragmentBinding by lazy { GalleryLazyFactory(this,0)() as GalleryFragmentBinding }
    val secondaryBinding by lazy(GalleryLazyFactory(this,1))

    companion object{
        // Lives in the companion object, so it is shared by all instances; onResume acts on it
        // only when it holds a VideoFragment.
        var galleyConfig: GalleyConfig? = null
    }
    val viewModel: PlaceListViewModel by activityViewModels()

    /**
     * Lists the subfolders of the "Gps Map Camera" root, skips those named Videos and Default, and
     * shows the rest in a two-column grid. On Android 11 and later the root sits in the app's
     * external Movies directory; on earlier versions it sits at the top of shared external
     * storage. If the root is missing, the event is only logged and the folder list is left as it
     * was.
     */
    fun loadDirectoryList(context: Context) {
        val directoryList = ArrayList<File>()
        val rootPath : String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path + File.separator +
                    "Gps Map Camera"
        } else {
            Environment.getExternalStorageDirectory().path + File.separator +
                    "Gps Map Camera"
        }

        val rootDir: File = File(rootPath)

        if (rootDir.exists() && rootDir.isDirectory) {
            rootDir.listFiles { file -> file.isDirectory }?.forEach { directory ->
                Log.d("DirectoryList", "Directory: ${directory.name}")
                if (directory.name != "Videos"&&directory.name != "Default") {
                    directoryList.add(directory)
                }
            }


            // The adapter receives a separate list from the one filled above.
            val newList = ArrayList<File>()

            directoryList.let {
                newList.addAll(it)
            }


            binding.rvFolders.visibility=View.VISIBLE
            binding.rvFolders.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rvFolders.adapter = FolderAdapter(requireContext(),newList as ArrayList<Any>,
                FragmentCallback(this, 7))

        } else {
            Log.d("DirectoryList", "Directory does not exist or is not a directory")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Folder items start with their check icons not hidden.
        FolderAdapter.hideCheckIcons=false

        AnalyticsHelper.logActionEvent("screen", "Galleryscr_View")
        DispatchLambda2.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        loadDirectoryList(requireContext())

        // listFiles gives null for a missing directory. A missing or empty folder, or a first file
        // that BitmapFactory can't decode, therefore all end in the no-photos layout. Only the
        // first file after sorting with FileComparator(11) is decoded.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(AppPaths.photosDir)
        } else {
            File(AppPaths.legacyPhotosDir)
        }.listFiles().takeIf { it != null && it.isNotEmpty() }
            ?.let { files ->
                BitmapFactory.decodeFile(files.sortedWith(FileComparator(11)).first().path)
            }

        if (bitmap != null) {
            binding.imageLayout.visibility = View.VISIBLE
            binding.noPhotosLayout.visibility = View.GONE
            CoroutineScope(Dispatchers.Main).launch { GalleyBitmapLoader(this@GalleyFragment, bitmap).load() }
        } else {
            binding.imageLayout.visibility = View.GONE
            binding.noPhotosLayout.visibility = View.VISIBLE
        }

        // Picks the first file ending in .mp4, ignoring case, in FileComparator(12) order,
        // skipping other files ahead of it. A null thumbnail, from no match or a failed
        // extraction, shows the no-videos layout.
        val thumbnail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(AppPaths.videosDir)
        } else {
            File(AppPaths.legacyVideosDir)
        }.listFiles().takeIf { it != null && it.isNotEmpty() }
            ?.let { files ->
                val videoFile = files.sortedWith(FileComparator(12))
                    .firstOrNull { it.name.endsWith(".mp4", ignoreCase = true) }

                // Create a video thumbnail if video file is found
                videoFile?.let {
                    ThumbnailUtils.createVideoThumbnail(it.absolutePath, MediaStore.Images.Thumbnails.MINI_KIND)
                }
            }

// Display the video thumbnail or handle no thumbnail case
        if (thumbnail != null) {
            binding.videoLayout.visibility = View.VISIBLE
            binding.noVideosLayout.visibility = View.GONE

            CoroutineScope(Dispatchers.Main).launch { GalleyThumbnailLoader(this@GalleyFragment, thumbnail).load() }
        } else {
            binding.videoLayout.visibility = View.GONE
            binding.noVideosLayout.visibility = View.VISIBLE
        }


        binding.noPhotosLayout.setOnClickListener(GalleryClickListener(this@GalleyFragment,0))

        binding.noVideosLayout.setOnClickListener(GalleryClickListener(this@GalleyFragment,1))

        binding.icBack.setOnClickListener(
            GalleryClickListener(this@GalleyFragment,2)
        )

        // Leaves any video selection mode from a previous visit: it clears the flag, redraws the
        // shared video list and hides its controls.
        if (VideoAdapter.selectionMode) {
            VideoAdapter.selectionMode = false
            VideoFragment.galleryAdapter!!.notifyDataSetChanged()
            VideoFragment.controlsLayout?.visibility =  View.GONE
        }
        binding.videoLayout.setOnClickListener(GalleryClickListener(this@GalleyFragment,3))

        binding.imageLayout.setOnClickListener(GalleryClickListener(this@GalleyFragment,4))


        binding.layoutCreateFolder.setOnClickListener(GalleryClickListener(this@GalleyFragment,5))




        binding.adsView.p(lifecycle)
        AdUtils.loadBannerAd(binding.adsView, "collectionscr_bottom")

        binding.imageThumb.setOnClickListener(GalleryClickListener(this@GalleyFragment,6))


        // Also clears the video selection flag on every view creation.
        VideoFragment.selectionActive = false

        return binding.root
    }

    /**
     * Resets all selection state for videos and pictures. These fields live in companion objects
     * and would otherwise carry over into the next gallery screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.adsView.k()
        VideoAdapter.selectionMode = false
        PictureListAdapter.isSelectionMode = false
        VideoFragment.selectedVideos.clear()
        PicturesFragment.selectedPictures.clear()
        VideoFragment.selectionActive = false
        PicturesFragment.selectionActive = false
    }

    override fun onResume() {
        super.onResume()
        AdUtils.resumeBannerAd(binding.adsView, null)

        // The as? cast yields null for anything that is not a VideoFragment. This block therefore
        // runs only when galleyConfig holds a VideoFragment currently added to an activity, and it
        // rebuilds that fragment's list and refreshes the shared adapter.
        if((galleyConfig as? VideoFragment)?.isAdded == true){
            (galleyConfig as VideoFragment).setupRecyclerView()
            VideoFragment.galleryAdapter?.notifyDataSetChanged()
        }
    }
}
