/*
 * Holds the stamp editor's state: the chosen stamp design, persisted through AppPreferences, and a
 * StampData flow that location, address and city updates replace by copying. Views collect
 * stampState to redraw, and mapSnapshot carries the map picture from the map to the editor.
 */
package app.weldania

import android.util.Log
import androidx.lifecycle.ViewModel as f1_2
import androidx.lifecycle.MutableLiveData
import app.files.LocationData
import app.files.StampData
import app.location.LocationViewModel
import com.bumptech.glide.AppPreferences
import logging.LogFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class StampViewModel : f1_2() {
    /**
     * Starts from the "SelectedStampPosition" key, the same key updateSelectedStamp writes, with
     * the default (design 1) that the camera and the picker read.
     */
    private val _selectedPosition =
        MutableLiveData<Int>(
            AppPreferences.getInstance()
                .getInt(
                    "SelectedStampPosition",
                    1
                )
        )
    val selectedPosition: MutableLiveData<Int> get() = _selectedPosition

    /**
     * Every toggle starts on and both coordinates start at 0.0, so until updateLocation runs a
     * stamp shows zero coordinates and empty text.
     */
    private val _stampState =
        MutableStateFlow(
            StampData(
                selectedPosition = 1,
                address = "",
                dateEnabled = true,
                lat = 0.00,
                lng = 0.00,
                latLngEnabled = true,
                city = "",
                state = "",
                country = "",
                countryCode = "",
                locationEnabled = true,
                weather = "",
                weatherEnabled = true,
                date = "",
                timeEnabled = true
            )
        )
    val stampState: MutableStateFlow<StampData>
        get() = _stampState

    private val _locationData =
        MutableStateFlow(
            LocationData(
                address = "",
                latitude = 0.0,
                longitude = 0.0,
                city = "",
                weather = "",
                deviceTime = "",
                date = ""
            )
        )

    /** The stamp's map picture; the map writes it once loaded, the photo editor shows it. */
    val mapSnapshot = MutableLiveData<android.graphics.Bitmap>()
    /**
     * snapshot returns the same LiveData object as mapSnapshot, so observers of either see the
     * same posted bitmaps.
     */
    val snapshot: MutableLiveData<android.graphics.Bitmap>
        get() = mapSnapshot

    private val locationViewModel = LocationViewModel()
    private val _lastEvent = MutableLiveData<Any>()
    val lastEvent: MutableLiveData<Any>
        get() = _lastEvent

    /**
     * No weather is fetched: the temperature is picked from fixed latitude bands whose upper
     * bounds are excluded. So 45 gives 15, exactly 30 also gives 15, and -61 gives -10.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        // Estimated temperature by latitude band
        val temperature =
            when {
                latitude < -60 -> -10
                latitude < -30 -> 10
                latitude < 0 -> 20
                latitude < 30 -> 25
                latitude < 60 -> 15
                else -> 5
            }

        // Weather and coordinates are written in two separate assignments, so a collector may see
        // the new weather with the old lat and lng before the second write.
        _stampState.value =
            _stampState.value.copy(
                weather =
                    LogFormatter.e(
                        temperature,
                        "°C"
                    )
            )

        _stampState.value =
            _stampState.value.copy(
                lat = latitude,
                lng = longitude
            )
    }

    fun setAddress(newAddress: String) {
        // A copy equal to the current value does not emit, because StateFlow drops equal values,
        // so setting the same address again redraws nothing.
        _stampState.value = _stampState.value.copy(address = newAddress)
    }

    fun setCity(newCity: String) {
        _stampState.value = _stampState.value.copy(city = newCity)
    }

    fun updateSelectedStamp(position: Int) {
        Log.d("SelectedStamp", "updateSelectedStamp: ")
        _selectedPosition.value = position
        AppPreferences.getInstance().putInt(position, "SelectedStampPosition")
        Log.d("SelectedStamp", "updateSelectedStamp: $position")
    }
}
