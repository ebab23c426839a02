package app.background

import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.ralvetix.gpscameranewproject.databinding.ActivityMapBinding
import com.google.android.gms.location.LocationServices

/**
 * This is a lazy initializer keyed by type: 0 gives the view binding, 1 the fused location client,
 * and any other type the screen's location callback (FragmentLocationCallback). Callers must cast
 * the Any result.
 */
class MapLazyFactory(
    private val fragment: MapFragment,
    private val type: Int,
) : Function0<Any> {
    override operator fun invoke(): Any =
        when (type) {
            0 -> ActivityMapBinding.inflate(fragment.layoutInflater)

            1 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

            else -> FragmentLocationCallback(fragment, 0)
        }
}
