/*
 * Lets the user pick one of six compass styles. It reads the current choice from the
 * "Compass_Drawable" preference, the same key Compass reads when it is built. onCreateView wires
 * every click to a CompassClickListener carrying a code: 0 for done, 1 to 6 for the style tiles
 * and 7 for back. It also starts the interstitial and banner ads and marks the stored style
 * through showStyle. AppGlobals.locationReady switches the screen between its Qibla and digital
 * variants, changing the title, the analytics screen name and whether the Qibla badges show. The
 * interstitial manager is created in onCreateView and cleared in onDestroy.
 */
package com.ralvetix.gpscameranewproject.CompassView

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.room.b_2

import ads.interstitial.InterstitialAdManager

import app.compose.AdUtils
import app.compass.CompassAdListener
import app.compass.CompassClickListener
import app.core.AnalyticsHelper
import app.core.AppGlobals

import com.ralvetix.gpscameranewproject.databinding.FragmentCompassTemplatesBinding
import com.bumptech.glide.AppPreferences
import com.google.ik_sdk.ads4.p1_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2

import ui.SystemBarUtils

import lanvinia.LazyUtils

class CompassTemplatesFragment : Fragment() {

    /**
     * Built from layoutInflater through LazyUtils.lazyValue. onCreateView returns its root, so the
     * same binding object backs every later showStyle call.
     */
    internal val binding by LazyUtils.lazyValue {
        FragmentCompassTemplatesBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in onCreateView. onDestroy therefore checks isInitialized before clearing it,
     * which covers a fragment destroyed without ever creating its view.
     */
    internal lateinit var interAd: InterstitialAdManager
    /**
     * Holds the style read from preferences when the view is created. The initial 1 is replaced
     * before showStyle runs, and the preference default is 5.
     */
    internal var selectedStyle = 1


    override fun onDestroy() {
        super.onDestroy()
        if (::interAd.isInitialized) {
            interAd.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Assigns a new CompassAdListener bound to this fragment on every resume, replacing the
        // instance set before.
        p1_2.f = CompassAdListener(this)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Code 0 marks the done button. The style tiles use 1 to 6 and back uses 7, further down.
        binding.doneBtn.setOnClickListener(CompassClickListener(this , 0))

        // The same flag decides the analytics screen name here and the badges and title below, so
        // both stay in step.
        if (AppGlobals.locationReady) {
            AnalyticsHelper.logScreenView("Qibla_Style_Screen")
        } else {
            AnalyticsHelper.logScreenView("Digital_Style_Screen")
        }

        SystemBarUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        // The manager observes this fragment's lifecycle. It is then passed to loadInterstitialAd
        // under the placement name for the back and save clicks.
        interAd = InterstitialAdManager().apply { observeLifecycle(lifecycle) }

        AdUtils.loadInterstitialAd(
            "compassselectionscr_backsave_click", interAd,
            b_2.p
        )
        //Load Interstitial Ad

        selectedStyle = AppPreferences.getInstance().getInt("Compass_Drawable", 5)
        // Must run after selectedStyle is read, so the stored choice (default 5) is highlighted
        // when the screen opens.
        showStyle(selectedStyle)
        if (AppGlobals.locationReady) {
            binding.ivQibla.visibility = View.VISIBLE
            binding.ivQibla2.visibility = View.VISIBLE
            binding.ivQibla3.visibility = View.VISIBLE
            binding.ivQibla4.visibility = View.VISIBLE
            binding.ivQibla5.visibility = View.VISIBLE
            binding.ivQibla6.visibility = View.VISIBLE
            binding.tvTitle.setText(StringBuilder("Qibla Compass Style"))
        } else {
            // INVISIBLE rather than GONE keeps each badge's space, so the tiles keep the same size
            // and position in both variants.
            binding.ivQibla.visibility = View.INVISIBLE
            binding.ivQibla2.visibility = View.INVISIBLE
            binding.ivQibla3.visibility = View.INVISIBLE
            binding.ivQibla4.visibility = View.INVISIBLE
            binding.ivQibla5.visibility = View.INVISIBLE
            binding.ivQibla6.visibility = View.INVISIBLE
            binding.tvTitle.setText(StringBuilder("Digital Compass Style"))
        }

        // Called with the lifecycle before the banner is requested into the same view.
        binding .adsView.p (lifecycle)

        AdUtils.loadBannerAd(
            binding .adsView, "compassselectionscr_bottom")

        // Each tile's listener carries its style number, matching the cases in showStyle and in
        // Compass.
        binding.compass1.setOnClickListener(CompassClickListener(this , 1))
        binding.compass2.setOnClickListener(CompassClickListener(this , 2))
        binding.compass3.setOnClickListener(CompassClickListener(this , 3))
        binding.compass4.setOnClickListener(CompassClickListener(this , 4))
        binding.compass5.setOnClickListener(CompassClickListener(this , 5))
        binding.compass6.setOnClickListener(CompassClickListener(this , 6))
        binding.icBack.setOnClickListener(CompassClickListener(this , 7))

        return binding.root
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun showStyle(style: Int) {
        // Exactly one check mark becomes visible and one tile gets the capture_control_stroke
        // background, while the other five get un_select_control. For example, style 4 shows
        // ivCheck4 and strokes compass4 only. A style outside 1 to 6 matches no case and leaves
        // every view as it was.
        when (style) {
            1 -> {
                binding.ivCheck.visibility = View.VISIBLE
                binding.ivCheck2.visibility = View.INVISIBLE
                binding.ivCheck3.visibility = View.INVISIBLE
                binding.ivCheck4.visibility = View.INVISIBLE
                binding.ivCheck5.visibility = View.INVISIBLE
                binding.ivCheck6.visibility = View.INVISIBLE

                // Each background is built from its resource id using requireContext, which throws
                // when the fragment is not attached. showStyle therefore must only be called while
                // the fragment is attached.
                binding .compass1.background = t_2.I0(requireContext(), R.drawable.capture_control_stroke)
                binding .compass2.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass3.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass4.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass5.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass6.background = t_2.I0(requireContext(), R.drawable.un_select_control)
            }

            2 -> {
                binding .ivCheck.visibility = View.INVISIBLE
                binding .ivCheck2.visibility = View.VISIBLE
                binding .ivCheck3.visibility = View.INVISIBLE
                binding .ivCheck4.visibility = View.INVISIBLE
                binding .ivCheck5.visibility = View.INVISIBLE
                binding .ivCheck6.visibility = View.INVISIBLE

                binding .compass1.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass2.background = t_2.I0(requireContext(), R.drawable.capture_control_stroke)
                binding .compass3.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass4.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass5.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass6.background = t_2.I0(requireContext(), R.drawable.un_select_control)
            }

            3 -> {
                binding .ivCheck.visibility = View.INVISIBLE
                binding .ivCheck2.visibility = View.INVISIBLE
                binding .ivCheck3.visibility = View.VISIBLE
                binding .ivCheck4.visibility = View.INVISIBLE
                binding .ivCheck5.visibility = View.INVISIBLE
                binding .ivCheck6.visibility = View.INVISIBLE

                binding .compass1.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass2.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass3.background = t_2.I0(requireContext(), R.drawable.capture_control_stroke)
                binding .compass4.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass5.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass6.background = t_2.I0(requireContext(), R.drawable.un_select_control)
            }

            4 -> {
                binding .ivCheck.visibility = View.INVISIBLE
                binding .ivCheck2.visibility = View.INVISIBLE
                binding .ivCheck3.visibility = View.INVISIBLE
                binding .ivCheck4.visibility = View.VISIBLE
                binding .ivCheck5.visibility = View.INVISIBLE
                binding .ivCheck6.visibility = View.INVISIBLE

                binding .compass1.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass2.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass3.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass4.background = t_2.I0(requireContext(), R.drawable.capture_control_stroke)
                binding .compass5.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass6.background = t_2.I0(requireContext(), R.drawable.un_select_control)
            }

            5 -> {
                binding .ivCheck.visibility = View.INVISIBLE
                binding .ivCheck2.visibility = View.INVISIBLE
                binding .ivCheck3.visibility = View.INVISIBLE
                binding .ivCheck4.visibility = View.INVISIBLE
                binding .ivCheck5.visibility = View.VISIBLE
                binding .ivCheck6.visibility = View.INVISIBLE

                binding .compass1.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass2.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass3.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass4.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass5.background = t_2.I0(requireContext(), R.drawable.capture_control_stroke)
                binding .compass6.background = t_2.I0(requireContext(), R.drawable.un_select_control)
            }

            6 -> {
                binding .ivCheck.visibility = View.INVISIBLE
                binding .ivCheck2.visibility = View.INVISIBLE
                binding .ivCheck3.visibility = View.INVISIBLE
                binding .ivCheck4.visibility = View.INVISIBLE
                binding .ivCheck5.visibility = View.INVISIBLE
                binding .ivCheck6.visibility = View.VISIBLE

                binding .compass1.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass2.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass3.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass4.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass5.background = t_2.I0(requireContext(), R.drawable.un_select_control)
                binding .compass6.background = t_2.I0(requireContext(), R.drawable.capture_control_stroke)
            }
        }
    }

}
