package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.MoveToFolderFragment

/** The move-to-folder screen's folder dialog finished: a new folder makes [fragment] list again. */
class FolderLambda(private val fragment: MoveToFolderFragment, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(created: Boolean) {
        if (created && fragment.isAdded) fragment.loadFolders(fragment.requireContext())
    }
}
