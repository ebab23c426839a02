/*
 * Handles the buttons of the move-to-folder screen, using an action code fixed at construction.
 * Action 0 moves the selected files into the chosen folder and then leaves for the default folder
 * screen. Action 1 goes back. Action 2 toggles whether the default place is selected. Any other
 * code opens the folder-creation dialog, whose result reloads the folder list through
 * MoveToFolderCallback.
 */
package app.callbacks2

import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.core.DialogUtils
import app.core.UiState
import com.ralvetix.gpscameranewproject.fragments.MoveToFolderFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File

class MoveToFolderClickListener(private val fragment: MoveToFolderFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Reads folderList and currentPath as they stand at tap time, so MoveToFolderCallback
            // must already have filled them.
            0 -> {
                val f = MoveToFolderFragment.defaultFlag
                val context = fragment.requireContext()
                val selectedFiles = fragment.folderList
                val destinationFolder = fragment.currentPath
                // The callback is invoked once per matched file with that file's success or
                // failure.
                val callback = MoveResultCallback(view, 0)

                // On Android 11 and later the app-specific external directories are used, and on
                // older versions a folder under shared external storage.
                val storageDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path + File.separator + "Gps Map Camera" + File.separator + "Pictures")
                } else {
                    File(Environment.getExternalStorageDirectory().path + File.separator + "Gps Map Camera" + File.separator + "Pictures")
                }

                val VideosDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path + File.separator + "Gps Map Camera" + File.separator + "Videos")
                } else {
                    File(Environment.getExternalStorageDirectory().path + File.separator + "Gps Map Camera" + File.separator + "Videos")
                }

                // On Android 11 and later the destination folder is built under the Movies app
                // directory, whether the moved files are pictures or videos.
                val folderDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path + File.separator + "Gps Map Camera" + File.separator + destinationFolder)
                } else {
                    File(Environment.getExternalStorageDirectory().path + File.separator + "Gps Map Camera" + File.separator + destinationFolder)
                }

                // mkdirs also creates any missing parents, and the move step below needs the
                // destination directory to exist.
                if (!folderDir.exists()) {
                    folderDir.mkdirs()
                }

                // Now filter through the folderList and move only valid files
                selectedFiles.forEach { filePath ->
                    // Check if the filePath belongs to either storageDir or VideosDir
                    val file = File(filePath.toString())

                    val absolutePath = file.absolutePath
                    val storageDirPath = storageDir.absolutePath

                    // The match is a substring test on the absolute path, and the Pictures folder
                    // is checked first. For example, a file path that contains the Pictures folder
                    // path chooses storageDir, and a file found in neither folder gives null.
                    val filteredDir: File? = when {
                        absolutePath.contains(storageDirPath) -> storageDir   // for Pictures
                        absolutePath.contains(VideosDir.absolutePath) -> VideosDir // for Videos
                        else -> null
                    }

                    // Files outside both folders are skipped silently, with no callback.
                    filteredDir?.let {
                        // Move the valid file to the folder
                        val destinationFile = File(folderDir, file.name)
                        // renameTo reports failure by returning false rather than throwing, and an
                        // existing file of the same name may block the move.
                        val success = file.renameTo(destinationFile)

                        if (success) {
                            callback.invoke(true)
                            println("File moved successfully: ${file.name}")
                        } else {
                            callback.invoke(false)
                            println("Failed to move file: ${file.name}")
                        }
                    }
                }

                // Navigate to the next fragment if needed
                val navHostController = fragment.findNavController()
                val currentDestination = navHostController.currentDestination
                // The current-destination check keeps a repeated tap from navigating again once
                // this screen has been left.
                if (currentDestination != null && currentDestination.id == R.id.moveToFolderFragment) {
                    navHostController.navigate(R.id.action_moveToFolderFragment_to_defaultFolderFragment, null)
                }
            }

            // Delegates to the activity's back handling, so no files are moved.
            1 -> {
                val f = MoveToFolderFragment.defaultFlag
                fragment.requireActivity().onBackPressed()
            }

            2 -> {
                val f = MoveToFolderFragment.defaultFlag
                // The check icon's visibility acts as the selection state. Selecting sets
                // selectedPlace to "Default" and enables the move button, and deselecting clears
                // it and disables the button.
                val isVisible = fragment.getBinding().checkIv.isVisible
                if(!isVisible){
                    fragment.getViewModel().selectedPlace.value = "Default"
                    fragment.getBinding().moveButton.isEnabled = true
                    fragment.getBinding().checkIv.isVisible = true
                } else {
                    fragment.getViewModel().selectedPlace.value = null
                    fragment.getBinding().moveButton.isEnabled = false
                    fragment.getBinding().checkIv.visibility = View.GONE
                }
            }

            else -> {
                val f = MoveToFolderFragment.defaultFlag
                val weakReference = UiState.activityRef
                // MoveToFolderCallback with action 1 reloads the folders when the dialog reports
                // back.
                DialogUtils.showFolderCreationDialog(fragment.requireContext(), MoveToFolderCallback(fragment,1))
            }
        }
    }
}
