/*
 * One class implements several listener interfaces from consent, billing, VAST parsing, ad-network
 * and media-player libraries, so a single instance can be handed to whichever of them it was built
 * for. Each interface method casts target and argument to the types its handler expects and
 * forwards them together with the value supplied by the call. accept, get, invoke(listener) and
 * run choose a handler by tag, and any tag not listed falls to the else branch. Because the casts
 * happen only at call time, a tag paired with the wrong target or argument types fails with a
 * ClassCastException when the callback fires.
 */
package ads2

import android.content.Context
import app.billing.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.explorestack.protobuf.MessageOrBuilder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.ik_sdk.ads.CmpCheckFailLog
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.billing.ProductListCallback
import com.google.ik_sdk.billing.PurchaseVerificationTask
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.fi.NonNullConsumerUtils
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder
import com.smaato.sdk.video.vast.model.Extension
import com.smaato.sdk.video.vast.model.Icon
import com.smaato.sdk.video.vast.model.Verification
import com.smaato.sdk.video.vast.model.VideoClicks
import com.smaato.sdk.video.vast.parser.ExtensionParser
import com.smaato.sdk.video.vast.parser.IconParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.VerificationParser
import com.smaato.sdk.video.vast.parser.VideoClicksParser
import io.bidmachine.AdRequest
import io.bidmachine.ApiRequest
import io.bidmachine.BidMachine
import io.bidmachine.BidMachineAd
import io.bidmachine.NetworkAdUnit
import io.bidmachine.NetworkConfig
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam_dynamic.f0_2
import io.bidmachine.analytics.utils.Supplier
import io.bidmachine.analytics.utils.ThrowableRunnable
import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.PlaybackParameters
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.n_2
import io.bidmachine.p_2
import io.bidmachine.utils.BMError
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.y3_2
import kotlinx.coroutines.Dispatchers
import java.net.URLConnection
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Shared callback: [tag] selects which handler receives [target] and [argument].
class TaggedCallback(
    val tag: Int,
    val target: Any?,
    val argument: Any?,
) : ConsentInformation.OnConsentInfoUpdateFailureListener,
    AcknowledgePurchaseResponseListener, ProductDetailsResponseListener, NonNullConsumer<Any>, LazyValue<Any?>,
    ThrowableRunnable, ListenerSet.Event<Any>, ListenerSet.IterationFinishedEvent<Any> {
    /**
     * Handles tags 3 to 7 and sends every other tag to the VideoClicks parser. For example, tag 5
     * passes the Extension builder, the list and the incoming parse result to ExtensionParser.c.
     */
    override fun accept(value: Any) {
        when (tag) {
            3 -> NonNullConsumerUtils.a(target as NonNullConsumer<Any?>?, argument as NonNullConsumer<Any?>?, value)
            4 -> VastTreeBuilder.a(target as Set<*>?, argument as NonNullConsumer<Any?>?, value as VastResult?)
            5 -> ExtensionParser.c(target as Extension.Builder?, argument as List<*>?, value as ParseResult<*>?)
            6 -> IconParser.g(target as Icon.Builder?, argument as List<*>?, value as ParseResult<*>?)
            7 -> VerificationParser.f(target as Verification.Builder?, argument as List<*>?, value as ParseResult<*>?)
            else -> VideoClicksParser.c(target as VideoClicks.Builder?, argument as List<*>?, value as ParseResult<*>?)
        }
    }

    /**
     * Lazy value lookup: returns whatever the selected handler yields, null included, with tags 9
     * to 17 listed and any other tag going to the displays handler with a BMError argument.
     */
    override fun get(): Any? {
        return when (tag) {
            9 -> AdRequest.i(target as NetworkConfig?, argument as String?)
            10 -> AdRequest.b(target as String?, argument as Double?)
            11 -> n_2.k(target as n_2?, argument as p_2?)
            12 -> ApiRequest.a(target as Throwable?, argument as URLConnection?)
            13 -> BidMachine.d(target as String?, argument as List<*>?)
            14 -> BidMachineAd.a(target as BidMachineAd<*, *, *, *, *, *>?, argument as String?)
            15 -> y3_2.a(target as String?, argument as MessageOrBuilder?)
            16 -> GAMLoader.c(target as NetworkAdUnit?, argument as InternalGAMAd?)
            17 -> f0_2.f(target as f0_2?, argument as String?)
            else -> io.bidmachine.displays.d_2.b(target as io.bidmachine.displays.d_2?, argument as BMError?)
        }
    }

    /**
     * Per-listener event from a ListenerSet: target is the event time, argument is the event
     * payload, and listener is the AnalyticsListener being notified. Tags 21 to 27 are listed, and
     * any other tag forwards track selection parameters.
     */
    override fun invoke(listener: Any) {
        when (tag) {
            21 -> DefaultAnalyticsCollector.Z(target as AnalyticsListener.EventTime?, argument as List<*>?, listener as AnalyticsListener)
            22 -> DefaultAnalyticsCollector.s(target as AnalyticsListener.EventTime?, argument as VideoSize?, listener as AnalyticsListener)
            23 -> DefaultAnalyticsCollector.q0(target as AnalyticsListener.EventTime?, argument as DeviceInfo?, listener as AnalyticsListener)
            24 -> DefaultAnalyticsCollector.i(target as AnalyticsListener.EventTime?, argument as PlaybackParameters?, listener as AnalyticsListener)
            25 -> DefaultAnalyticsCollector.h(target as AnalyticsListener.EventTime?, argument as Tracks?, listener as AnalyticsListener)
            26 -> DefaultAnalyticsCollector.S(target as AnalyticsListener.EventTime?, argument as AudioAttributes?, listener as AnalyticsListener)
            27 -> DefaultAnalyticsCollector.o0(target as AnalyticsListener.EventTime?, argument as CueGroup?, listener as AnalyticsListener)
            else -> DefaultAnalyticsCollector.e0(target as AnalyticsListener.EventTime?, argument as TrackSelectionParameters?, listener as AnalyticsListener)
        }
    }

    /**
     * Response code 0 is the Play Billing OK code. On success, verification of the purchase is
     * launched on the Default dispatcher within the manager's scope instead of running on the
     * listener's thread. On any other code, only an acknowledge-failure error is reported and the
     * purchase goes no further here.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val manager = target as BillingManager
        val purchase = argument as Purchase
        if (billingResult.responseCode == 0) {
            val dispatcher = Dispatchers.Default
            CoroutineUtils.launchOnDispatcher(manager.scope, dispatcher, PurchaseVerificationTask(purchase, manager))
        } else {
            manager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_ACKNOWLEDGE_PURCHASE, null)
        }
    }

    /**
     * A failed consent info update is treated as no consent form being needed. Unlike the
     * dismissal path, it always reports true to the waiting callback, so the ads flow continues.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val isFormChecked = target as Ref.BooleanRef
        val callbackFunction = argument as Ref.ObjectRef<Function1<Boolean, Unit>?>
        AdsController.runTagged("requestCMPForm", CmpCheckFailLog)
        AdEventTracker.trackEvent("cmp_track", Pair("action", "no_need"))
        // The checked flag is set before the callback runs, so anything the callback triggers
        // already sees the form as checked.
        isFormChecked.element = true
        callbackFunction.element?.invoke(true)
        // Clearing the reference makes the callback fire at most once through this holder.
        callbackFunction.element = null
    }

    /**
     * On code 0, each ProductDetails is wrapped in SdkProductDetails in the same order, and an
     * empty result list still reaches onSuccess as an empty list.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val manager = target as BillingManager
        val listener = argument as ProductListCallback<SdkProductDetails>
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            val products = ArrayList<SdkProductDetails>()
            for (details in productDetailsList) {
                products.add(SdkProductDetails(details))
            }
            listener.onSuccess(products)
        } else {
            // On failure, the mapped error code goes to the manager and a text message goes to the
            // listener. For example, 3 products with code 6 produce "Failed to retrieve info for 3
            // products, 6", and Locale.US keeps the digits in ASCII form.
            manager.reportError(BillingManager.mapResponseCode(responseCode), null)
            val message = String.format(
                Locale.US,
                "Failed to retrieve info for %d products, %d",
                productDetailsList.size,
                responseCode
            )
            listener.onFailure(message)
        }
    }

    /**
     * Tag 18 selects the first service handler, and every other tag goes to the Supplier-based
     * one. Both receive the Context held in argument.
     */
    override fun run() {
        if (tag == 18) {
            io.bidmachine.analytics.service.a_2.a(target as io.bidmachine.analytics.service.a_2?, argument as Context?)
        } else {
            io.bidmachine.analytics.service.c_2.b(target as Supplier<*>?, argument as Context?)
        }
    }

    /**
     * Iteration-finished event: ignores tag entirely and always forwards the collector, player,
     * listener and flag set to j0.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        DefaultAnalyticsCollector.j0(target as DefaultAnalyticsCollector?, argument as Player?, listener as AnalyticsListener, flags)
    }
}
