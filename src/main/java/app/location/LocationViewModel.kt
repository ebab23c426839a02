package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import app.files.LocationData
import com.bumptech.glide.AppPreferences

class LocationViewModel : ViewModel() {

    val currentLocation = MutableLiveData<LocationData>()
    val from = MutableLiveData<String>()
    val to = MutableLiveData<String>()
    val via = MutableLiveData<String>()
    val lastLocationTime = MutableLiveData<Long?>()
    val searchResults = MutableLiveData<List<MyPlace>>()
    /** true while the search screen was opened from the route screen. */
    val nearbyPlaces = MutableLiveData<Boolean>()
    /** true while the search screen was opened from the live-earth screen. */
    val routeSteps = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Any>()
    /** Path of the video the gallery screens picked; the video player plays it. */
    val weatherReport = MutableLiveData<String>()
    /**
     * Starts as true, so observers see tracking enabled before setTrackingEnabled is ever called.
     */
    val trackingEnabled = MutableLiveData<Boolean>(true)
    /** The place picked as the route's destination. */
    val distanceToDestination = MutableLiveData<LocationData>()
    /** Where the route map should centre, and its zoom. */
    val mapCenter = MutableLiveData<LatLng>()
    val zoomLevel = MutableLiveData<Float>()
    val fromPlace = MutableLiveData<String>()
    val toPlace = MutableLiveData<String>()
    val viaPlace = MutableLiveData<String>()
    /** Last fix the dashboard's location callback wrote. */
    var lat = 0.0
    var lon = 0.0
    /** Point the live-earth and route screens open on; null means the current location. */
    val liveEarthLat = MutableLiveData<Double?>()
    val liveEarthLon = MutableLiveData<Double?>()
    val locationEnabled = MutableLiveData<Boolean>()
    /** false once the map screen's location lookup is done (enables its Save); null before. */
    val isFetchingLocation = MutableLiveData<Boolean>()
    /** true while the live-earth camera follows each fix. */
    val isCameraLocked = MutableLiveData<Boolean>()
    /** What the walkthrough screen observes while it shows. */
    val walkThroughState = MutableLiveData<Any?>()

    /** true when the stamp's location comes from the device (auto), false for a manual place. */
    val locationType = MutableLiveData<Boolean>()

    /** The newest photo, which the edit-image screen opens; set by [loadPrimaryImageSync]. */
    val primaryImage = MutableLiveData<android.graphics.Bitmap?>()

    /** Decodes the newest file of the pictures folder on the calling thread. */
    fun loadPrimaryImageSync(activity: android.app.Activity) {
        val newest = java.io.File(app.gallery2.AppPaths.picturesDir).listFiles()?.maxByOrNull { it.lastModified() }
        primaryImage.value = newest?.let { android.graphics.BitmapFactory.decodeFile(it.path) }
    }

    /** Updates of the route map; the route screen watches them. */
    val mapUpdates = MutableLiveData<LocationData>()

    fun setAutoLocation(isAuto: Boolean) {
        locationType.value = isAuto
    }

    fun setLocationEnabled(isEnabled: Boolean) {
        locationEnabled.value = isEnabled
    }



    /**
     * Passes LOCATION_CHANGES with false whatever isEnabled is, then publishes the new flag.
     */
    fun setTrackingEnabled(isEnabled: Boolean) {
        AppPreferences.getInstance().putBoolean("LOCATION_CHANGES", false)
        trackingEnabled.value = isEnabled
    }

    fun setFromPlace(newPlace: String) {
        // Trimming surrounding whitespace and control characters when setting the value
        fromPlace.value = newPlace.trim { it <= ' ' }
    }

    /**
     * Same trimming as setFromPlace: characters up to U+0020 go from both ends, so " \tHome\n"
     * becomes "Home".
     */
    fun setToPlace(newPlace: String) {
        toPlace.value = newPlace.trim { it <= ' ' }
    }

    fun setViaPlace(newPlace: String) {
        viaPlace.value = newPlace.trim { it <= ' ' }
    }

    /** Address of the point last tapped on the route map. */
    val address = MutableLiveData<String>()

    fun setAddress(newAddress: String) {
        address.value = newAddress
    }

    fun setCurrentLocation(location: LocationData) {
        currentLocation.value = location
    }

    /** A fix for the photo editor's LocationUpdateHandler (kind 1); the editor's fixes come through LocationResultCallback, so nothing sets it. */
    val locationData = MutableLiveData<LocationData>()

    /** The stamp's weather; null while no weather has been fetched. */
    var weather: app.weldania.StampWeather? = null

    /** Path of the last photo the photo editor saved: the photo the share screen shows. */
    val savedFilePath get() = toPlace

    /** No weather service is called (the app stays offline), so [weather] keeps what it holds. */
    suspend fun fetchWeather() {
    }


    init {
        MutableLiveData<Any>()
    }
}
