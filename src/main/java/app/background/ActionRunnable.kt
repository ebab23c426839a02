/*
 * Packs a target object and an index into one Runnable so that many unrelated deferred actions can
 * share a single type. run() casts the target to the type its index expects and makes the matching
 * call. Indices 0 to 5 work with app fragments and a location result, while 6 to 28 and the
 * fallback hand the target to methods of ad and mediation SDK classes. The pairing of index and
 * target type is the caller's contract: the constructor accepts any object, so a mismatched target
 * fails with ClassCastException only when run() executes.
 */
package app.background

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.ralvetix.gpscameranewproject.activities.LanguageFragment
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.fragments.DefaultFolderFragment
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment
import com.chartboost.sdk.impl.gd_2
import com.chartboost.sdk.impl.o9_2
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore
import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor
import com.fyber.fairbid.b1_2
import com.fyber.fairbid.ck_2
import com.fyber.fairbid.e9_2
import com.fyber.fairbid.ec_2
import com.fyber.fairbid.f2_2
import com.fyber.fairbid.fc_2
import com.fyber.fairbid.fe_2
import com.fyber.fairbid.fm_2
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.og_2
import com.fyber.fairbid.om_2
import com.fyber.fairbid.ra_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository
import com.fyber.fairbid.z0_2
import com.google.android.gms.location.LocationResult

import java.util.concurrent.ExecutorService

import mn.AdLayout
import app.callbacks2.RouteFinderCallback
import app.rateus.AdFlow

// Runs one of several deferred actions on the given target, selected by caseIndex.
class ActionRunnable(
    private val target: Any,
    private val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            // Hands the fragment's selected language index to the hosting activity.
            // requireActivity() throws if the fragment is detached, and the cast requires the host
            // to be MainActivity.
            0 -> {
                val fragment = target as LanguageFragment
                val index = fragment.selectedLanguage
                val activity = fragment.requireActivity() as MainActivity
                activity.changeLanguage(index)
            }

            1 -> {
                val locationResult = target as LocationResult
                locationResult.lastLocation!!.latitude
                locationResult.lastLocation!!.longitude
            }

            2 -> {
                val fragment = target as DefaultFolderFragment
                fragment.folderAdapter?.notifyDataSetChanged()
            }

            3 -> {
                val fragment = target as RouteFinderFragment
                // Any open dialog is closed before the hand-off to Maps, and a null dialog is
                // skipped.
                if (fragment.dialog?.isShowing == true) {
                    fragment.dialog?.dismiss()
                }
                // Uri.encode escapes spaces, ampersands and other reserved characters so each
                // typed value stays inside its own query parameter; for example "Main St & 5th"
                // becomes "Main%20St%20%26%205th".
                val sourceLatLang = Uri.encode(fragment.binding.startingSearchTv.text.toString())
                val destinationLatLang = Uri.encode(fragment.binding.destinationSearchTv.text.toString())
                // saddr and daddr carry the start and destination text, and dirflg=d requests
                // driving directions.
                val uri = "http://maps.google.com/maps?saddr=$sourceLatLang&daddr=$destinationLatLang&dirflg=d"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Pinning the package stops the http URL from resolving to a browser or a chooser.
                // Without Google Maps installed, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.google.android.apps.maps")
                try {
                    fragment.startActivity(intent)
                    // The interstitial is requested only after startActivity returns, so a failed
                    // launch skips the ad as well.
                    AdLayout.onInterstitialLoad(
                        fragment.requireActivity(),
                        AdFlow.ROUTE_FINDER_FLOW,
                        RouteFinderCallback(fragment, 8)
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Google Maps not installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            4 -> {
                val fragment = target as SearchPlaceFragment
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput flips the keyboard's current state rather than setting it, so
                // the outcome depends on whether the keyboard is already visible when this runs.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            5 -> {
                val fragment = target as VideoPlayerFragment
                fragment.isFirstLaunch = false
                // INVISIBLE hides the controls but keeps their layout space, so neighbouring views
                // do not shift.
                fragment.binding.controlsLayout.visibility = View.INVISIBLE
            }

            // From here on, each case only casts the target to the type its SDK call expects and
            // passes it along.
            6 -> { com.chartboost.sdk.impl.c_2.a(target as com.chartboost.sdk.impl.c_2) }
            7 -> { gd_2.a(target as gd_2) }
            8 -> { o9_2.a(target as o9_2) }
            9 -> {
                val adFailure = target as com.five_corp.ad.internal.fullscreen.a_2
                adFailure.a()
            }
            10 -> { BannerView.a(target as BannerView) }
            11 -> { MintegralInterceptor.a(target as MetadataStore.MetadataCallback) }
            12 -> { b1_2.a(target as b1_2) }
            13 -> { ck_2.a(target as ck_2) }
            14 -> {
                val executorService = target as ExecutorService
                // shutdown() stops the executor from accepting new tasks but lets submitted ones
                // finish, and it returns without waiting for them.
                executorService.shutdown()
            }
            15 -> { e9_2.b(target as e9_2) }
            16 -> { ec_2.a(target as ec_2) }
            17 -> { f2_2.a(target as f2_2) }
            18 -> { fc_2.a(target as fc_2) }
            19 -> { fe_2.a(target as fe_2) }
            20 -> {
                val notifyCallback = target as fm_2
                notifyCallback.a()
            }
            21 -> { NetworkAdapter.a(target as NetworkAdapter) }
            22 -> { AdapterPool.c(target as AdapterPool) }
            23 -> {
                val adapter = target as og_2.a_2
                adapter.notifyDataSetChanged()
            }
            24 -> {
                val dialog = target as AlertDialog.Builder
                om_2.a(dialog)
            }
            25 -> { com.fyber.fairbid.q0_2.a(target as com.fyber.fairbid.q0_2) }
            26 -> { ra_2.a(target as ra_2) }
            27 -> { FairBidListenerHandler.a(target as FairBidListener) }
            // This is the last explicit index. Any value above 28 or below 0 falls to the else
            // branch, which requires a z0_2 target.
            28 -> { AdapterStatusRepository.a(target as AdapterStatusRepository) }
            else -> { z0_2.a(target as z0_2) }
        }
    }
}
