/*
 * Builds one of three objects for the fragment by kind: 0 inflates the view binding from its
 * layoutInflater, 1 gets a fused location client for its activity, and any other value creates a
 * LocationResultCallback.
 */
package app.weldania

import com.ralvetix.gpscameranewproject.databinding.FragmentWeldaNiaBinding
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import com.google.android.gms.location.LocationServices

class FragmentLazyInitializer(private val fragment: WeldaNiaFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when(kind){
            0-> fragment.layoutInflater.let { FragmentWeldaNiaBinding.inflate(it) }
            // requireActivity throws when the fragment is not attached, so this kind must only be
            // built while it is; callers also have to cast the returned Any.
            1-> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
            else-> LocationResultCallback(fragment)
        }

    }
}
