/*
 * Handles one click by running one of several dialog or player actions, chosen by the action code
 * given at construction. The four untyped values change meaning with the action: in actions 1 to
 * 3, target is a view binding, while in action 4 it is the file and context is the callback.
 * Actions 1 to 4 report through a (Boolean) -> Unit callback and close their dialog. Action 0
 * edits player track parameters. Any other code hands the four values, cast to t_2, Player,
 * TrackGroup and s_2, to t_2.a together with the clicked view.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.FolderCreationDialogBinding
import com.ralvetix.gpscameranewproject.databinding.FolderRenameDialogBinding
import com.ralvetix.gpscameranewproject.databinding.RateUsDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableList
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import files.FileUtils
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackGroup
import java.io.File
import mediacore.BasePlayerImpl
import mediacore.MediaTrackGroup
import mediacore.PlayerInterface
import mediacore.TrackOverride
import navutil.NavHelper
import playerimpl.PlayerEngine
import text.StringUtils2
import trackselect.TrackParameters
import trackselect.TrackParametersBuilder

/**
 * Each value is cast only inside onClick, so a value of the wrong type for the action throws
 * ClassCastException when the view is tapped, not when the listener is built.
 */
class DialogClickListener(
    val target: Any?,
    val context: Any?,
    val function: Any?,
    val dialog: Any?,
    val action: Int
) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    // Applies the chosen track override and closes the settings popup
                    val trackAdapter = target as TrackAdapter
                    val player = context as PlayerInterface
                    val trackGroup = function as MediaTrackGroup
                    val trackItem = dialog as TrackItem
                    val basePlayer = player as BasePlayerImpl
                    // When the player does not report support for command 29, nothing changes and
                    // the settings popup stays open.
                    if (basePlayer.supportsCommand(29)) {
                        val engine = basePlayer as PlayerEngine
                        val parameters = engine.getTrackParameters()
                        // The builder starts from the engine's current parameters, so the other
                        // settings are kept and only this group's override is added.
                        val builder = TrackParametersBuilder(parameters)
                        // The override pins this track group to the single track index of the
                        // tapped item.
                        builder.addOverride(TrackOverride(trackGroup, ImmutableList.of(trackItem.trackIndex)))
                        // The item group's track type is enabled together with the override, and
                        // both are applied in one setTrackParameters call.
                        builder.enableTrackType(trackItem.group.trackGroup.type)
                        engine.setTrackParameters(TrackParameters(builder))
                        val adapterImpl = trackAdapter as TrackAdapterImpl
                        // Only adapters of kind 0 write the chosen label into sub-text slot 1 of
                        // the settings adapter; other kinds leave the sub-texts as they were.
                        when (adapterImpl.kind) {
                            0 -> adapterImpl.controlView.settingsAdapter.subTexts[1] = trackItem.label
                            else -> {}
                        }
                        trackAdapter.owner.settingsPopup.dismiss()
                    }
                }
                // The "not really" answer logs the event, hides the decision row, opens the
                // feedback screen, reports TRUE and then closes the bottom sheet.
                1 -> {
                    val viewBinding = target as RateUsDialogBinding
                    val activity = context  as Activity
                     val function2 = function as (Boolean) -> Unit
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    AnalyticsHelper.logEvent2("feedback_not_really")
                    NavHelper.hideView(viewBinding.llDecide)
                    (activity as MainActivity).navController.navigate(R.id.feedbackFragment, null)
                    function2.invoke(java.lang.Boolean.TRUE)
                    bottomSheetDialog.dismiss()
                }

                2 ->  {
                     val bindingDialog = target as FolderCreationDialogBinding
                    val context = this.context  as Context
                     val function2 = function as (Boolean) -> Unit
                         val alertDialog = dialog as AlertDialog
                         // The increment runs on every press before validation, so rejected empty
                         // names are counted too.
                         com.bumptech.glide.c_2.h_3++
                        val nameEdit = bindingDialog.folderNameEdit
                        // An empty name only shows a toast, and the dialog stays open for another
                        // try.
                        if (nameEdit.text!!.isEmpty()) {
                            Toast.makeText(context, "Name Should not be Empty", Toast.LENGTH_SHORT).show()
                        } else if (android.os.Build.VERSION.SDK_INT >= 30) {
                            val fileName = java.io.File(
                                java.lang.StringBuilder().append(context.getExternalFilesDir(
                                    android.os.Environment.DIRECTORY_MOVIES)?.getPath()).append(java.io.File.separator).append("Gps Map Camera").append(java.io.File.separator).append(nameEdit.text).toString()
                            )
                            // The callback and dismiss run only when the path did not exist
                            // beforehand; an existing folder leaves the dialog open with no
                            // message.
                            if (!fileName.exists()) {
                                fileName.mkdir()
                                function2.invoke(java.lang.Boolean.TRUE)
                                 alertDialog.dismiss()
                            }
                        } else {
                            val fileName2 = java.io.File(
                                java.lang.StringBuilder().append(android.os.Environment.getExternalStorageDirectory().getPath()).append(java.io.File.separator).append("Gps Map Camera").append(java.io.File.separator).append(nameEdit.text).toString()
                            )
                            if (!fileName2.exists()) {
                                fileName2.mkdir()
                                function2.invoke(java.lang.Boolean.TRUE)
                                 alertDialog.dismiss()
                            }
                        }
                    }

                // The file is renamed inside its own parent directory, and a leading dot is kept.
                // For example, a folder named .old with input new becomes .new, while old with
                // input new becomes new.
                3 -> {
                        val folderRenameDialogBinding = target as FolderRenameDialogBinding
                        val file = context  as File
                         val function2 = function as (Boolean) -> Unit
                        val alertDialog = dialog as AlertDialog
                        val nameEdit = folderRenameDialogBinding.folderNameEdit
                        // Empty input returns silently and leaves the dialog open.
                        if (nameEdit.text!!.isEmpty()) {
                            return
                        }
                        // renameTo returns false when it fails, and only a true result fires the
                        // callback and dismisses the dialog.
                        val renamed = if (android.os.Build.VERSION.SDK_INT >= 30) {
                            // Testing the first two characters with startsWith "." is true exactly
                            // when the name's first character is a dot.
                            if (StringUtils2.startsWith(file.getName().take(2), ".", false)) {
                                File(file.getParent(), file.getName()).renameTo(
                                    File(
                                        file.getParent(),
                                        "." + nameEdit.text
                                    )
                                )
                            } else {
                                File(file.getParent(), file.getName()).renameTo(
                                    File(
                                        file.getParent(),
                                        nameEdit.text.toString()
                                    )
                                )
                            }
                        } else if (StringUtils2.startsWith(file.getName().take(2), ".", false)) {
                            File(file.parent, file.name).renameTo(
                                File(
                                    file.parent,
                                    "." + nameEdit.text
                                )
                            )
                        } else {
                            File(file.parent, file.name).renameTo(
                                File(
                                    file.parent,
                                    nameEdit.text.toString()
                                )
                            )
                        }
                        if (renamed) {
                            function2.invoke(java.lang.Boolean.TRUE)
                            alertDialog.dismiss()
                        }
                    }

                // In this action the order differs from the others: target is the file, context
                // the callback and function the Android Context.
                4 -> {
                     val file = this.target as File
                    val function2 = this.context as (Boolean) -> Unit
                    val context = this.function as Context
                    val alertDialog = this.dialog as AlertDialog
                        // Directories go through FileUtils.deleteDirectory, and plain files use
                        // File.delete. Either way, the callback gets TRUE or FALSE to match the
                        // result, and the dialog is always dismissed afterwards.
                        if (file.isDirectory()) {
                            if (FileUtils.deleteDirectory(file)) {
                                function2.invoke(java.lang.Boolean.TRUE)
                                Toast.makeText(context, "Folder Deleted", Toast.LENGTH_SHORT).show()
                            } else {
                                function2.invoke(java.lang.Boolean.FALSE)
                                Toast.makeText(context, "An error occurred", Toast.LENGTH_SHORT).show()
                            }
                        } else if (file.delete()) {
                            function2.invoke(java.lang.Boolean.TRUE)
                            Toast.makeText(context, "Folder Deleted", Toast.LENGTH_SHORT).show()
                        } else {
                            function2.invoke(java.lang.Boolean.FALSE)
                            Toast.makeText(context, "An error occurred", Toast.LENGTH_SHORT).show()
                        }
                        alertDialog.dismiss()
                    }
                else -> io.bidmachine.media3.ui.t_2.a(target as io.bidmachine.media3.ui.t_2, context as Player, function as TrackGroup, dialog as io.bidmachine.media3.ui.s_2, view)
            }
        }
    }
