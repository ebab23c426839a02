/*
 * Builds the collection hub screen. It lists the subfolders of an app media directory in a
 * two-column grid, previews the newest photo and the newest mp4 video from fixed media
 * directories, and wires the previews, placeholders and buttons to the photo and video
 * destinations. Selection state lives in static members of FolderAdapter, VideoAdapter,
 * PictureAdapter, VideoFragment and PicturesFragment. This screen turns that state off when its
 * view is built and clears it again on destroy, so returning to either list starts outside
 * selection mode. onResume reloads videos through the companion's sharedVideoHost.
 */
package com.ralvetix.gpscameranewproject.fragments

import adapters.FolderAdapter
import adapters.PictureAdapter
import adapters.VideoAdapter
import adconfig.AdPosition as Position
import ads.NativeAdUtil
import android.annotation.SuppressLint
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.VideoHost
import com.ralvetix.gpscameranewproject.databinding.GalleryFragmentBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import constants.MediaPaths
import ui.SystemBarUtils.setStatusBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.AnalyticsLogger
import viewmodel.SharedViewModel
import java.io.File
import java.util.ArrayList

class CollectionFragment : Fragment() {
    val binding by lazy { GalleryFragmentBinding.inflate(layoutInflater) }
    val navController by lazy { requireActivity().findNavController(R.id.nav_host_fragment) }

    fun loadFolders(context: Context) {
        val folders = mutableListOf<File>()
        // From API 30 the base folder sits in the app-specific Movies directory, and earlier
        // versions use shared external storage. If getExternalFilesDir returns null, the
        // concatenation produces a path starting with "null", which fails the exists check below
        // and only logs.
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path + File.separator + "Gps Map Camera"
        else Environment.getExternalStorageDirectory().path + File.separator + "Gps Map Camera"
        val baseDirectory = File(path)

        if (baseDirectory.exists() && baseDirectory.isDirectory) {
            // The filter keeps only directories. listFiles returns null when the directory can't
            // be read, and the safe call then adds nothing.
            baseDirectory.listFiles { file -> file.isDirectory }?.forEach {
                Log.d("DirectoryList", "Directory: ${it.name}")
                // The "Videos" and "Default" folders are not listed
                if (it.name != "Videos" && it.name != "Default") {
                    folders.add(it)
                }
            }
            val filteredFolders = folders
            val filteredFolderList = ArrayList<File>()
            filteredFolderList.addAll(filteredFolders)
            binding.foldersRecyclerView.visibility = View.VISIBLE
            // Two columns, so each row holds at most two folder tiles.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            binding.foldersRecyclerView.layoutManager = gridLayoutManager
            val folderAdapter =
                FolderAdapter(requireContext(), filteredFolderList, onFolderClick = { folderName ->
                })
            binding.foldersRecyclerView.adapter = folderAdapter
        } else {
            Log.d("DirectoryList", "Directory does not exist or is not a directory")
        }
    }

    /**
     * Scoped to the activity, so the same SharedViewModel instance is shared with the activity's
     * other fragments. The share button toggles its bottom sheet.
     */
    val viewModel: SharedViewModel by activityViewModels()


    companion object{
        // Static holder that onResume reads. It is never assigned in this class, and the lint
        // suppression covers keeping a fragment in a static field.
        @SuppressLint("StaticFieldLeak")
        var sharedVideoHost: VideoHost? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Resets folder selection so the grid opens with no selection active.
        FolderAdapter.selectionMode = false
        AnalyticsLogger.logScreen("Collect_Scr")
        AnalyticsLogger.logEvent("Collect_Scr")
        setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        val context = requireContext()

        loadFolders(context)
        // Photos come from MediaPaths.photosDir on API 30 and newer, and from the legacy path
        // otherwise, mirroring the folder path choice above.
        val photosDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(MediaPaths.photosDir)
        } else {
            File(MediaPaths.legacyPhotosDir)
        }

        val photoFiles2 = photosDir.listFiles()
        // Null when the directory is missing, unreadable or empty. Otherwise it picks the newest
        // file by lastModified: files stamped 100 and 250 give the one stamped 250.
        val latestPhotoPath =
            photoFiles2?.takeIf { it.isNotEmpty() }?.maxByOrNull { it.lastModified() }?.path
        val bitmap = latestPhotoPath?.let {
            // decodeFile returns null for files it can't decode as an image, which then shows the
            // placeholder.
            BitmapFactory.decodeFile(it)
        }

        if (bitmap != null) {
            binding.latestPhotoView.visibility = View.VISIBLE
            binding.noPhotoView.visibility = View.GONE
            CoroutineScope(Dispatchers.Main).launch {
                PhotoThumbnailTask(this@CollectionFragment, bitmap)
            }
        } else {
            binding.latestPhotoView.visibility = View.GONE
            binding.noPhotoView.visibility = View.VISIBLE
        }





        val videosDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(MediaPaths.videosDir)
        } else {
            File(MediaPaths.legacyVideosDir)
        }

        val videoFiles = videosDir.listFiles()

        val mediaList = ArrayList<File>()

        // Only files whose extension is mp4 in any case are considered, so "clip.MP4" qualifies
        // and "clip.mov" does not.
        val latestVideos = videoFiles?.filter {
            it.extension.equals("mp4", ignoreCase = true)
        }?.maxByOrNull {
            it.lastModified()
        }
        val latestVideoPath = latestVideos?.absolutePath
        val thumbnail = latestVideoPath?.let {
            // createVideoThumbnail returns null when no frame can be extracted, and the no-video
            // placeholder is shown in that case.
            ThumbnailUtils.createVideoThumbnail(it, MediaStore.Images.Thumbnails.MINI_KIND)
        }

        if (thumbnail != null) {
            binding.latestVideoView.visibility = View.VISIBLE
            binding.noVideoView.visibility = View.GONE
            CoroutineScope(Dispatchers.Main).launch {
                VideoThumbnailTask(this@CollectionFragment, thumbnail)
            }
        } else {
            binding.latestVideoView.visibility = View.GONE
            binding.noVideoView.visibility = View.VISIBLE
        }


        binding.noPhotoView.setOnClickListener {
            navController.navigate(R.id.pictureFragment)
        }

        binding.noVideoView.setOnClickListener {
            navController.navigate(R.id.video)
        }

        binding.photosButton.setOnClickListener {
            navController.navigate(R.id.pictureFragment)
        }

        // If the video list was left in selection mode, this turns it off, redraws the list and
        // hides its selection bar. The non-null assertions require VideoFragment's videoAdapter
        // and selectionView to be set whenever selection mode is on.
        if (VideoAdapter.selectionMode == true) {
            VideoAdapter.selectionMode = false
            VideoFragment.videoAdapter!!.notifyDataSetChanged()

            VideoFragment.selectionView!!.visibility = View.GONE

        }



        binding.latestVideoView.setOnClickListener {
            navController.navigate(R.id.video)
        }

        binding.latestPhotoView.setOnClickListener {
            navController.navigate(R.id.pictureFragment)
        }

        binding.backButton.setOnClickListener {
            navController.popBackStack()
        }

        val activity: FragmentActivity = requireActivity()
        val bottomContainer = binding.adsView
        // Places a native ad in the bottom container, tagged with this screen's name.
        NativeAdUtil.showAd(activity, bottomContainer, "Collection_Scr", Position.BOTTOM)


        binding.shareButton.setOnClickListener {
            viewModel.toggleBottomSheet()
        }


        VideoFragment.selectionCallback.setActive(false)
        return binding.root
    }

    /**
     * Clears selection mode and the selected items for both the video and picture lists, and
     * deactivates both selection callbacks, so neither list reopens with a stale selection.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoAdapter.selectionMode = false
        PictureAdapter.selectionMode = false
        VideoFragment.selectedVideos.clear()

        PicturesFragment.selectedPictures.clear()

        VideoFragment.selectionCallback.setActive(false)
        PicturesFragment.selectionCallback.setActive(false)
    }



    override fun onResume() {
        super.onResume()
        // The host is cast to VideoFragment, so the cast throws if any other VideoHost is stored
        // there. The list is reloaded and redrawn each time this screen resumes.
        sharedVideoHost?.let {
            (it as VideoFragment).loadVideos()
            VideoFragment.videoAdapter?.notifyDataSetChanged()
        }
    }
}
