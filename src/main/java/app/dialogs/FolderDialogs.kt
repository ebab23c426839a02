package app.dialogs

import android.content.Context
import app.core.DialogUtils

/** The folder screens' dialogs. */
object FolderDialogs {
    /** The create-folder dialog; [onDone] hears true once the folder was made. */
    fun show(context: Context, onDone: (Boolean) -> Unit) = DialogUtils.showFolderCreationDialog(context, onDone)
}
