/*
 * Handles clicks on the pictures screen, and the type code fixed at construction picks the action;
 * every action first increments c_2.h_3. Type 0 goes to the move-to-folder screen, type 1 shares
 * the selected files, type 2 leaves selection mode or goes back, type 3 opens the select-all
 * popup, type 4 enters selection mode and any other type asks to confirm deletion. The actions
 * share the fragment's selectedPaths with PicturesFragment's companion state (selectedList,
 * isAllSelected, adapter) and PictureListAdapter.isSelectionMode, so the visible controls layout
 * stands for selection mode.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.gallery3.PictureListAdapter
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.bumptech.glide.c_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File

class PicturesClickListener(
    private val fragment: PicturesFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(p0: View) {
        when (type) {
            0 -> {
                // The increment comes before any check, so a click that does nothing else is still
                // counted.
                c_2.h_3++

                if (fragment.selectedPaths.isNotEmpty()) {
                    // Navigation happens only from picturesFragment, because navigate throws for
                    // an action id the current destination does not define, for example after a
                    // quick second click.
                    val destination = fragment.navController.value.currentDestination
                    if (destination != null) {
                        if (destination.id == R.id.picturesFragment) {
                            fragment.navController.value.navigate(
                                R.id.action_picturesFragment_to_moveToFolderFragment, null
                            )
                        }
                    }

                }
            }

            // An empty selection shows a toast instead of sharing.
            1 -> {
                c_2.h_3++

                if (fragment.selectedPaths.size == 0) {
                    Toast.makeText(
                        fragment.requireContext(), "Select Item First", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    AnalyticsHelper.logEvent2("shareAll_Clicked")

                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
                    intent.setType("image/*")
                    val uris = ArrayList<Uri>()
                    for (file in fragment.selectedPaths) {
                        val file1 = File(file)
                        // Each path becomes a content URI through FileProvider; the authority
                        // string must match the provider the app declares, or getUriForFile
                        // throws.
                        val contentUri = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.fileprovider", file1
                        )
                        uris.add(contentUri)

                    }
                    // The read grant lets the receiving app open the content URIs it is sent.
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    fragment.startActivity(intent)
                }
                // Selection mode is left in both branches, including after the empty-selection
                // toast.
                fragment.exitSelectionMode()
            }

            2 -> {
                c_2.h_3++

                if (fragment.binding.controlsLayoutVi.visibility == View.VISIBLE) {
                    fragment.exitSelectionMode()
                    PicturesFragment.selectedList.clear()
                } else {
                    fragment.requireActivity().onBackPressed()
                }

            }

            3 -> {
                c_2.h_3++

                val popupMenu = PopupMenu(fragment.requireContext(), p0)
                val inflater = popupMenu.menuInflater
                inflater.inflate(R.menu.select_all_menu, popupMenu.menu)
                val selectAllItem: MenuItem = popupMenu.menu.findItem(R.id.select_all_btn)
                // The title shows the action the tap will perform, based on the current
                // isAllSelected; PopupMenuItemListener type 0 handles the tap.
                if (PicturesFragment.isAllSelected) {
                    selectAllItem.title = "Un-select All"
                } else {
                    selectAllItem.title = "Select All"
                }
                popupMenu.setOnMenuItemClickListener(
                    PopupMenuItemListener(
                        fragment,
                        0
                    )
                )
                popupMenu.show()
            }

            4 -> {
                c_2.h_3++

                fragment.binding.controlsLayoutVi.visibility = View.VISIBLE
                fragment.binding.photosText.visibility = View.INVISIBLE
                fragment.binding.icSelect.visibility = View.INVISIBLE
                // The flag is static on the adapter class, so every row is redrawn to show its
                // selection state.
                PictureListAdapter.isSelectionMode = true
                PicturesFragment.adapter!!.notifyDataSetChanged()
            }

            else -> {
                c_2.h_3++

                AnalyticsHelper.logEvent2("Delete_Clicked")
                // Deletion happens only through the dialog, which gets PicturesCallback type 1.
                DialogUtils.showFolderDeleteDialog(
                    fragment.requireContext(),
                    PicturesCallback(fragment, 1)
                )
            }
        }


    }
}
