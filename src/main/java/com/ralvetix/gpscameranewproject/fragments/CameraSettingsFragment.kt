/*
 * Lets the user pick four camera settings (timer delay, autofocus, shutter sound and mirroring),
 * grouped under four tabs. onCreateView loads the saved values from AppPreferences into the four
 * fields, wires the back button and starts a native ad. onViewCreated must run afterward because
 * it reads tablayout; it builds the tabs and paints each option row as selected or not from those
 * fields. Selected rows get the capture_control_stroke background and the selected tint, while the
 * others get un_select_control and the grey tint. Clicks go to listener classes that receive this
 * fragment, the views of one group and an index that tells the rows apart.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks2.CameraOptionClickListener
import app.callbacks2.CameraSettingsClickListener
import app.callbacks2.CameraSettingsInitializer
import app.callbacks2.CameraSettingsTabListener
import app.callbacks2.CameraTimerClickListener
import app.compose.AdUtils
import app.core.AnalyticsHelper
import lanvinia.LazyUtils
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.databinding.FragmentCameraSettinsBinding
import com.bumptech.glide.AppPreferences
import com.google.android.material.tabs.TabLayout
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.moloco.sdk.internal.publisher.t_2
import lanvinia.SynchronizedLazy
import app.gallery2.AppPaths

class CameraSettingsFragment : Fragment() {
    /**
     * Read from the "TIMER" preference; onViewCreated highlights a row only for 3000, 5000, 10000
     * or 0.
     */
    var timerDelay: Int = 0
    var autoFocusEnabled: Boolean = false
    var soundEnabled: Boolean = false
    var mirrorEnabled: Boolean = false

    internal val binding: SynchronizedLazy<FragmentCameraSettinsBinding> = LazyUtils.createLazy(
        CameraSettingsInitializer(this, 0)
    ) as SynchronizedLazy<FragmentCameraSettinsBinding>

    /**
     * Nullable view of the lazily made binding; every use in this class dereferences it with !!.
     */
    val binding1: FragmentCameraSettinsBinding?
        get() = binding.value

    /**
     * Set in onCreateView; reading it through getTabLayout before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tablayout: TabLayout

    /**
     * A second lazy value built by the same initializer class, with index 1 instead of 0.
     */
    private val secondaryBinding: SynchronizedLazy<Any?> = LazyUtils.createLazy(
        CameraSettingsInitializer(this, 1)
    )


     /**
      * Tints an icon for the selected or unselected state, and a null view is skipped. Reading
      * resources needs the fragment to be attached, so call it only while the fragment has a
      * context.
      */
     fun setIconTint(imageView: ImageView?, isSelected: Boolean) {
         if (isSelected) {
             imageView?.setColorFilter(Color.parseColor("#157DF8"))
         } else {
             val unselectedColor = resources.getColor(R.color.grey_template_un_selected)
             imageView?.setColorFilter(unselectedColor)
         }
     }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // tablayout must be set here, before onViewCreated calls getTabLayout.
        tablayout = binding1!!.tabLayoutCameraSettings

        AnalyticsHelper.logScreenView("Setting_Timer_Screen")
        AnalyticsHelper.logEvent2("CameraSettingFragment_shown")


        // The preference defaults give a first-run state of timer 0 (off row selected), autofocus
        // on, sound on and mirror off. These fields only seed the highlights drawn in
        // onViewCreated.
        timerDelay = AppPreferences.getInstance().getInt("TIMER", DEFAULT_TIMER)
        autoFocusEnabled = AppPreferences.getInstance().getBoolean("AUTO_FOCUS", true)
        soundEnabled = AppPreferences.getInstance().getBoolean(  "IS_SOUND_ON", true)
        mirrorEnabled = AppPreferences.getInstance().getBoolean("IS_MIRROR", false)


        // Index 1 of CameraSettingsClickListener goes on the back button; index 0 goes on the done
        // button in onViewCreated.
        binding1!!.backCameraSettings.setOnClickListener(CameraSettingsClickListener(this,1))


        // The ad size comes from cameraSettingAdKey, and the last argument is passed on as the
        // analytics name.
        loadAd(requireActivity(), binding1!!.adsView, AppPaths.TemplateScreenTab.cameraSettingAdKey, "camerasetting_timertab_bottom")


        return binding1!!.root
    }

    /**
     * Looks up the ad size for adKey first. With a null view nothing else happens; otherwise the
     * view is given this fragment's lifecycle and a native ad load starts with
     * shimmer_loading_native as the layout argument.
     */
    fun loadAd(context: Context, nativeAdView: IkmWidgetAdView?, adKey: String?, analyticsName: String) {

        val adSize: Int = AdUtils.adSizeFor(adKey)
        if (nativeAdView != null) {
            nativeAdView.p(this.lifecycle)
            AdUtils.loadNativeAd(context, nativeAdView, adSize, R.layout.shimmer_loading_native, analyticsName)
        }
    }
    /**
     * Runs when the fragment itself is destroyed, which comes after onDestroyView, so the ad view
     * is reached through the binding held by this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding1!!.adsView.k()
    }

    override fun onResume() {
        super.onResume()


        // Resumes the ad each time the fragment returns to the foreground, passing null as the
        // second argument.
        AdUtils.resumeAd(binding1!!.adsView, null)

    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MODE_FIXED spreads the tabs across the bar width instead of letting them scroll.
        getTabLayout().tabMode = TabLayout.MODE_FIXED

        binding1!!.doneButton.setOnClickListener(CameraSettingsClickListener(this,0))


        // The loop runs i = 1, 2, 3, 4, so tabs are added in that order: Timer (selected), Focus,
        // Mirror, Sound. Listing branch 4 before 3 in the when does not change this order. The
        // tabCount check keeps a tab layout that already has tabs from getting a second set.
        if (getTabLayout().tabCount == 0) for (i in 1..<5) {
            when (i) {
                1 -> {
                    val tab = getTabLayout().newTab()
                    tab.setText(this.getResources().getString(R.string.timer))
                    getTabLayout().addTab(tab, true)
                }

                2 -> {
                    val tab1 = getTabLayout().newTab()
                    tab1.setText(this.getResources().getString(R.string.focus))
                    getTabLayout().addTab(tab1)
                }

                4 -> {
                    val tab3 = getTabLayout().newTab()
                    tab3.setText("Sound")
                    getTabLayout().addTab(tab3)
                }

                3 -> {
                    val tab2 = getTabLayout().newTab()
                    val mirorS = this.getResources().getString(R.string.mirror)
                    tab2.setText(mirorS)
                    getTabLayout().addTab(tab2)
                }
            }
        }

        // Removing old listeners first means a repeated onViewCreated leaves exactly one
        // CameraSettingsTabListener attached.
        getTabLayout().clearOnTabSelectedListeners()
        getTabLayout().addOnTabSelectedListener(CameraSettingsTabListener(this))

        val threeSecondsLayout: LinearLayout = binding1!!.threeSeconds
        val ivThreeSeconds: ImageView = binding1!!.ivThreeSeconds
        val tvThreeSeconds: TextView = binding1!!.tvThreeSeconds

        val fiveSecondsLayout: LinearLayout = binding1!!.fiveSec
        val ivFiveSeconds: ImageView = binding1!!.ivFiveSec
        val tvFiveSeconds: TextView = binding1!!.tvFiveSec

        val tenSecondsLayout: LinearLayout = binding1!!.tenSeconds
        val ivTenSeconds: ImageView = binding1!!.ivTenSeconds
        val tvTenSeconds: TextView = binding1!!.tvTenSeconds

        val offLayout: LinearLayout = binding1!!.timerOff
        val ivOff: ImageView = binding1!!.ivTimerOff
        val tvOff: TextView = binding1!!.tvTimerOff

        // One of the four timer rows is highlighted here. A stored value other than 3000, 5000,
        // 10000 or 0 matches no branch and leaves every row with its layout-defined look.
        when (timerDelay) {
            // 3000 selects the threeSeconds row.
            3000 -> {
                threeSecondsLayout.setBackground(
                    t_2.I0(requireContext(),
                        R.drawable.capture_control_stroke
                    ) )
                fiveSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                tenSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                offLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                setIconTint(ivThreeSeconds, true)
                setIconTint(ivFiveSeconds, false)
                setIconTint(ivTenSeconds, false)
                setIconTint(ivOff, false)
            }

            // 5000 selects the fiveSec row.
            5000 -> {
                threeSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                fiveSecondsLayout.setBackground(
                    t_2.I0(requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                tenSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                offLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                setIconTint(ivThreeSeconds, false)
                setIconTint(ivFiveSeconds, true)
                setIconTint(ivTenSeconds, false)
                setIconTint(ivOff, false)
            }

            // 10000 selects the tenSeconds row.
            10000 -> {
                threeSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                fiveSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                tenSecondsLayout.setBackground(
                    t_2.I0(requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                offLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                setIconTint(ivThreeSeconds, false)
                setIconTint(ivFiveSeconds, false)
                setIconTint(ivTenSeconds, true)
                setIconTint(ivOff, false)
            }

            // 0, the default, selects the timerOff row.
            0 -> {
                threeSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                fiveSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                tenSecondsLayout.setBackground(
                    t_2.I0(requireContext(), R.drawable.un_select_control)
                )
                offLayout.setBackground(
                    t_2.I0(requireContext(),
                        R.drawable.capture_control_stroke
                    )
                )
                setIconTint(ivThreeSeconds, false)
                setIconTint(ivFiveSeconds, false)
                setIconTint(ivTenSeconds, false)
                setIconTint(ivOff, true)
            }
        }

        // The four timer rows share one listener class built with all twelve views, so a click can
        // repaint the whole group. Indices 0 to 3 mark the threeSeconds, fiveSec, tenSeconds and
        // timerOff rows.
        threeSecondsLayout.setOnClickListener(
            CameraTimerClickListener(
                this,
                threeSecondsLayout,
                fiveSecondsLayout,
                tenSecondsLayout,
                offLayout,
                ivThreeSeconds,
                tvThreeSeconds,
                ivFiveSeconds,
                tvFiveSeconds,
                ivTenSeconds,
                tvTenSeconds,
                ivOff,
                tvOff, 0
            )
        )
        fiveSecondsLayout.setOnClickListener(
            CameraTimerClickListener(
                this,
                threeSecondsLayout,
                fiveSecondsLayout,
                tenSecondsLayout,
                offLayout,
                ivThreeSeconds,
                tvThreeSeconds,
                ivFiveSeconds,
                tvFiveSeconds,
                ivTenSeconds,
                tvTenSeconds,
                ivOff,
                tvOff, 1
            )
        )
        tenSecondsLayout.setOnClickListener(
            CameraTimerClickListener(
                this,
                threeSecondsLayout,
                fiveSecondsLayout,
                tenSecondsLayout,
                offLayout,
                ivThreeSeconds,
                tvThreeSeconds,
                ivFiveSeconds,
                tvFiveSeconds,
                ivTenSeconds,
                tvTenSeconds,
                ivOff,
                tvOff, 2
            )
        )
        offLayout.setOnClickListener(
            CameraTimerClickListener(
                this,
                threeSecondsLayout,
                fiveSecondsLayout,
                tenSecondsLayout,
                offLayout,
                ivThreeSeconds,
                tvThreeSeconds,
                ivFiveSeconds,
                tvFiveSeconds,
                ivTenSeconds,
                tvTenSeconds,
                ivOff,
                tvOff, 3
            )
        )

        // Initialize views for autofocus options
        val autofocusLinear: LinearLayout = binding1!!.autofocusLinear
        val ivAutofocusOn: ImageView = binding1!!.ivAutofocusLinear
        val tvAutofocusOn: TextView = binding1!!.tvAutofocusLinear

        val autofocusOff: LinearLayout = binding1!!.manualFocus
        val ivAutofocusOff: ImageView = binding1!!.ivManualFocus
        val tvAutofocusOff: TextView = binding1!!.tvManualFocus

        // Highlights the autofocus row when enabled, otherwise the manualFocus row.
        if (autoFocusEnabled) {
            autofocusLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.capture_control_stroke
                ))
            autofocusOff.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.un_select_control
                ))
            setIconTint(ivAutofocusOn, true)
            setIconTint(ivAutofocusOff, false)
        } else {
            autofocusLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.un_select_control
                ))
            autofocusOff.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.capture_control_stroke
                ))
            setIconTint(ivAutofocusOn, false)
            setIconTint(ivAutofocusOff, true)
        }

        // Indices 0 and 1 mark the autofocus and manual rows. Sound uses 2 and 3 and mirror uses 4
        // and 5, so one listener class serves all three pairs.
        autofocusLinear.setOnClickListener(
            CameraOptionClickListener(
                this, autofocusLinear, autofocusOff, ivAutofocusOn, tvAutofocusOn, ivAutofocusOff,
                tvAutofocusOff, 0
            )
        )
        autofocusOff.setOnClickListener(
            CameraOptionClickListener(
                this, autofocusLinear, autofocusOff, ivAutofocusOn, tvAutofocusOn, ivAutofocusOff,
                tvAutofocusOff, 1
            )
        )

        val soundOnLinear: LinearLayout = binding1!!.cameraSoundOn
        val ivSoundOn: ImageView = binding1!!.ivCameraSoundOn
        val tvSoundOn: TextView = binding1!!.tvCameraSoundOn

        val soundOffLinear: LinearLayout = binding1!!.cameraSoundOff
        val ivSoundOff: ImageView = binding1!!.ivCameraSoundOff
        val tvSoundOff: TextView = binding1!!.tvCameraSoundOff

        // Same two-way highlight as autofocus, driven by soundEnabled.
        if (soundEnabled) {
            soundOnLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.capture_control_stroke
                ))
            soundOffLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.un_select_control
                ))
            setIconTint(ivSoundOn, true)
            setIconTint(ivSoundOff, false)
        } else {
            soundOnLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.un_select_control
                ))
            soundOffLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.capture_control_stroke
                ))
            setIconTint(ivSoundOn, false)
            setIconTint(ivSoundOff, true)
        }

        soundOnLinear.setOnClickListener(
            CameraOptionClickListener(
                this, soundOnLinear, soundOffLinear, ivSoundOn, tvSoundOn, ivSoundOff,
                tvSoundOff, 2
            )
        )
        soundOffLinear.setOnClickListener(
            CameraOptionClickListener(
                this, soundOnLinear, soundOffLinear, ivSoundOn, tvSoundOn, ivSoundOff,
                tvSoundOff, 3
            )
        )

        // Initialize views for mirror options
        val mirrorOnLinear: LinearLayout = binding1!!.mirrorOn
        val ivMirrorOn: ImageView = binding1!!.ivMirrorOn
        val tvMirrorOn: TextView = binding1!!.tvMirrorOn

        val mirrorOffLinear: LinearLayout = binding1!!.mirrorOff
        val ivMirrorOff: ImageView = binding1!!.ivMirrorOff
        val tvMirrorOff: TextView = binding1!!.tvMirrorOff

        // mirrorEnabled true selects the mirrorOn row; false selects mirrorOff.
        if (mirrorEnabled) {
            mirrorOffLinear.setBackground(
                t_2.I0(requireContext(), R.drawable.un_select_control)
            )
            mirrorOnLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            setIconTint(ivMirrorOn, true)
            setIconTint(ivMirrorOff, false)
        } else if (!mirrorEnabled) {
            mirrorOnLinear.setBackground(
                t_2.I0(requireContext(), R.drawable.un_select_control)
            )
            mirrorOffLinear.setBackground(
                t_2.I0(requireContext(),
                    R.drawable.capture_control_stroke
                )
            )
            setIconTint(ivMirrorOn, false)
            setIconTint(ivMirrorOff, true)
        }

        // The mirror listeners take the views in a different order, with mirrorOffLinear before
        // this fragment. Index 4 goes to the off row and 5 to the on row.
        mirrorOffLinear.setOnClickListener(
            CameraOptionClickListener(
                mirrorOffLinear,
                this,
                mirrorOnLinear,
                ivMirrorOn,
                tvMirrorOn,
                ivMirrorOff,
                tvMirrorOff, 4
            )
        )
        mirrorOnLinear.setOnClickListener(
            CameraOptionClickListener(
                mirrorOffLinear,
                this,
                mirrorOnLinear,
                ivMirrorOn,
                tvMirrorOn,
                ivMirrorOff,
                tvMirrorOff,
                5
            )
        )

    }

    /**
     * Returns tablayout, so it must not be called before onCreateView has set it.
     */
    fun getTabLayout(): TabLayout {
        return tablayout
    }

    companion object {
        /**
         * Timer default used in onCreateView; 0 selects the timerOff row.
         */
        const val DEFAULT_TIMER: Int = 0
    }
}
