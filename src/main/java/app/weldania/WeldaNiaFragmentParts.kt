package app.weldania

import app.location.LocationViewModel
import com.google.android.gms.maps.GoogleMap
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment

/** The activity's location view model, which the photo editor shares with the other screens. */
internal val WeldaNiaFragment.sharedViewModel: LocationViewModel
    get() = viewModel

/** The stamp state the photo editor edits. */
internal val WeldaNiaFragment.editingViewModel: StampViewModel
    get() = stampViewModel

/** The stamp's map, once onMapReady has run. */
internal val WeldaNiaFragment.googleMap: GoogleMap
    get() = mMap

/** Puts the stamp design at [position] over the photo. */
internal fun WeldaNiaFragment.applyStamp(position: Int) = inflateStamp(position)
