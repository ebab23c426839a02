package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import app.core.DialogUtils

/** The move-to-folder screen's create-folder dialog. */
object MaterialDialogParam {
    /** Asks for a folder name; once the dialog made the folder, [fragment] lists the folders again. */
    fun createFolderDialogue(fragment: MoveToFolderFragment, context: Context, from: String) {
        DialogUtils.showFolderCreationDialog(context) { created ->
            if (created && fragment.isAdded) fragment.loadFolders(context)
        }
    }
}
