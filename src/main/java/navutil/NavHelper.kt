package navutil

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The screens' navigation and visibility helpers. */
object NavHelper {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    fun findController(fragment: Fragment): NavController = findNavController(fragment)

    fun of(fragment: Fragment): NavController = findNavController(fragment)

    /** Follows the action only while the controller still shows the source screen, so a late or repeated tap does nothing. */
    fun navigateWithAction(navController: NavController, fragment: Fragment, sourceId: Int, actionId: Int, args: Bundle?) {
        if (fragment.isAdded && navController.currentDestination?.id == sourceId) {
            navController.navigate(actionId, args)
        }
    }

    fun navigateTo(navController: NavController, fragment: Fragment, sourceId: Int, actionId: Int, args: Bundle?) =
        navigateWithAction(navController, fragment, sourceId, actionId, args)

    fun navigate(navController: NavController, fragment: Fragment, sourceId: Int, actionId: Int, args: Bundle?) =
        navigateWithAction(navController, fragment, sourceId, actionId, args)

    /** The owner a lazily created view model is scoped to. */
    fun viewModelStoreOwner(owner: Lazy<*>): ViewModelStoreOwner = owner.value as ViewModelStoreOwner

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun hide(view: View) = gone(view)

    fun hideView(view: View) = gone(view)

    fun hideAdView(view: View) = gone(view)
}
