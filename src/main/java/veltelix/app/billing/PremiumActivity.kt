/*
 * Shows a full-screen premium purchase screen. Its price, plan label, button text and visible
 * renewal terms depend on the shared planType, and prices come from the product details held by
 * BillingManager. onCreate inflates the lazy binding, then initViews blocks ads and logs
 * analytics, and initListeners fills the plan UI, wires the buttons and starts three coroutines.
 * While the screen is open, AdsData blocks ads and premiumActiveState is false. onDestroy undoes
 * this, detaches the shared billingHandler, clears the session and marks closure in
 * PremiumStateHolder.
 */
package veltelix.app.billing

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import ci.BillingHandler
import app.billing.BillingManager
import ci.PremiumLoadCoroutine
import ci.PremiumPriceCoroutine
import ci.PremiumSyncCoroutine
import hi.PremiumCallbacks
import ii.AnalyticsTracker
import veltelix.app.databinding.ActivityPremiumBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mc.ScopeUtils
import util.ListUtils
import th.AdsData
import th.PremiumStateHolder
import uh.PremiumSession
import uh.SessionManager

/**
 * Implements PremiumCallbacks so holders of this activity can close it through dismissPremium;
 * onPurchaseFailed leaves the screen unchanged.
 */
class PremiumActivity : AppCompatActivity(), PremiumCallbacks {

    /**
     * The Lazy itself is exposed, so its isInitialized state can be read apart from binding.
     * Inflation needs layoutInflater and runs on first access, which is setContentView in
     * onCreate.
     */
    val bindingLazy = lazy { ActivityPremiumBinding.inflate(layoutInflater) }
    val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra falls back to "Default Event"; initViews repeats the same lookup for
        // analytics names.
        val eventName = intent.extras?.getString("PREMIUM_EVENT_NAME") ?: "Default Event"
        Log.d("PREMIUM_EVENT_NAME", "PremiumActivity onCreate: eventName ==> $eventName")
        initViews()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy(); Log.e("TAG", "onDestroy: ")
        // billingHandler may be null, and detach here pairs with attach in initListeners.
        // premiumClosed is set true on every destroy, whichever way the screen was left.
        billingHandler?.detach(); PremiumSession.isPremiumScreenActive = false; PremiumStateHolder.premiumClosed.value =
            true; Log.e("PremiumDestroy", "onDestroy: BillingManager.shouldIntersAdOnCross " + BillingManager.shouldIntersAdOnCross)
        // Ad resume is signalled here only when shouldIntersAdOnCross is false; both branches
        // reset the flag, so it never carries into the next premium screen.
        if (!BillingManager.shouldIntersAdOnCross) {
            AdsData.adsResumeState.value = true; BillingManager.shouldIntersAdOnCross = false
        } else BillingManager.shouldIntersAdOnCross = false
        // premiumActiveState and adsAllowed return to true, undoing initViews;
        // SessionManager.clear runs after all flags are set.
        premiumActiveState.value = true; AdsData.adsAllowed = true; PremiumStateHolder.premiumExited.value = true; SessionManager.clear()
    }

    /***  All methods and functions   ***/
    private fun initViews() {

        val window = window
        // Content is laid out edge to edge with the navigation bar hidden; sticky immersive hides
        // bars again after a swipe reveals them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT

        AdsData.premiumOpenListener.onOpened()

        val eventName = intent.extras?.getString("PREMIUM_EVENT_NAME") ?: "Default Event"
        // For example, the extra "Home" gives the screen and event name "PB_Home_Scr". Every open
        // also logs All_Premium_Banner_Scr, so per-source and total counts both exist.
        AnalyticsTracker.logScreen("PB_" + eventName + "_Scr", "PB_" + eventName + "_Scr")
        AnalyticsTracker.logEvent("PB_" + eventName + "_Scr")
        AnalyticsTracker.logScreen("All_Premium_Banner_Scr", "All_Premium_Banner_Scr")
        AnalyticsTracker.logEvent("All_Premium_Banner_Scr")


        // Blocks ads and marks premium inactive for the screen's lifetime; onDestroy restores all
        // three values.
        AdsData.adsResumeState.value = false
        AdsData.adsAllowed = false
        premiumActiveState.value = false

    }

    private fun initListeners() {

        Log.d("PremiumPriceTracking", "setUpListener: tvMonthlyPrice ")
        // Every exit path sets this flag false again: the links, the close button and onDestroy.
        PremiumSession.isPremiumScreenActive = true
        Log.d("AdsRemoteConfig", "Premium Activity ===> setUpListener: $planType")
        // 0 is lifetime, 1 monthly and 2 weekly. Any other value matches no branch, leaving the
        // layout's default texts and no price.
        when (planType) {
            0 -> {

                // Lifetime is a one-time product, so its price comes from
                // oneTimePurchaseOfferDetails. A null or blank price shows "N/A", while null
                // product details leave the price text untouched.
                val skuDetailsLifetime = BillingManager.lifetimeProductDetails
                skuDetailsLifetime?.let { skuDetails ->
                    val oneTimeProductDetails = skuDetails.oneTimePurchaseOfferDetails
                    val formattedPlanPrice = oneTimeProductDetails?.formattedPrice
                    binding.tvPurchasePrice.text =
                        formattedPlanPrice.takeIf { !formattedPlanPrice.isNullOrBlank() }
                            ?: "N/A"
                    Log.d(
                        "PremiumPriceTracking",
                        "setUpListener: tvLifeTimePrice $formattedPlanPrice"
                    )

                }

                with(binding) {
                    subscriptionType.text = "Forever"
                    btnText.text = "Purchase Now"
                    // A one-time purchase has no renewal, so the renewal terms and description are
                    // hidden.
                    tvTermOfSubscription.visibility = View.GONE
                    premiumDescription.visibility = View.GONE
                }
            }

            1 -> {
                val skuDetailsMonthly = BillingManager.monthlyProductDetails
                skuDetailsMonthly?.let { skuDetails ->
                    val subscriptionOfferDetailsList = skuDetails.subscriptionOfferDetails

                    // The price comes from the first offer's first pricing phase. A null at any
                    // step shows "N/A", but null product details skip the price entirely.
                    val firstSubscriptionOffer =
                        subscriptionOfferDetailsList?.let { list -> list.let { it1 -> ListUtils.getOrNull(0, it1) } }
                    val pricingPhaseList = firstSubscriptionOffer?.pricingPhases

                    val firstPricingPhase = pricingPhaseList?.pricingPhaseList?.let { list -> list.let { it1 -> ListUtils.getOrNull(0, it1) } }
                    val formattedPlanPrice = firstPricingPhase?.formattedPrice ?: "N/A"
                    binding.tvPurchasePrice.text = formattedPlanPrice
                    Log.d(
                        "PremiumPriceTracking",
                        "setUpListener:  CFDSGDFGSSDFGSDFGtvMonthlyPrice $formattedPlanPrice"
                    )
                }
                with(binding) {
                    subscriptionType.text = "Monthly"
                    btnText.text = "Subscribe Now"
                    tvTermOfSubscription.visibility = View.VISIBLE
                    premiumDescription.visibility = View.VISIBLE
                }
            }

            2 -> {
                val skuDetailsWeekly = BillingManager.weeklyProductDetails
                skuDetailsWeekly?.let { skuDetails ->
                    val subscriptionOfferDetailsList = skuDetails.subscriptionOfferDetails

                    // Same lookup as the monthly branch, read from weeklyProductDetails.
                    val firstSubscriptionOffer =
                        subscriptionOfferDetailsList?.let { list -> list.let { it1 -> ListUtils.getOrNull(0, it1) } }
                    val pricingPhaseList = firstSubscriptionOffer?.pricingPhases

                    val firstPricingPhase = pricingPhaseList?.pricingPhaseList?.let { list -> list.let { it1 -> ListUtils.getOrNull(0, it1) } }
                    val formattedPlanPrice = firstPricingPhase?.formattedPrice ?: "N/A"
                    binding.tvPurchasePrice.text = formattedPlanPrice
                    Log.d(
                        "PremiumPriceTracking",
                        "setUpListener: tvYearlyPrice $formattedPlanPrice"
                    )
                }
                with(binding) {
                    subscriptionType.text = "Weekly"
                    btnText.text = "Subscribe Now"
                    tvTermOfSubscription.visibility = View.VISIBLE
                    premiumDescription.visibility = View.VISIBLE
                }
            }
        }
        binding.btnPurchaseNow.setOnClickListener {
            startBillingWithProductDetails(this)
        }
        // The privacy and terms links close the screen without dismissPremium, so adsResumeState
        // is set only through onDestroy, and only when shouldIntersAdOnCross is false.
        binding.tvPrivacyPolicy.setOnClickListener {
            PremiumSession.isPremiumScreenActive = false
            finish()
        }
        binding.tvTermCondition.setOnClickListener {
            PremiumSession.isPremiumScreenActive = false
            finish()
        }
        // With back presses ignored, this is the only exit that runs dismissPremium.
        binding.ivClosePremium.setOnClickListener {
            PremiumSession.isPremiumScreenActive = false
            dismissPremium()
        }

        val originalText =
            "When you subscribe to our app premium content, your subscription will renew automatically after it will be ended.\n\n" +
                    "You’ll be charged at the start of each billing cycle until you cancel your subscription.\n\n" +
                    "If you do not cancel before the trial ends, you will be automatically charged each billing cycle until you cancel your subscription."

        val highlightedParts = listOf(
            "When you subscribe to our app premium content",
            "You’ll be charged at the start of each billing cycle",
            "If you do not cancel before the trial ends"
        )
        // Prefix the first occurrence of each highlighted part with a bullet
        var updatedText = originalText
        // replaceFirst treats part as a literal, so the first paragraph becomes "*  \t When you
        // subscribe…". A part not found in the text is skipped.
        for (part in highlightedParts) {
            if (updatedText.indexOf(part) != -1) {
                updatedText = updatedText.replaceFirst(part, "*  \t $part")
            }
        }
        binding.premiumDescription.text = updatedText

        // Each coroutine gets this activity. The load one runs on a standalone Main scope, the
        // price one on the ScopeUtils scope on Main, and the sync one on that scope's default
        // context.
        CoroutineScope(Dispatchers.Main).launch { PremiumLoadCoroutine(this@PremiumActivity) }
        // Skipped when no handler is set; it pairs with detach in onDestroy.
        billingHandler?.attach()

        ScopeUtils.scopeOf(this).launch(Dispatchers.Main) { PremiumPriceCoroutine(this@PremiumActivity) }

        ScopeUtils.scopeOf(this).launch { PremiumSyncCoroutine(this@PremiumActivity) }
    }

    override fun onBackPressed() {}
    /**
     * Clears the pending action and callback, and sets adsResumeState true whatever
     * shouldIntersAdOnCross holds. It records premiumDismissed in adData, then finishes, which
     * leads to onDestroy.
     */
    override fun dismissPremium() {
        PremiumStateHolder.pendingAction = null
        AdsData.adsResumeState.value = true
        AdsData.adData.premiumDismissed = true
        PremiumSession.pendingCallback = null
        PremiumStateHolder.pendingAction = null
        finish()
    }

    override fun onPurchaseFailed() {}

    companion object {

        /**
         * Set before launch and read once, in initListeners during onCreate.
         */
        var planType = 0
        /**
         * Starts false, becomes false while a premium screen is shown, and becomes true when it is
         * destroyed.
         */
        val premiumActiveState = MutableLiveData(false)

        /**
         * Shared by all instances; while it is null, attach and detach are skipped.
         */
        var billingHandler: BillingHandler? = null

    }

}
