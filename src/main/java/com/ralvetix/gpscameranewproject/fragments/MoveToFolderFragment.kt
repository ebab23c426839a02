/*
 * Lets the user choose a destination folder from the subfolders of the app's "Gps Map Camera"
 * directory, shown in a two-column grid. loadFolders rebuilds the list and the adapter each time
 * it runs: once in onCreateView and again on every non-null placeList emission. Values from the
 * activity-scoped PlaceListViewModel's placeList and selectedPlace are passed to
 * MoveToFolderCallback. The move itself is left to MoveToFolderClickListener on moveButton.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import app.gallery3.FolderAdapter
import app.core.AnalyticsHelper
import app.compose.AdUtils
import app.location.PlaceListViewModel
import com.ralvetix.gpscameranewproject.databinding.FragmentMoveToFolderBinding
import com.dortalor.android.sdk.utils.IKUtils
import ui.SystemBarUtils as AdLayout

import java.io.File
import java.io.FileFilter
import java.util.ArrayList

class MoveToFolderFragment : Fragment() {

    /**
     * Replaced by a new instance each time loadFolders finds the directory. It stays null if the
     * directory is missing, and itemCount then counts as 0.
     */
    private var folderAdapter: FolderAdapter? = null
    internal val binding: Lazy<FragmentMoveToFolderBinding> = lazy { FragmentMoveToFolderBinding.inflate(layoutInflater) }
    internal var currentPath = ""
    internal var folderList = arrayListOf<Any>()
    internal val viewModel = activityViewModels<PlaceListViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        IKUtils.closeOldCollapse()
        com.moloco.sdk.internal.publisher.t_2.i = true
        AnalyticsHelper.logScreenView("Move_To_Folder_Screen")
        AdLayout.setStatusBar(Color.parseColor("#FFFFFF"), this@MoveToFolderFragment, true)
        // This builds the list immediately. The placeList observer takes the selected files and rebuilds it whenever a
        // non-null list is emitted.
        loadFolders(requireContext())
        getBinding().icBack.setOnClickListener {
            findNavController().navigateUp()
        }
        getBinding().defaultFolderLayout.setOnClickListener {
            findNavController().navigateUp()
        }
        getBinding().createFolderLayout.setOnClickListener {
                    // The count includes the "create Folder" entry. For example, create + Default
                    // + 2 folders = 4, which is more than 3, so the alert is shown instead of the
                    // create dialog.
                    if ((folderAdapter?.itemCount ?: 0) > 3) {
                        Tools.showAlertDialog2(
                            requireContext(),
                            ""
                        )
                    } else {
                        // The "moveTo" tag is passed to the create-folder dialog.
                        MaterialDialogParam.createFolderDialogue(
                            this@MoveToFolderFragment,
                            requireContext(),
                            "moveTo"
                        )
                    }

        }
        getBinding().adsView.p(lifecycle)
        // The banner is loaded under the "collectionscr_bottom" placement and refreshed again in
        // onResume.
        AdUtils.loadBannerAd(getBinding().adsView, "collectionscr_bottom")
        return getBinding().root
    }

    override fun onResume() {
        super.onResume()
        AdUtils.refreshAd(getBinding().adsView, null)
    }

    fun getBinding(): FragmentMoveToFolderBinding = binding.value
    fun getViewModel(): PlaceListViewModel = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on the FolderAdapter class rather than on an instance, so the value outlives this
        // fragment.
        FolderAdapter.hideCheckIcons = true
        getViewModel().placeList.observe(viewLifecycleOwner) { placeList ->
            if (placeList!=null){
                // Runs before loadFolders, so the callback sees the old adapter, and a new list is
                // built right after it.
                app.callbacks2.MoveToFolderCallback(this, 2).invoke(placeList)
                loadFolders(requireContext())
            }
        }

        getViewModel().selectedPlace.observe(viewLifecycleOwner) { app.callbacks2.MoveToFolderCallback(this, 3).invoke(it) }

        getBinding().moveButton.setOnClickListener {
            app.callbacks2.MoveToFolderClickListener(this@MoveToFolderFragment, 0).onClick(it)

        }

    }
    /**
     * Builds the entry list as "create Folder" first, then "Default", then the other subfolders in
     * the order listFiles returns them.
     */
    fun loadFolders(context: Context) {
        val fileList = ArrayList<Any>()
        fileList.add(0, "create Folder")
        // API 30 and above uses the app's own external Movies directory, and older versions use
        // the shared storage root. If getExternalFilesDir returns null, the path starts with the
        // text "null", the directory check fails and no adapter is set.
        val path =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API 30) and above
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path + File.separator + "Gps Map Camera"
            } else { // Below Android 11
                Environment.getExternalStorageDirectory().path + File.separator + "Gps Map Camera"
            }
        val directory: File = File(path)
        // When the directory is missing, the recycler and the old adapter are left unchanged.
        if (directory.exists() && directory.isDirectory) {
            // Use listFiles with a filter that only includes directories
            val directories = directory.listFiles(FileFilter { it.isDirectory })

            // listFiles returns null on an I/O error, and in that case only the "create Folder"
            // entry is shown.
            if (directories != null) {
                for (file in directories) {
                    Log.d("DirectoryList", "Directory: ${file.name}")
                    // "Default" is inserted at index 1 whenever it is met. For a listing of [A,
                    // Default, B], the list goes [create, A], then [create, Default, A], then
                    // [create, Default, A, B].
                    when (file.name) {
                        "Videos" -> {
                            // Do nothing
                        }
                        "Default" -> {
                            // Add right after the "create Folder" entry
                            fileList.add(1, file)
                        }
                        else -> {
                           // Add to the end of the list
                            fileList.add(file)
                        }
                    }
                }
            }
            // The adapter's two-argument callback passes both values to DispatchLambda2 with mode
            // 8.
            folderAdapter = FolderAdapter(requireContext(), fileList) { folder, secondary ->
                app.callbacks.DispatchLambda2(this, 8).invoke(folder!!, secondary!!)
            }
            getBinding().foldersRecycler.visibility = View.VISIBLE
            // Two columns, so the entries fill the grid two per row in list order.
            getBinding().foldersRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            getBinding().foldersRecycler.adapter = folderAdapter


        } else {
            Log.d("DirectoryList", "Directory does not exist or is not a directory")
        }
    }
    companion object {
        const val defaultFlag = 0
    }
}
