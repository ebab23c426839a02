package com.ralvetix.gpscameranewproject.fragments

import android.location.Geocoder
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.gallery3.PlaceSearchAdapter
import app.location.LocationViewModel
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.databinding.FragmentSearchPlaceBinding
import core.PlaceInfo
import http.ServiceCalls
import java.util.Locale
import java.util.WeakHashMap
import retrofit2.Retrofit

// What SearchPlaceFragment calls besides its binding's own views: the service client, the list and
// view-model updates, the reverse look-up, and the four views its layout adds (no-result label,
// close button, route panel, nearby list).

/** A client for [service] at this client's base address (see [ServiceCalls]: nothing is sent). */
fun <T> Retrofit.b(service: Class<T>): T = ServiceCalls.create(baseUrl().toString(), service)

/** Shows [places] instead of the adapter's current rows. */
fun PlaceSearchAdapter.updateList(places: List<Any>) {
    items = places
    notifyDataSetChanged()
}

private val namedData = WeakHashMap<LocationViewModel, HashMap<String, MutableLiveData<Any?>>>()

/** The view model's live value stored under [key] ("cityList", "placeNearBy", ...). */
fun LocationViewModel.lvData(key: String): MutableLiveData<Any?> = synchronized(namedData) {
    namedData.getOrPut(this) { HashMap() }.getOrPut(key) { MutableLiveData() }
}

/** Posts [value] under [key]; safe from any thread. */
fun LocationViewModel.setLvData(key: String, value: Any?) {
    lvData(key).postValue(value)
}

/**
 * Looks up the place at [lat]/[lng] with the platform geocoder and hands it to [callback]; no
 * match gives (null, null), a failure (null, the exception).
 */
@Suppress("DEPRECATION")
suspend fun SearchPlaceFragment.reverseGeocodeCoroutine(
    lat: Double,
    lng: Double,
    callback: (PlaceInfo?, Exception?) -> Unit
) {
    val context = context?.applicationContext
    if (context == null) {
        callback(null, IllegalStateException("search screen is gone"))
        return
    }
    val address = try {
        Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
    } catch (e: Exception) {
        callback(null, e)
        return
    }
    val place = address?.let {
        PlaceInfo(
            it.featureName ?: it.locality, it.adminArea, it.subAdminArea, it.countryName,
            it.countryCode, it.featureName, lat.toString(), lng.toString()
        )
    }
    callback(place, null)
}

val FragmentSearchPlaceBinding.tvNoResult: TextView get() = root.findViewById(R.id.tv_no_result)
val FragmentSearchPlaceBinding.btnClose: ImageView get() = root.findViewById(R.id.btn_close)
val FragmentSearchPlaceBinding.layoutRoute: LinearLayout get() = root.findViewById(R.id.layout_route)
val FragmentSearchPlaceBinding.rvNearbyPlaces: RecyclerView
    get() = root.findViewById(R.id.rv_nearby_places)
