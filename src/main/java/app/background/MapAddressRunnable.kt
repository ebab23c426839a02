package app.background

import android.util.Log

import com.ralvetix.gpscameranewproject.activities.MapFragment

// Shows the picked address in the map screen's address views.
class MapAddressRunnable(
    private val fragment: MapFragment,
    private val caseIndex: Int
) : Runnable {
    /**
     * Index 1 updates only the search bar's text and leaves the address field as it was. Index 0
     * and every other index update both views.
     */
    override fun run() {
        when (caseIndex) {
            0 -> {
                fragment.binding.searchText.text = fragment.address
                fragment.binding.addressEditText.setText(fragment.address)
            }

            1 -> {
                fragment.binding.searchText.text = fragment.address
                Log.d("IS_LOCATION_MANUUAL", "MOved: here 2")
            }

            else -> {
                fragment.binding.searchText.text = fragment.address
                fragment.binding.addressEditText.setText(fragment.address)
            }
        }
    }
}
