/*
 * Lets the user search for places by text or start from their current location, and passes the
 * results back through the activity-scoped LocationViewModel. Each text change calls searchPlaces,
 * which builds a shared client with RetrofitBuilder the first time and queries a place-search
 * endpoint. A 101 answer fills resultAdapter, and a 102 answer is posted to the view model as
 * "cityList". onViewCreated reads two view-model flags and AppGlobals.locationActive to choose
 * which extra controls appear. A current-location tap goes through searchNearby, which looks up
 * the place in the background and posts it as "placeNearBy".
 */
package com.ralvetix.gpscameranewproject.fragments

import app.gallery3.PlaceSearchAdapter
import app.compose.AdUtils
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetix.gpscameranewproject.databinding.FragmentSearchPlaceBinding
import androidx.lifecycle.ViewModelProvider as a_2
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import converter.GsonConverter
import app.core.AnalyticsHelper
import app.core.AppGlobals
import core.PlaceInfo
import core.PlaceSearchResponse
import app.core.SearchApi
import app.callbacks2.SearchPlaceCallback
import compose.ComposeEmpty
import http.NetworkCallback
import http.RetrofitBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads3.AdHelpers
import scope.AppScope
import ui.SystemBarUtils as AdLayout
import app.location.LocationViewModel

class SearchPlaceFragment : Fragment() {

    /**
     * Set in onCreate with the activity as owner, so other screens of the same activity observe
     * the "cityList" and "placeNearBy" values posted here.
     */
    lateinit var viewModel: LocationViewModel
    /**
     * Inflated on first access and then kept, so every call to onCreateView returns the same root,
     * and onDestroy and onResume reach the same adsView.
     */
    val binding: FragmentSearchPlaceBinding by lazy { FragmentSearchPlaceBinding.inflate(layoutInflater) }

    var places: List<String>? = null
    var resultAdapter: PlaceSearchAdapter? = null

    val sessionCache: AppScope = ComposeEmpty.createScope()
    /**
     * Row limit sent as a string with every text search.
     */
    val maxRows = "10"
    /**
     * Trimmed text of the last request sent, compared in onQueryTextChange to skip repeats.
     */
    var lastQuery: String? = null
    /**
     * Latest list from a 101 search; it stays null until a response arrives with geonames present.
     */
    var searchResults: List<PlaceInfo>? = null
    var queryText = ""
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }


    /**
     * requestCode decides where the answer goes: 101 fills this screen's list, 102 goes to the
     * view model, and any other code is dropped.
     */
    fun searchPlaces(query: String, maxLim: String, requestCode: Int) {
        // The client is built once and shared afterwards
        if (AdHelpers.retrofit == null) {
            val builder = RetrofitBuilder()
            builder.baseUrl("http://api.geonames.org/")
            builder.converterFactories.add(GsonConverter(Gson()))
            AdHelpers.retrofit = builder.build()
        }
        // Non-null here because the block above fills it when it is empty.
        AdHelpers.retrofit!!
            .b(SearchApi::class.java)
            .search(query, maxLim, "YOUR_GEONAMES_USERNAME")
            .b(object : NetworkCallback<PlaceSearchResponse> {
                // On failure the no-result label is hidden and the list keeps whatever it showed
                // before.
                override fun onFailure(error: Throwable) {
                    if (isVisible) {
                        binding.tvNoResult.setVisibility(View.GONE)
                    }
                }

                override fun onSuccess(data: PlaceSearchResponse) {
                    // Responses that arrive after the fragment stops being visible are dropped, so
                    // the list and the label are left alone.
                    if (!isVisible) {
                        return
                    }
                    if (requestCode == REQUEST_CODE_SINGLE_SEARCH) {
                        binding.tvNoResult.setVisibility(View.GONE)
                        // A null geonames leaves both the list and searchResults unchanged, while
                        // an empty list clears the adapter.
                        data.geonames?.let { geoNames ->
                            searchResults = geoNames
                            val adapter = resultAdapter
                            if (adapter != null) {
                                adapter.updateList(geoNames)
                            }
                            if (geoNames.isEmpty()) {
                                AnalyticsHelper.logActionEvent("screen", "Location_Not_Found")
                                // The label is shown only while the search view has focus, so it
                                // stays hidden after the back button has cleared focus.
                                if (binding.searchEditText.hasFocus()) {
                                    binding.tvNoResult.setVisibility(View.VISIBLE)
                                }
                            } else {
                                AnalyticsHelper.logActionEvent("screen", "Location_Found")
                            }
                        }
                    } else if (requestCode == 102) {
                        // Hands the list, which may be null, to the shared view model instead of
                        // this screen's adapter.
                        viewModel.setLvData("cityList", data.geonames)
                    }
                }
            })
    }


    /**
     * The callback posts only a non-null PlaceInfo; its exception argument is never read.
     */
    fun searchNearby(latLng: LatLng) {
        val lat = latLng.latitude
        val lng = latLng.longitude
        val callback: (PlaceInfo?, Exception?) -> Unit = { result, _ ->
            val placeInfo = result
            if (placeInfo != null) {
                viewModel.setLvData("placeNearBy", placeInfo)
            }
        }
        // A new scope on Dispatchers.Default that is not tied to the fragment's lifecycle, so the
        // lookup keeps running if the screen closes.
        CoroutineScope(Dispatchers.Default).launch {
            reverseGeocodeCoroutine(lat, lng, callback)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Aliased ViewModelProvider with the activity as owner, so the same LocationViewModel
        // instance is shared across the activity's fragments.
        viewModel = a_2(requireActivity()).get(LocationViewModel::class.java) as LocationViewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AdLayout.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        binding.adsView.p(lifecycle)
        // Picks the banner placement and analytics event. nearbyPlaces is checked first, then
        // routeSteps, then the route-search default; a null flag counts as false.
        if (viewModel.nearbyPlaces.value == true) {
            val it = binding.adsView
            AdUtils.loadBanner(it, "navigationscr_searchscr_bottom")
            AnalyticsHelper.logActionEvent("screen", "Searchscr_View")
        } else {
            if (viewModel.routeSteps.value == true) {
                AnalyticsHelper.logEvent2("Live_Earth_Search_Screen")
                val it = binding.adsView
                AdUtils.loadBanner(it, "livemapscr_searchscr_bottom")
            } else {
                val it = binding.adsView
                AdUtils.loadBanner(it, "searchscr_bottom")
                AnalyticsHelper.logEvent2("Route_Search_Screen")
            }
        }
        // The keyboard request is posted so it runs once the view is attached, after focus has
        // been requested here.
        binding.searchEditText.requestFocus()
        if (isAdded) {
            binding.searchEditText.post {
                binding.searchEditText.context.getSystemService(InputMethodManager::class.java)?.let { mgr ->
                    mgr.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchRv.layoutManager =
            LinearLayoutManager(requireContext())
        // Search results fill this adapter; a tapped place starts a nearby search around it.
        resultAdapter = PlaceSearchAdapter(emptyList(), SearchPlaceCallback(this, 2))
        binding.searchRv.adapter = resultAdapter
        // Gets a layout manager only; no adapter is set for this list here.
        binding.rvNearbyPlaces.layoutManager =
            LinearLayoutManager(requireContext())

        binding.backIcon.setOnClickListener {
            binding.searchEditText.clearFocus()
            binding.backIcon.visibility = View.GONE
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Hides the SearchView's own magnifier icon by its framework id; the cast throws if that
        // view is missing.
        val findViewById =
            binding.searchEditText.findViewById<View>(R.id.search_mag_icon)
        val mMagImage = findViewById as ImageView
        mMagImage.visibility = View.GONE

        // There are three setups: nearby mode, live-map mode (routeSteps) and route search. The
        // first two show the current-location row only when location tracking is active.
        if (viewModel.nearbyPlaces.value == true) {
            if (!AppGlobals.locationActive) {
                Log.d(
                    "MapTracking",
                    "onViewCreated: SearchPlace ${AppGlobals.locationActive}"
                )
                binding.btnClose.setOnClickListener {
                    binding.searchEditText.clearFocus()
                    binding.btnClose.visibility = View.GONE
                    requireActivity().supportFragmentManager.popBackStack()
                }

                binding.currentLocLayout.visibility = View.GONE
                binding.layoutRoute.visibility = View.GONE
            } else {
                // Shared by the observer and the click handler. It holds "lat,lng" and stays empty
                // until the first location arrives.
                val pointsRef = Ref.ObjectRef<String>().apply { element = "" }
                var myLocation: LatLng? = null
                viewModel.currentLocation.observe(
                    viewLifecycleOwner
                ) { locationNow ->
                    val lat = locationNow!!.latitude
                    val lng = locationNow.longitude
                    myLocation = LatLng(lat, lng)
                    if (myLocation != null) {
                        pointsRef.element =
                            "${myLocation!!.latitude},${myLocation!!.longitude}"
                    }
                }

                binding.currentLocLayout.visibility = View.VISIBLE
                binding.layoutRoute.visibility = View.GONE
                binding.btnClose.visibility = View.GONE

                binding.currentLocLayout.setOnClickListener {
                    // Points are stored as "latitude,longitude"
                    val points = pointsRef.element.split(",")
                    // An empty string splits into one part, so a tap before any location arrives
                    // does nothing; "12.5,77.1" splits into two parts and searches at that point.
                    if (points.size == 2) {
                        searchNearby(LatLng(points[0].toDouble(), points[1].toDouble()))
                    }
                }
            }
        } else {
            if (viewModel.routeSteps.value == true) {

                if (AppGlobals.locationActive) {

                    // Stays null until the first location arrives; a tap on current location
                    // before that does nothing.
                    val myLocation = Ref.ObjectRef<LatLng?>().apply { element = null }
                    viewModel.currentLocation.observe(
                        viewLifecycleOwner
                    ) {
                        myLocation.element = LatLng(it!!.latitude, it.longitude)
                    }

                    binding.currentLocLayout.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.VISIBLE
                    binding.layoutRoute.visibility = View.GONE

                    binding.currentLocLayout.setOnClickListener {

                        myLocation.element?.let { searchNearby(it) }

                    }
                    binding.btnClose.setOnClickListener {
                        binding.searchEditText.clearFocus()
                        binding.btnClose.visibility = View.GONE
                        requireActivity().supportFragmentManager.popBackStack()
                    }

                } else {
                    binding.currentLocLayout.visibility = View.GONE
                    binding.layoutRoute.visibility = View.GONE

                }
            } else {
                binding.currentLocLayout.visibility = View.GONE
                binding.layoutRoute.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE

                // The button is hidden in this mode; if it is shown, its click pops back and hides
                // the route row.
                binding.btnClose.setOnClickListener {
                    binding.searchEditText.clearFocus()
                    binding.layoutRoute.visibility = View.GONE
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }


        // An optional argument pre-fills the query without submitting it and searches at once.
        val locationToFind = arguments?.getString("LocationToFind")
        if (locationToFind != null) {
            // Runs before the query listener is attached below, so it does not trigger a second
            // search through onQueryTextChange.
            binding.searchEditText.setQuery(locationToFind, false)

            // Trimming drops every leading and trailing character up to the space code, which
            // includes control characters.
            lastQuery = locationToFind.trim { it <= ' ' }
            searchPlaces(lastQuery!!, maxRows, REQUEST_CODE_SINGLE_SEARCH)
        }

        binding.searchEditText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves submit to SearchView's default handling; searching happens on
            // each text change instead.
            override fun onQueryTextSubmit(query: String, ): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                queryText = newText.trim { it <= ' ' }
                if (queryText.trim { it <= ' ' }
                        .isEmpty()
                ) {
                    // Clearing the text hides the label, but an empty query is still sent below
                    // when it differs from lastQuery.
                    binding.tvNoResult.setVisibility(View.GONE)
                }
                val currentQuery = queryText
                // Sends again when the text changed or the last results are null or empty. For
                // example, "Paris" typed a second time after an empty answer is requested again.
                if (lastQuery != currentQuery ||
                    searchResults.isNullOrEmpty()
                ) {
                    lastQuery = queryText
                    searchPlaces(
                        queryText,
                        maxRows,
                        REQUEST_CODE_SINGLE_SEARCH
                    )
                }
                return true
            }

        })

    }


    override fun onResume() {
        super.onResume()
        // The system bars and status-bar colour are applied again on each resume, not only in
        // onCreateView.
        AdLayout.refreshSystemBars(requireActivity())
        AdLayout.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        AdUtils.refreshBanner(binding.adsView, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adsView.k()
    }

    companion object {
        /**
         * Request code for ordinary text searches whose results fill this screen's list.
         */
        internal const val REQUEST_CODE_SINGLE_SEARCH = 101
    }
}
