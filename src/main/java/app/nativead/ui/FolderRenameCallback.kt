package app.nativead.ui

import app.gallery3.FolderAdapter

/** The folder-rename dialog finished: on success the renamed folder's row is drawn again. */
class FolderRenameCallback(
    private val adapter: FolderAdapter,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(renamed: Boolean) {
        if (renamed) adapter.notifyItemChanged(position)
    }
}
