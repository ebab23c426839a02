/*
 * Screen that shows the ad configuration as text, opens this app's store listing, and shows a
 * native ad, or loads one when none is ready.
 */
package com.ralvetix.gpscameranewproject.fragments

import adtypes.AdType
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.databinding.FragmentShowRateBinding
import state.AdConfigProvider
import utils.ViewUtils

class ShowRateFragment : Fragment() {

    private val binding by lazy { FragmentShowRateBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each onViewCreated adds four NATIVE entries to the configuration returned by the
        // provider, then logs the result and shows it in tvAdConfig.
        val adConfig = AdConfigProvider.getAdConfig()
        adConfig.add(AdType.NATIVE)
        adConfig.add(AdType.NATIVE)
        adConfig.add(AdType.NATIVE)
        adConfig.add(AdType.NATIVE)
        Log.d("AdShowRateTracking", adConfig.toString())

        binding.tvAdConfig.text = adConfig.toString()
        binding.btnRate.setOnClickListener {
            // Builds the store details URL from this app's package name and opens it with
            // ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                "https://play.google.com/store/apps/details?id=${requireContext().packageName}".toUri()
            requireContext().startActivity(intent)
        }
        binding.btnShowNative.setOnClickListener {
            // Shows the cached native ad when one is held; otherwise starts a load with the
            // "Native_Show_Rate_Scr" placement.
            if (adConfig != null && adConfig.nativeAd != null) {
                ViewUtils.showNativeAd(
                    adConfig.nativeAd,
                    requireActivity())
            } else {
                ViewUtils.loadNativeAd(
                    requireActivity(),
                    "Native_Show_Rate_Scr"
                )
            }
        }
    }
}
