/*
 * Receives results for a MoveToFolderFragment and dispatches on its action code. Codes 0 and 1
 * cast the argument to Boolean and reload the folders. Code 2 stores the given list as folderList,
 * and any other code stores a non-null String as currentPath.
 */
package app.callbacks2

import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.MoveToFolderFragment
import java.util.ArrayList

class MoveToFolderCallback(private val fragment: MoveToFolderFragment,private val action: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            // The cast throws when the argument is null or not a Boolean.
            0 -> invoke(p1 as Boolean)
            1 -> invoke(p1 as Boolean)
            2 -> {
                val list = p1 as java.util.ArrayList<Any>?
                Log.d("MOVINGFILE", "FIlesss: $list")
                // A null list makes !! throw, so folderList keeps its previous value.
                fragment.folderList = list!!
            }
            else -> {
                // A null name is ignored, and currentPath keeps its previous value.
                p1?.let {val folderName = it as String
                    Log.d("MOVINGFILE", "selcted Folder: $folderName")

                    fragment.currentPath = folderName
                }
            }
        }
    }

    /**
     * Every path reloads the folders with the fragment's context, whatever the Boolean holds, and
     * requireContext needs the fragment to be attached.
     */
    fun invoke(p1: Boolean) {
        when(action){
            0 -> {
            val f = MoveToFolderFragment.defaultFlag
            p1.let {
                fragment.loadFolders(fragment.requireContext())
            }
        }
            else -> {
                val f = MoveToFolderFragment.defaultFlag
                p1.let {
                    fragment.loadFolders(fragment.requireContext())
                }
            }
        }
    }
}
