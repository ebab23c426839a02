/*
 * Runs the rename and delete actions picked from a folder's popup menu. Each action inflates its
 * own dialog layout and wires the confirm button to a DialogClickListener. That listener holds the
 * file, the dialog and a callback built from the adapter and row position. The cancel button is
 * wired to a SimpleDialogClickListener that holds the dialog.
 */
package app.gallery3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.compose.runtime.LoadAdWithIdContinuation
import app.core.SimpleDialogClickListener
import app.core.UiState
import app.listeners.DialogClickListener
import app.nativead.ui.FolderRenameCallback
import com.ralvetix.gpscameranewproject.databinding.FolderDeleteDialogBinding
import com.ralvetix.gpscameranewproject.databinding.FolderRenameDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File

class FolderMenuListener(
    private val context: Context,
    private val file: File,
    private val adapter: FolderAdapter,
    private val position: Int,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            R.id.renameFolder -> {
                val activityRef =            UiState.activityRef
                // Built from the adapter and this row's position; the ok listener below receives
                // it along with the binding, file and dialog.
                val renameCallback = FolderRenameCallback(adapter, position)
                val binding = FolderRenameDialogBinding.inflate(LayoutInflater.from(context))
                val dialog = MaterialAlertDialogBuilder(context).create()
                dialog.setView(binding.root)
                val okClickListener = DialogClickListener(binding, file,renameCallback,dialog,
                    3)
                binding.okButton.setOnClickListener(
                    okClickListener
                )
                val cancelClickListener = SimpleDialogClickListener(dialog, 1)
                binding.cancelButton.setOnClickListener(cancelClickListener)
                // A transparent window background lets only the inflated layout's own drawing show
                // around the dialog content.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }


            R.id.deleteFolder -> {
                val activityRef =            UiState.activityRef
                // For delete, the confirm listener gets the file, this callback, the context and
                // the dialog, but not the binding.
                val deleteCallback = LoadAdWithIdContinuation(adapter, file,position)
                val binding = FolderDeleteDialogBinding.inflate(LayoutInflater.from(context))
                val dialog = MaterialAlertDialogBuilder(context).create()
                dialog.setView(binding.root)
                val deleteClickListener = DialogClickListener(      file, deleteCallback, context,dialog,
                    4)
                binding.deleteButton.setOnClickListener(
                   deleteClickListener
                )
                val cancelClickListener = SimpleDialogClickListener(dialog, 2)

                binding.cancelButton.setOnClickListener(cancelClickListener)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }

            else -> {

                // Ids other than rename and delete are reported as unhandled by returning false;
                // both handled cases fall through to return true.
                return false
            }

        }
        return true
    }


}
