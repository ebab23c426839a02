/*
 * Displays one full-screen ad passed in the intent extras and reports its lifecycle through the
 * ad's fullScreenCallback. onCreate reads the FullScreenAdData from the binder, sets orientation
 * and builds ActivityAdBinding from the inflated layout. It then takes one of three paths: with no
 * ad, only an unguarded close button is offered; a video ad goes to a VastVideoFragment; a
 * web-view ad is placed in its container with back, close and countdown handling. closeBlocked is
 * state shared with the guarded companion helpers, which check it before reporting dismissal and
 * finishing.
 */
package com.dortalor.android.sdk.ads.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.window.OnBackInvokedCallback
import androidx.activity.q_2
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.ActivityAdBinding
import com.dortalor.sdk.ads.AdBinderHolder
import com.dortalor.sdk.ads.AdsExecutor
import com.dortalor.sdk.ads.BackPressedCallback
import com.dortalor.sdk.ads.CloseCountdownTimer
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.FullScreenAdListener
import com.dortalor.sdk.ads.Logger2
import com.dortalor.sdk.ads.VastVideoFragment
import mn.b_2

/**
 * Full-screen Activity that shows a VAST video ad or a web-view ad handed over
 * through the intent's `full_screen_ads` binder extra.
 */
class DortaLorAdActivity : AppCompatActivity() {


    companion object{
        @JvmField
        val NO_FLAGS = 0

        /**@hide*/
        fun onCloseClickGuarded(ikAdAct: DortaLorAdActivity, view: View) {
            // Dismissal is reported before finish, and nothing happens at all while closeBlocked
            // is true.
            if (!ikAdAct.closeBlocked) {
                ikAdAct.fullScreenAd?.fullScreenCallback?.onAdDismissed()

                ikAdAct.finish()
            }
        }

        /**@hide*/
        fun onCloseClick(ikAdAct: DortaLorAdActivity, view: View) {
            // Unlike the other two helpers, this ignores closeBlocked; in this file it is wired
            // only to the close button of the no-ad path.
            ikAdAct.fullScreenAd?.fullScreenCallback?.onAdDismissed()

            ikAdAct.finish()
        }
        /**@hide*/
        fun dismissIfReady(ikAdAct: DortaLorAdActivity) {
            if (!ikAdAct.closeBlocked) {
                ikAdAct.fullScreenAd?.fullScreenCallback?.onAdDismissed()

                ikAdAct.finish()
            }
        }
    }


    /** While `true`, guarded close clicks and the back callback are ignored. */
    var closeBlocked: Boolean = true

    internal var fullScreenAd: FullScreenAdData? = null

    internal lateinit var binding: ActivityAdBinding

    // ─── Lifecycle ──────────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.statusBarColor = Color.BLACK
        supportActionBar?.hide()

        kotlin.runCatching {
            // Any failure reading the binder gives null, and the outer runCatching swallows
            // orientation errors, so this block cannot abort onCreate.
            val ikAd: FullScreenAdData? = kotlin.runCatching {
                val binder = intent.extras!!.getBinder("full_screen_ads") as AdBinderHolder?
                binder!!.adData
            }.getOrNull()

            val isVideo = ikAd?.adType == DortaLorAdType.VIDEO.value

            if (isVideo) {
                // A video stays in the orientation family it opened in but may flip within it:
                // opened in landscape gives SENSOR_LANDSCAPE, allowing either landscape side but
                // not portrait. A null ad compares false and takes the portrait branch.
                requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                kotlin.runCatching { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT }
            }
        }

        val view = layoutInflater.inflate(R.layout.activity_dortalor_interstitial, null, false)
        // Looks up each required child view; missingId holds the id being looked up.
        var missingId = R.id.interIKAd_Close
        // Each cast result is null-checked; the first null ends run with null and leaves missingId
        // on the failing id, so the exception names it.
        binding = run {
            val close = b_2.J(missingId, view) as ImageView? ?: return@run null
            missingId = R.id.interIKAd_closeContainer
            val closeContainer = b_2.J(missingId, view) as ConstraintLayout? ?: return@run null
            missingId = R.id.interIKAd_timeAdText
            val timeAdText = b_2.J(missingId, view) as TextView? ?: return@run null
            // The layout root must be a ConstraintLayout; any other root throws here instead of
            // taking the null path.
            val root = view as ConstraintLayout
            missingId = R.id.mainFrameLayoutContainer
            val mainFrameLayoutContainer = b_2.J(missingId, view) as FrameLayout? ?: return@run null
            missingId = R.id.webViewContainer
            val webViewContainer = b_2.J(missingId, view) as LinearLayout? ?: return@run null
            ActivityAdBinding(root, close, closeContainer, timeAdText, mainFrameLayoutContainer, webViewContainer)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // A missing extra, a missing binder or a binder of the wrong type all give null here.
        fullScreenAd = kotlin.runCatching {
            val binder = intent.extras!!.getBinder("full_screen_ads") as AdBinderHolder?
            binder!!.adData
        }.getOrNull()

        if(fullScreenAd==null){
            Logger2.logDebug("dortalorAd: "+"null")

            // With no ad there is nothing to wait for, so close works at once and no back callback
            // or countdown is set up.
            closeBlocked = false
            binding.closeContainer.visibility = View.VISIBLE
            binding.closeContainer.setOnClickListener { onCloseClick(this, it) }
        }else{
            // The video path registers no close listener, back callback or countdown here; those
            // are wired only on the web-view path below.
            if (fullScreenAd!!.adType == DortaLorAdType.VIDEO.value) {


                binding.webViewContainer.visibility = View.GONE
                binding.mainFrameLayoutContainer.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.mainFrameLayoutContainer,
                        VastVideoFragment(),
                        VastVideoFragment::class.java.name
                    )
                    commit()
                }
            } else {

                // The web view comes from the ad data, so it must have no parent when addView
                // runs, or Android throws.
                val webView = fullScreenAd!!.webView

                if(webView==null)
                {
                    // The back, close and countdown setup below is skipped in this case.
                    fullScreenAd!!.fullScreenCallback?.onAdFailedToShow(DortaLorAdError.AD_VIEW_INVALID)
                    finish()
                    return
                }else{
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER
                    webView.setBackgroundColor(Color.TRANSPARENT)

                    binding.webViewContainer.visibility = View.VISIBLE
                    binding.mainFrameLayoutContainer.visibility = View.GONE
                    // Set before the view is added, so its events reach this activity from the
                    // start.
                    webView.adListener = FullScreenAdListener(this)
                    binding.webViewContainer.addView(webView, params)
                    // Tracking fires only for networks other than GAM that have a trackingUrl,
                    // labelled with the INTERSTITIAL format value in upper case.
                    if(fullScreenAd!!.networkName!="GAM"){
                        fullScreenAd!!.trackingUrl?.let { trackingUrl->
                            AdsExecutor.trackAdEvent(
                                trackingUrl,
                                DortaLorAdFormat.INTERSTITIAL.value.uppercase()
                            )
                        }
                    }
                }
                if(Build.VERSION.SDK_INT>=33){
                    q_2.t(onBackInvokedDispatcher, OnBackInvokedCallback { dismissIfReady(this) })
                }else{
                    // Below API 33 the AndroidX dispatcher is used, with this activity as
                    // lifecycle owner, so the callback is removed when the activity is destroyed.
                    onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
                }

                // The button is visible at once, but clicks do nothing until closeBlocked becomes
                // false.
                binding.closeContainer.setOnClickListener { onCloseClickGuarded(this, it) }
                binding.closeContainer.visibility = View.VISIBLE

                CloseCountdownTimer(this).start()
            }
        }
        // Fires for every non-null ad, including video ads, but not for ads whose web view was missing.
        fullScreenAd?.fullScreenCallback?.onAdShowed()

    }


}
