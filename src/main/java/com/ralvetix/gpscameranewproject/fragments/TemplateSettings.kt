/*
 * Shows a settings screen for the photo stamp template and keeps its controls in step with values
 * stored in AppPreferences. onCreateView copies the stored flags and format indices into fields,
 * starts a native ad in the bottom ad view and returns the root of a lazily built binding.
 * onViewCreated then builds six scrollable tabs and gives the stored choice in each option group
 * the stroke background and blue icon. It also attaches listener objects that receive this
 * fragment, the views of a group and an index. onResume and onDestroy pass calls on to the ad
 * view, and the fields must be loaded in onCreateView before onViewCreated reads them.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery2.AppPaths
import app.callbacks2.TemplateFormatClickListener
import app.callbacks2.TemplateSettingsClickListener
import app.callbacks2.TemplateSettingsProvider
import app.callbacks2.TemplateTabListener
import app.callbacks2.TemplateToggleListener
import app.callbacks2.TimeFormatToggleListener
import lanvinia.LazyUtils
import com.ralvetix.gpscameranewproject.databinding.FragmentTemplateSettingsBinding
import com.bumptech.glide.AppPreferences
import com.google.android.material.tabs.TabLayout
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.moloco.sdk.internal.publisher.t_2

/**
 * Holds the choices read from preferences as mutable fields, so the listener objects given this
 * fragment can reach the same state and the same tintIcon helper.
 */
class TemplateSettings : Fragment() {
    /**
     * Index of the chosen time layout, read from TIME_FORMAT. onViewCreated highlights timerHhmma
     * for 0, timeHhmm for 1 and timeHhmmssa for 2. Any other value matches no branch and leaves
     * all three options as the layout draws them.
     */
    var timeFormat = 0
    /**
     * Index of the chosen date layout, read from DATE_FORMAT. The values 0 to 3 select
     * format1Layout to format4Layout, and a value outside that range highlights none of them.
     */
    var dateFormat = 0
    /**
     * Assigned from the binding in onCreateView. onViewCreated reads it, so reading it before
     * onCreateView has run would throw UninitializedPropertyAccessException.
     */
    lateinit var tabLayout: TabLayout
    /**
     * Each of the six include flags mirrors its INC_ preference key and falls back to true when
     * the key is missing. onViewCreated reads the preferences again for its highlighting rather
     * than these fields.
     */
    var includeAddress = false
    var includeMap = false
    var includeWeather = false
    var includeCompass = false
    var includeCoordinates = false
    var includeDateTime = false
    /**
     * True marks the bottom stamp option as selected and the top one as not, and false does the
     * reverse. The value is loaded from STAMP_BOTTOM.
     */
    var stampBottom = true
    /**
     * Loaded from the mapNormal key. True selects the normalMap option and false selects
     * satelliteType.
     */
    var isNormalMap = false
    /**
     * Loaded from TEMP_CELCIUS. True selects the Celsius option and false selects Fahrenheit.
     */
    var isCelsius = false
    /**
     * Kotlin property delegation reads the Lazy's value, so the binding is built on first access,
     * which here is in onCreateView, and the same object is returned for every later access during
     * this fragment instance.
     */
    val binding by (LazyUtils.Y0(TemplateSettingsProvider(this, 0)) as Lazy<FragmentTemplateSettingsBinding>)
    /**
     * Built the same way as binding but from provider index 1, and, as a lazy delegate, only
     * computed when first read.
     */
    val deferred by LazyUtils.Y0(TemplateSettingsProvider(this, 1))

    /**
     * Loads every stored setting into the fields and starts the ad before returning the view.
     * onViewCreated, which the framework calls afterwards, depends on both the fields and
     * tabLayout being set here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        // This is the first access to binding, so the binding is created at this point and
        // tabLayout refers to the tab row inside it.
        tabLayout = binding.tabLayout
        // The back button and the done button share one listener class, which tells them apart by
        // index: 1 here and 0 for done.
        binding.backButton.setOnClickListener(TemplateSettingsClickListener(this, 1))
        // Because every default is true, a first launch with no stored keys shows every element
        // switched on. It also selects the bottom stamp, the normal map and Celsius, and the time
        // and date defaults of 0 select the first option in each group.
        includeAddress = AppPreferences.getInstance().getBoolean("INC_ADDRESS", true)
        includeMap = AppPreferences.getInstance().getBoolean("INC_MAP", true)
        includeWeather = AppPreferences.getInstance().getBoolean("INC_WEATHER", true)
        includeCompass = AppPreferences.getInstance().getBoolean("INC_COMPASS", true)
        includeCoordinates = AppPreferences.getInstance().getBoolean("INC_COORDINATES", true)
        includeDateTime = AppPreferences.getInstance().getBoolean("INC_DATE_TIME", true)
        stampBottom = AppPreferences.getInstance().getBoolean("STAMP_BOTTOM", true)
        isNormalMap = AppPreferences.getInstance().getBoolean("mapNormal", true)
        isCelsius = AppPreferences.getInstance().getBoolean("TEMP_CELCIUS", true)
        timeFormat = AppPreferences.getInstance().getInt("TIME_FORMAT", 0)
        dateFormat = AppPreferences.getInstance().getInt("DATE_FORMAT", 0)
        // Taken once so that the ad call gets the context of the attached fragment.
        val context = requireContext()
        // The placement string passed here identifies where the ad sits, namely the bottom of the
        // template tab, and the ad id comes from AppPaths.statsTracker.
        showNativeAd(context, binding.adView, AppPaths.statsTracker.nativeTemplateAdId, "templatescr_templatetab_bottom")
        return binding.root
    }

    /**
     * Resolves the ad id from placementId through AdUtils.resolveAdId. Only when a view is passed
     * does it hand the fragment's lifecycle to that view and ask AdUtils to load a native ad into
     * it, passing shimmer_loading_native as the layout resource and the placement string. A null
     * view leaves the call with nothing done beyond resolving the id.
     */
    fun showNativeAd(context: Context, ad: IkmWidgetAdView?, placementId: String, placement: String) {
        val adId = AdUtils.resolveAdId(placementId)
        if (ad != null) {
            // This is the fragment's own lifecycle, so it spans the fragment's whole life rather
            // than only the life of the current view.
            val lifecycle = lifecycle
            ad.p(lifecycle)
            AdUtils.loadNativeAd(context, ad, adId, R.layout.shimmer_loading_native, placement)
        }
    }

    /**
     * Because binding is lazy, reading it here returns the binding made in onCreateView. If
     * onCreateView never ran, reading it would build a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.adView.k()
    }

    /**
     * Runs on every resume, including the first one after the view is created, and passes null as
     * the second argument to resumeAdView.
     */
    override fun onResume() {
        super.onResume()
        val ad = binding.adView
        AdUtils.resumeAdView(ad, null)
    }

    /**
     * Wires the whole screen: tabs first, then one block per option group. Each block paints the
     * stored choice and then attaches click listeners that hold references to every view in the
     * group, so a click can repaint its neighbours.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time a view is created for this fragment, so returning to the screen logs
        // the event again.
        AnalyticsHelper.logActionEvent("screen", "Templatescr_View")
        // The six tabs scroll instead of being squeezed to fit the width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // The binding outlives the view: tabs (and the selected one) from an earlier view are
        // kept, and only the tab listener is registered again.
        tabLayout.clearOnTabSelectedListeners()
        // Building tabs only when the row is empty stops a second view from adding a further six.
        // Tab positions 0 to 5 follow this order: settings, stamp position, date and time, timer,
        // map type and temperature unit.
        if (tabLayout.tabCount == 0) for (i in 1..6) {
            when (i) {
                1 -> {
                    val tabSettings = tabLayout.newTab()
                    tabSettings.setText(resources.getString(R.string.template_settings))
                    // Passing true selects tab 0. Because the listeners were cleared and
                    // TemplateTabListener is only added after the loop, this first selection is
                    // not reported to it.
                    tabLayout.addTab(tabSettings, true)
                }

                2 -> {
                    val tabPosition = tabLayout.newTab()
                    tabPosition.setText(resources.getString(R.string.stamp_postion))
                    tabLayout.addTab(tabPosition)
                }

                3 -> {
                    val tabDate = tabLayout.newTab()
                    tabDate.setText(resources.getString(R.string.date_time))
                    tabLayout.addTab(tabDate)
                }

                4 -> {
                    val tabTimer = tabLayout.newTab()
                    tabTimer.setText(resources.getString(R.string.timer))
                    tabLayout.addTab(tabTimer)
                }

                5 -> {
                    val tabMap = tabLayout.newTab()
                    tabMap.setText(resources.getString(R.string.map_type))
                    tabLayout.addTab(tabMap)
                }

                6 -> {
                    val tabTemp = tabLayout.newTab()
                    tabTemp.setText(resources.getString(R.string.temp_unit))
                    tabLayout.addTab(tabTemp)
                }
            }
        }

        // Registered after the tabs exist, so the listener only sees selections made by the user
        // from now on.
        tabLayout.addOnTabSelectedListener(TemplateTabListener(this))
        // Highlight the stamp elements that are currently switched on
        if (AppPreferences.getInstance().getBoolean("INC_ADDRESS", true)) {
            binding.addressButton.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(binding.addressIcon, true)
        }

        if (AppPreferences.getInstance().getBoolean("INC_MAP", true)) {
            binding.mapButton.setBackground(t_2.I0(requireContext(), R.drawable.capture_control_stroke))
            tintIcon(binding.mapIcon, true)
        }

        if (AppPreferences.getInstance().getBoolean("INC_COORDINATES", true)) {
            binding.latLongButton.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(binding.latLongIcon, true)
        }

        if (AppPreferences.getInstance().getBoolean("INC_WEATHER", true)) {
            binding.weatherButton.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(binding.weatherIcon, true)
        }

        if (AppPreferences.getInstance().getBoolean("INC_DATE_TIME", true)) {
            binding.dateTimeButton.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(binding.dateTimeIcon, true)
        }

        if (AppPreferences.getInstance().getBoolean("INC_COMPASS", true)) {
            binding.compassButton.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(binding.compassIcon, true)
        }

        // Indices 2 to 7 map to address, map, coordinates, weather, date and time, and compass.
        // The listener relies on these numbers, so swapping them would toggle the wrong element.
        binding.addressButton.setOnClickListener(TemplateSettingsClickListener(this, 2))
        binding.mapButton.setOnClickListener(TemplateSettingsClickListener(this, 3))
        binding.latLongButton.setOnClickListener(TemplateSettingsClickListener(this, 4))
        binding.weatherButton.setOnClickListener(TemplateSettingsClickListener(this, 5))
        binding.dateTimeButton.setOnClickListener(TemplateSettingsClickListener(this, 6))
        binding.compassButton.setOnClickListener(TemplateSettingsClickListener(this, 7))
        // The bottom and top stamp views are gathered so that each listener receives both options
        // and can flip the selection between them.
        val stampBottomLayout = binding.stampLayout.stampBottom
        val stampBottomIcon = binding.stampLayout.ivBottom
        val stampBottomText = binding.stampLayout.tvBottom
        val stampTopLayout = binding.stampLayout.stampTop
        val stampTopIcon = binding.stampLayout.ivTop
        val stampTopText = binding.stampLayout.tvTop
        // With STAMP_BOTTOM missing, stampBottom is true, so top gets un_select_control and a grey
        // icon while bottom gets capture_control_stroke and a blue icon.
        if (stampBottom) {
            stampTopLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.un_select_control
                )
            )
            tintIcon(stampTopIcon, false)
            stampBottomLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(stampBottomIcon, true)
        } else {
            stampTopLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(stampTopIcon, true)
            stampBottomLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.un_select_control
                )
            )
            tintIcon(stampBottomIcon, false)
        }

        // The bottom option gets index 2 and the top option gets index 3. The argument order here
        // is top views first, then bottom views. TemplateToggleListener also serves the map group
        // with indices 4 and 5 and the temperature group with 0 and 1, each group with its own
        // argument order, so an index and its arguments must change together.
        stampBottomLayout.setOnClickListener(TemplateToggleListener(this, stampTopLayout, stampTopIcon, stampTopText, stampBottomLayout, stampBottomIcon, stampBottomText, 2))
        stampTopLayout.setOnClickListener(TemplateToggleListener(this, stampTopLayout, stampTopIcon, stampTopText, stampBottomLayout, stampBottomIcon, stampBottomText, 3))
        // The map group follows the same two-option pattern as the stamp group, driven by
        // isNormalMap.
        val normalMapLayout = binding.mapLayout.normalMap
        val normalMapIcon = binding.mapLayout.ivNormalMap
        val normalMapText = binding.mapLayout.tvNormalMap
        val satelliteLayout = binding.mapLayout.satelliteType
        val satelliteIcon = binding.mapLayout.ivSatelliteType
        val satelliteText = binding.mapLayout.tvSatelliteType
        if (isNormalMap) {
            normalMapLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            satelliteLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.un_select_control
                )
            )
            tintIcon(normalMapIcon, true)
            tintIcon(satelliteIcon, false)
        } else {
            normalMapLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.un_select_control
                )
            )
            satelliteLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tintIcon(normalMapIcon, false)
            tintIcon(satelliteIcon, true)
        }

        // Unlike the stamp group, the arguments here are both icon and text pairs first and the
        // two layouts last. Index 4 is bound to the normal map option and index 5 to satellite.
        normalMapLayout.setOnClickListener(TemplateToggleListener(this, normalMapIcon, normalMapText, satelliteIcon, satelliteText, normalMapLayout, satelliteLayout, 4))
        satelliteLayout.setOnClickListener(TemplateToggleListener(this, normalMapIcon, normalMapText, satelliteIcon, satelliteText, normalMapLayout, satelliteLayout, 5))
        val tempCelsiusLayout = binding.temperatureLayout.tempCelsius
        val tempCelsiusIcon = binding.temperatureLayout.ivTempCelsius
        val tempCelsiusText = binding.temperatureLayout.tvTempCelsius
        val tempFahrenheitLayout = binding.temperatureLayout.tempFahrenheit
        val tempFahrenheitIcon = binding.temperatureLayout.ivTempFahrenheit
        val tempFahrenheitText = binding.temperatureLayout.tvTempFahrenheit
        // Example: with TEMP_CELCIUS stored as false, Fahrenheit gets the stroke background and
        // blue icon, and Celsius gets un_select_control and grey.
        if (isCelsius) {
            tempCelsiusLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tempFahrenheitLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.un_select_control
                )
            )
            tintIcon(tempCelsiusIcon, true)
            tintIcon(tempFahrenheitIcon, false)
        } else {
            tempFahrenheitLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            tempCelsiusLayout.setBackground(
                t_2.I0(
                    requireContext(),
                    R.drawable.un_select_control
                )
            )
            tintIcon(tempCelsiusIcon, false)
            tintIcon(tempFahrenheitIcon, true)
        }

        // Index 0 is bound to Fahrenheit and index 1 to Celsius. Both listeners receive the
        // layouts first, then the Celsius icon and text, then the Fahrenheit icon and text.
        tempFahrenheitLayout.setOnClickListener(TemplateToggleListener(this, tempCelsiusLayout, tempFahrenheitLayout, tempCelsiusIcon, tempCelsiusText, tempFahrenheitIcon, tempFahrenheitText, 0))
        tempCelsiusLayout.setOnClickListener(TemplateToggleListener(this, tempCelsiusLayout, tempFahrenheitLayout, tempCelsiusIcon, tempCelsiusText, tempFahrenheitIcon, tempFahrenheitText, 1))
        val timerHhmmaLayout = binding.timeLayout.timerHhmma
        val timerHhmmaIcon = binding.timeLayout.ivTimerHhmma
        val timerHhmmaText = binding.timeLayout.tvTimerHhmma
        val timeHhmmLayout = binding.timeLayout.timeHhmm
        val timeHhmmIcon = binding.timeLayout.ivTimeHhmm
        val timeHhmmText = binding.timeLayout.tvTimeHhmm
        val timeHhmmssaLayout = binding.timeLayout.timeHhmmssa
        val timeHhmmssaIcon = binding.timeLayout.ivTimeHhmmssa
        val timeHhmmssaText = binding.timeLayout.tvTimeHhmmssa
        // Example: a stored TIME_FORMAT of 2 takes the last branch, so timeHhmmssa is stroked and
        // blue while the other two are unselected and grey.
        when (timeFormat) {
            0 -> {
                timerHhmmaLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                timeHhmmLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                timeHhmmssaLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(timerHhmmaIcon, true)
                tintIcon(timeHhmmIcon, false)
                tintIcon(timeHhmmssaIcon, false)
            }

            1 -> {
                timerHhmmaLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                timeHhmmLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                timeHhmmssaLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                timeFormat = 1
                tintIcon(timerHhmmaIcon, false)
                tintIcon(timeHhmmIcon, true)
                tintIcon(timeHhmmssaIcon, false)
            }

            2 -> {
                timerHhmmaLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                timeHhmmLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                timeHhmmssaLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                timeFormat = 2
                tintIcon(timerHhmmaIcon, false)
                tintIcon(timeHhmmIcon, false)
                tintIcon(timeHhmmssaIcon, true)
            }
        }

        // This listener takes the first layout ahead of the fragment, then the other two layouts,
        // then the icon and text pairs in option order. Its final index, 0 to 2, matches the
        // timeFormat values used above.
        timerHhmmaLayout.setOnClickListener(TimeFormatToggleListener(timerHhmmaLayout, this, timeHhmmLayout, timeHhmmssaLayout, timerHhmmaIcon, timerHhmmaText, timeHhmmIcon, timeHhmmText, timeHhmmssaIcon, timeHhmmssaText, 0))
        timeHhmmLayout.setOnClickListener(TimeFormatToggleListener(timerHhmmaLayout, this, timeHhmmLayout, timeHhmmssaLayout, timerHhmmaIcon, timerHhmmaText, timeHhmmIcon, timeHhmmText, timeHhmmssaIcon, timeHhmmssaText, 1))
        timeHhmmssaLayout.setOnClickListener(TimeFormatToggleListener(timerHhmmaLayout, this, timeHhmmLayout, timeHhmmssaLayout, timerHhmmaIcon, timerHhmmaText, timeHhmmIcon, timeHhmmText, timeHhmmssaIcon, timeHhmmssaText, 2))
        // The four date options are collected as layout, icon and text triples in option order,
        // because each listener needs all twelve views.
        val formatOneLayout = binding.dateTimeLayout.format1Layout
        val formatOneIcon = binding.dateTimeLayout.ivFormat1
        val formatOneText = binding.dateTimeLayout.tvFormat1
        val formatTwoLayout = binding.dateTimeLayout.format2Layout
        val formatTwoIcon = binding.dateTimeLayout.ivFormat2
        val formatTwoText = binding.dateTimeLayout.tvFormat2
        val formatThreeLayout = binding.dateTimeLayout.format3Layout
        val formatThreeIcon = binding.dateTimeLayout.ivFormat3
        val formatThreeText = binding.dateTimeLayout.tvFormat3
        val formatFourLayout = binding.dateTimeLayout.format4Layout
        val formatFourIcon = binding.dateTimeLayout.ivFormat4
        val formatFourText = binding.dateTimeLayout.tvFormat4
        // Example: a stored DATE_FORMAT of 3 gives format4Layout the stroke background and blue
        // icon and greys out the first three options.
        when (dateFormat) {
            0 -> {
                formatOneLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                tintIcon(formatOneIcon, true)
                formatTwoLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatTwoIcon, false)
                formatThreeLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatThreeIcon, false)
                formatFourLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatFourIcon, false)
            }

            1 -> {
                formatOneLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatOneIcon, false)
                formatTwoLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                tintIcon(formatTwoIcon, true)
                formatThreeLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatThreeIcon, false)
                formatFourLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatFourIcon, false)
            }

            2 -> {
                formatOneLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatOneIcon, false)
                formatTwoLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatTwoIcon, false)
                formatThreeLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                tintIcon(formatThreeIcon, true)
                formatFourLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatFourIcon, false)
            }

            3 -> {
                formatOneLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatOneIcon, false)
                formatTwoLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatTwoIcon, false)
                formatThreeLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.un_select_control
                    )
                )
                tintIcon(formatThreeIcon, false)
                formatFourLayout.setBackground(
                    t_2.I0(
                        requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                tintIcon(formatFourIcon, true)
            }
        }

        // Each listener gets the fragment, the four triples in option order and its own index.
        // That index, 0 to 3, lines up with the dateFormat values handled by the when block above.
        formatOneLayout.setOnClickListener(TemplateFormatClickListener(this, 
            formatOneLayout, formatOneIcon, formatOneText,
            formatTwoLayout, formatTwoIcon, formatTwoText,
            formatThreeLayout, formatThreeIcon, formatThreeText,
            formatFourLayout, formatFourIcon, formatFourText,
            0
        ))
        formatTwoLayout.setOnClickListener(TemplateFormatClickListener(this, 
            formatOneLayout, formatOneIcon, formatOneText,
            formatTwoLayout, formatTwoIcon, formatTwoText,
            formatThreeLayout, formatThreeIcon, formatThreeText,
            formatFourLayout, formatFourIcon, formatFourText,
            1
        ))

        formatThreeLayout.setOnClickListener(TemplateFormatClickListener(this, 
            formatOneLayout, formatOneIcon, formatOneText,
            formatTwoLayout, formatTwoIcon, formatTwoText,
            formatThreeLayout, formatThreeIcon, formatThreeText,
            formatFourLayout, formatFourIcon, formatFourText,
            2
        ))

        formatFourLayout.setOnClickListener(TemplateFormatClickListener(this, 
            formatOneLayout, formatOneIcon, formatOneText,
            formatTwoLayout, formatTwoIcon, formatTwoText,
            formatThreeLayout, formatThreeIcon, formatThreeText,
            formatFourLayout, formatFourIcon, formatFourText,
            3
        ))

        // Index 0 on the shared listener class marks the done action, in contrast to 1 for back
        // and 2 to 7 for the element buttons.
        binding.doneButton.setOnClickListener(TemplateSettingsClickListener(this, 0))
    }

    // Selected icons are tinted blue, unselected ones grey
    fun tintIcon(icon: ImageView, selected: Boolean) {
        // setColorFilter with a single colour int uses SRC_ATOP. The icon's shape and transparency
        // are kept, and all its visible pixels take the given colour.
        if (selected) {
            icon.setColorFilter(Color.parseColor("#157DF8"))
        } else {
            icon.setColorFilter(resources.getColor(R.color.grey_template_un_selected))
        }
    }

    companion object {
        /**
         * Equals the 0 fallback passed for TIME_FORMAT and DATE_FORMAT in onCreateView, which
         * selects the first option in each of those groups.
         */
        const val DEFAULT_INDEX = 0
    }
}
