package common

import app.callbacks.DispatchLambda2
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment

/**
 * A folder row of the gallery was tapped (FolderAdapter's onItemClick: the folder and a flag).
 * The gallery's folder handler is DispatchLambda2's case [kind] (7: remember the folder name and
 * open defaultFolderFragment).
 */
class FragmentCallback(private val fragment: GalleyFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, flag: Any?) {
        DispatchLambda2(fragment, kind).invoke(item!!, flag!!)
    }
}
