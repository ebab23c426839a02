/*
 * Builds one of two objects for a CompassFragment on demand: action 0 inflates the
 * FragmentCompassBinding, and any other value returns the fragment's NavController through
 * NavHelper.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentCompassBinding
import com.ralvetix.gpscameranewproject.fragments.CompassFragment
import navutil.NavHelper

class CompassLazyProvider(private val fragment: CompassFragment, private val action: Int) :
    Function0<Any> {

    /**
     * The result is typed Any, so each caller must cast it to the type its action produces.
     */
    override fun invoke(): Any {
        when (this.action) {
            0 -> return FragmentCompassBinding.inflate(fragment.getLayoutInflater())
            else -> return NavHelper.getNavController(fragment)
        }
    }
}
