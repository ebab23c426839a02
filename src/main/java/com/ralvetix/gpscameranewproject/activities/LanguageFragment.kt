/*
 * Shows a two-column grid of 23 languages with flags through PickerAdapter, with English created
 * as selected. Item selection goes to a LanguageSelectListener, and the two buttons go to
 * LanguageButtonClickListener with codes 0 and 1. Before building the list, onCreateView preloads
 * a native ad under an onboarding or main-screen placement, chosen from two preferences. While
 * MainActivity.walkThroughCompleted is false, the back button is hidden, the title turns white and
 * the action reads "Next". A native ad view at the bottom is tied to the lifecycle and loaded in
 * onCreateView, then reloaded through AdUtils on each resume.
 */
package com.ralvetix.gpscameranewproject.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.b_2

import app.background.LanguageButtonClickListener
import listeners.LanguageSelectListener
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.files.LanguageItem
import app.gallery3.PickerAdapter

import com.ralvetix.gpscameranewproject.databinding.ActivityLanguageBinding
import com.ralvetix.gpscameranewproject.databinding.ContentLanguageBinding
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

import ui.SystemBarUtils

import lanvinia.LazyUtils

class LanguageFragment : Fragment() {


    internal val binding by LazyUtils.lazyValue {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Binds to the same root view as binding rather than inflating again, so both give access to
     * one view tree.
     */
    internal val secondaryBinding by LazyUtils.lazyValue {
        ContentLanguageBinding.bind(binding.root)
    }


    /**
     * defaultIndex 4 is English's position in the list built in onCreateView (pt, fr, es, de, en).
     * It matches the selectedLanguage default and the one item created as selected.
     */
    var selectedLanguage = "en"
    var defaultIndex = 4

    override fun onDestroy() {
        super.onDestroy()
        binding.adsView.k()
    }

    override fun onResume() {
        super.onResume()
        AdUtils.reloadAd(binding.adsView, null)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both defaults count as the first-run case. With neither preference stored, is_first_time
        // reads true and Walk_Through_Screen reads "on", so a fresh install preloads the
        // onboarding placement. Changing either one switches to the main-screen placement.
        if (AppPreferences.getInstance().getBoolean("is_first_time", true) && AppPreferences.getInstance().getString(
                "Walk_Through_Screen",
                "on"
            ) == "on"
        ) {
            Log.d("Always_Show_Language", "language preloadNative onboardingscr_bottom")
            AdUtils.preloadNativeAd("onboardingscr_bottom", b_2.s)
        } else {
            Log.d("Always_Show_Language", "language preloadNative mainscr_bottom")
            AdUtils.preloadNativeAd("mainscr_bottom", b_2.t)
        }
        AnalyticsHelper.logActionEvent("screen", "LangScr_View")

        // Two columns: the 23 entries fill 11 full rows and leave Vietnamese alone in a twelfth.
        binding.languageRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.languageRecyclerView.setHasFixedSize(true)

        val languageList = ArrayList<LanguageItem>()
        languageList.add(LanguageItem(R.drawable.flag_of_portuguese, "Portuguese", "pt", false))
        languageList.add(LanguageItem(R.drawable.french, "French", "fr", false))
        languageList.add(LanguageItem(R.drawable.flag_of_spanish, "Spanish", "es", false))
        languageList.add(LanguageItem(R.drawable.flag_of_german, "German", "de", false))

        // The only entry created as selected. Its index has to stay in line with defaultIndex if
        // the list order changes.
        languageList.add(LanguageItem(R.drawable.english, "English", "en", true))

        languageList.add(LanguageItem(R.drawable.flag_of_hindi, "Hindi", "hi", false))
        languageList.add(LanguageItem(R.drawable.flag_of_japanese, "Japanese", "ja", false))
        languageList.add(LanguageItem(R.drawable.flag_of_korean, "Korean", "ko", false))
        languageList.add(LanguageItem(R.drawable.arabic, "Arabic", "ar", false))
        languageList.add(LanguageItem(R.drawable.flag_of_chinese, "Chinese", "zh", false))
        languageList.add(LanguageItem(R.drawable.dutch, "Dutch", "nl", false))
        languageList.add(LanguageItem(R.drawable.flag_of_danish, "Danish", "da", false))
        languageList.add(LanguageItem(R.drawable.flag_of_finnish, "Finish", "fi", false))
        languageList.add(LanguageItem(R.drawable.flag_of_indonesian, "Indonesian", "in", false))
        languageList.add(LanguageItem(R.drawable.flag_of_italian, "Italian", "it", false))
        languageList.add(LanguageItem(R.drawable.flag_of_malay, "Malay", "ms", false))
        languageList.add(LanguageItem(R.drawable.flag_of_norwegian, "Norwegian", "no", false))
        languageList.add(LanguageItem(R.drawable.flag_of_polish, "Polish", "pl", false))
        languageList.add(LanguageItem(R.drawable.flag_of_russian, "Russian", "ru", false))
        languageList.add(LanguageItem(R.drawable.flag_of_swedish, "Swedish", "sv", false))
        languageList.add(LanguageItem(R.drawable.flag_of_thai, "Thai", "th", false))
        languageList.add(LanguageItem(R.drawable.flag_of_turkish, "Turkish", "tr", false))
        languageList.add(LanguageItem(R.drawable.flag_of_vietnamese, "Vietnamese", "vi", false))


        val picAdapter =
            PickerAdapter(requireActivity(), languageList, LanguageSelectListener(this))

        binding.languageRecyclerView.adapter = picAdapter


        // Only the first-run case changes these views. Otherwise the layout's own back button,
        // title colour and action text stay as they are.
        if (!MainActivity.walkThroughCompleted) {
            binding.backButton.visibility = View.GONE
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.actionText.text = "Next"
        }


        SystemBarUtils.setStatusBarColor(Color.parseColor("#3689E8"), this, false)

        val colorFrom = Color.parseColor("#FFFFFF")
        SystemBarUtils.setNavigationBarColor(colorFrom, this)

        // Code 0 is passed for the action button and code 1 for the back button.
        binding.actionButton.setOnClickListener (LanguageButtonClickListener(this, 0))

        binding.backButton.setOnClickListener(LanguageButtonClickListener(this, 1))

        // The unit id is looked up by key. The view is then tied to the lifecycle before loading,
        // with the large shimmer layout resource and "languagescr_bottom" as the placement name.
        val nativeAdUnitId = AdUtils.getAdUnitId("Language_bottom_Native")

        binding.adsView.p(lifecycle)

        AdUtils.loadNativeAd(
            requireContext(), binding.adsView,
            nativeAdUnitId, R.layout.shimmer_loading_native_banner_large,
            "languagescr_bottom"
        )

        return binding.root
    }
}
