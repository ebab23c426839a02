/*
 * Lazily builds a MoveToFolderFragment's view binding for action 0, or returns its NavController
 * through NavHelper for any other action.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentMoveToFolderBinding
import com.ralvetix.gpscameranewproject.fragments.MoveToFolderFragment
import navutil.NavHelper

class MoveToFolderLazyProvider(private val fragment: MoveToFolderFragment, private val action: Int) : Function0<Any> {


    /**
     * Callers must cast the Any result to the type their action yields.
     */
    override fun invoke(): Any {
        when (this.action) {
            0 -> return FragmentMoveToFolderBinding.inflate(fragment.layoutInflater)
            else ->{
                return NavHelper.getNavController(fragment)
            }
        }
    }
}
