package helpers

import com.google.android.gms.location.LocationRequest

/** Builds the camera screen's location request: high accuracy, every 10 s, at most every 5 s. */
class LocationRequestInitializer private constructor() : () -> LocationRequest {
    override fun invoke(): LocationRequest {
        val request = LocationRequest.create()
        request.interval = 10000
        request.fastestInterval = 5000
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return request
    }

    companion object {
        @JvmField
        val DEFAULT = LocationRequestInitializer()
    }
}
