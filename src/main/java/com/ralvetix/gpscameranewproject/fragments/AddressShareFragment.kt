/*
 * Shows a place name passed in the fragment arguments, looks up its coordinates in the background
 * and shows a map link built from them, with buttons for sharing and copying. onCreateView does
 * all the setup in order: it reads the argument, starts ads and analytics, fills the address
 * field, then launches a worker thread whose result is posted back to the view to set
 * directionsUrl and the link field. The click listeners receive the fragment itself, so they can
 * read address and directionsUrl from it. directionsUrl stays empty until the lookup succeeds.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ads.interstitial.InterstitialAdManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.b_2
import app.callbacks2.AddressShareClickListener
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.database.DispatchLambda
import lanvinia.LazyUtils
import com.ralvetix.gpscameranewproject.databinding.FragmentAddressShareBinding
import com.bumptech.glide.c_2
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import lanvinia.SynchronizedLazy

class AddressShareFragment : Fragment() {

    private val binding: SynchronizedLazy<FragmentAddressShareBinding> = LazyUtils.createLazy(DispatchLambda(this, 17)) as SynchronizedLazy<FragmentAddressShareBinding>

    lateinit var interAd: InterstitialAdManager
    /**
     * Filled from the "locationName" argument; stays empty when the fragment has no arguments.
     */
    var address: String = ""
    var directionsUrl = ""

    val binding1: FragmentAddressShareBinding
        get() = binding.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            address = it.getSerializable("locationName") as String
        }
        Log.d("locationName", "onCreateView: $address")
        (binding1.adsView)?.p(this.lifecycle)

        AdUtils.loadBannerAd(binding1.adsView!!,"livemapscr_sharescr_bottom")

        AnalyticsHelper.logActionEvent("screen","Liveearthscr_Share_view")

        // One manager is made per fragment and follows the fragment's lifecycle, not the view's.
        if (!::interAd.isInitialized) {
            interAd = InterstitialAdManager()
            interAd.observeLifecycle(this.lifecycle)
        }

        if (c_2.j) {
            AdUtils.showInterstitialAd("navigationscr_click_back", interAd, b_2.G)
        }

        binding1.address.setText(address)


        // Geocoder lookups can block on I/O, so the call runs on a new thread and only the result
        // is handed back through root.post, which runs the view updates on the UI thread.
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        val query = address
        val root = binding1.root
        Thread {
            var found : LatLng? = null
            try {
                // Asks for at most one result, and only that first match is used.
                val addresses = geocoder.getFromLocationName(query, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    val location = addresses[0]
                    found = LatLng(location.latitude, location.longitude)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val latLng = found
            root.post {
                if (latLng != null) {
                    val lat = latLng.latitude
                    val lng = latLng.longitude
                    directionsUrl = "http://maps.google.com/maps?saddr=$lat,$lng"

                    binding1.link.setText(directionsUrl)
                } else {
                    println("Address not found")
                }
            }
        }.start()

        // Every button shares one listener class, and the integer index tells the instances apart.
        binding1.shareAddressBtn.setOnClickListener(AddressShareClickListener(this, 0))

        binding1.copyAddress.setOnClickListener(AddressShareClickListener(this, 1))
        binding1.copyLink.setOnClickListener(AddressShareClickListener(this, 2))
        binding1.copyBtn.setOnClickListener(AddressShareClickListener(this, 3))
        binding1.backButton.setOnClickListener(AddressShareClickListener(this, 4))

        return binding1.root
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Copies text to the system clipboard with toast feedback.
         */
        @JvmStatic
        fun copyToClipboard(activity: FragmentActivity, title: String?, text: String) {
            val clipboard = activity.getSystemService("clipboard") as ClipboardManager
            val clip = ClipData.newPlainText(title, text)
            clipboard.setPrimaryClip(clip)
            // The title serves as both the clip label and the toast prefix: title "Address" shows
            // "Address copied to clipboard", and a null title shows "null copied to clipboard".
            Toast.makeText(activity, "$title copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }
}
