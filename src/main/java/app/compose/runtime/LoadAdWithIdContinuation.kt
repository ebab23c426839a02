package app.compose.runtime

import app.gallery3.FolderAdapter
import java.io.File

/**
 * The folder-delete dialog finished: on success the deleted folder [file] leaves the adapter's
 * list and its row is removed.
 */
class LoadAdWithIdContinuation(
    private val adapter: FolderAdapter,
    private val file: File,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(deleted: Boolean) {
        if (!deleted) return
        val index = if (adapter.files.getOrNull(position) == file) position else adapter.files.indexOf(file)
        if (index < 0) return
        adapter.files.removeAt(index)
        adapter.notifyItemRemoved(index)
        adapter.notifyItemRangeChanged(index, adapter.files.size - index)
    }
}
