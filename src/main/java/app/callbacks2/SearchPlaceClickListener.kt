package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.google.android.gms.maps.model.LatLng
import navutil.NavHelper
import kotlin.jvm.internal.Ref

/**
 * The two constructors differ only in parameter order, and that order fixes the action. Passing
 * (fragment, ref) gives 0, which sets a via place. Passing (ref, fragment) gives 1, which runs a
 * nearby search.
 */
class SearchPlaceClickListener : View.OnClickListener {
    private val action: Int
    private val currentLocation: Ref.ObjectRef<*>
    private val fragment: SearchPlaceFragment

        constructor(fragment: SearchPlaceFragment, currentLocation:
        Ref.ObjectRef<*>) {
        this.action = 0
        this.currentLocation = currentLocation
        this.fragment = fragment
    }

    constructor(currentLocation: Ref.ObjectRef<*>, fragment: SearchPlaceFragment) {
        this.action = 1
        this.currentLocation = currentLocation
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                val i = SearchPlaceFragment.REQUEST_CODE_SINGLE_SEARCH
                // The cast throws when the element is null or not a String.
                fragment.viewModel.setViaPlace(currentLocation.element as String)
                NavHelper.getNavController(this.fragment).navigateUp()
            }
            else -> {
                val i = SearchPlaceFragment.REQUEST_CODE_SINGLE_SEARCH
                // A null element skips the search, so the tap does nothing.
                if (currentLocation.element as LatLng? != null) {

                    fragment.searchNearby(currentLocation.element as LatLng)
                }
            }
        }
    }
}
