package app.callbacks2

import android.content.Context
import android.widget.Toast

/** Tells the user how the gallery's create-folder dialog ended (the dialog makes the folder). */
object FolderRenderer {
    fun createFolder(context: Context, created: Boolean) {
        Toast.makeText(context, if (created) "Folder Created" else "Folder not created", Toast.LENGTH_SHORT).show()
    }
}
