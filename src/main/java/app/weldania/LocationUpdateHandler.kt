/*
 * Acts as a one-argument callback whose argument depends on kind. Kinds 0 and 1 take a
 * LocationData and write its coordinates, city and address into the editing view model, with kind
 * 1 doing so only while a destination distance exists. Any other kind takes a stamp position,
 * re-anchors the watermark to the stamp image, applies the stamp and shows the position number. If
 * no map snapshot exists yet, the stamp is applied after a delay.
 */
package app.weldania

import androidx.constraintlayout.widget.ConstraintLayout
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationUpdateHandler(private val fragment: WeldaNiaFragment, private val kind: Int) : (Any?) -> Unit {
    fun applyLocation(location: LocationData) {
        when(kind){
            0->{
                fragment.editingViewModel.updateLocation(location.latitude, location.longitude)
                fragment.editingViewModel.setCity(location.city)
                fragment.editingViewModel.setAddress(location.address)
            }
            else->{
                // Kind 1 drops a location that arrives before distanceToDestination has a value.
                if (fragment.sharedViewModel.distanceToDestination.isInitialized) {
                    fragment.editingViewModel.updateLocation(location.latitude, location.longitude)
                    fragment.editingViewModel.setCity(location.city)
                    fragment.editingViewModel.setAddress(location.address)
                }
            }
        }

    }

    override fun invoke(value: Any?) {
        when(kind){
            0-> {
                val location = value as LocationData
                applyLocation(location)
            }

            1->{
                val location = value as LocationData
                applyLocation(location)
            } else->{
            val stampPosition = value as Int
            val watermark = fragment.binding.watermark
            val p = watermark.layoutParams as ConstraintLayout.LayoutParams
            when (stampPosition) {
                // Example: position 4 pins the watermark's bottom to the stamp's bottom and
                // position 3 pins its top to the stamp's top. -1 is ConstraintLayout's unset
                // value, and it clears the opposite constraint so the two never pull against each
                // other.
                1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14 -> {
                    p.bottomToBottom = fragment.binding.editedImageStamp.id
                    p.topToTop = -1
                }

                else -> {
                    p.topToTop = fragment.binding.editedImageStamp.id
                    p.bottomToBottom = -1
                }
            }

            // Assigning layoutParams again makes the view request a layout with the changed
            // constraints.
            watermark.layoutParams = p
            if (fragment.editingViewModel.snapshot.value == null) {
                fragment.lifecycleScope.launch {
                    // Give the map snapshot time to arrive before applying the stamp
                    delay(2000)
                    fragment.applyStamp(stampPosition)
                }
            } else {
                fragment.applyStamp(stampPosition)
            }
            fragment.binding.tvSelectedStamp.text = ""
            fragment.binding.tvSelectedStamp.text = stampPosition.toString()
            // Action 4 falls into WeldaNiaClickListener's else branch, which navigates up and logs
            // a back click.
            fragment.binding.backTemplate.setOnClickListener(WeldaNiaClickListener(fragment,4))
        }
        }
    }
}
