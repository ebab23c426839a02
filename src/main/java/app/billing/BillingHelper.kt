/*
 * Reports whether the user holds a valid in-app purchase or subscription, and exposes a shared
 * main-thread scope, a billing manager reference and a logging helper. checkIapSuspend loads the
 * configured product ids off the main thread through ProductIdLoader. It then recovers stored
 * purchases with collectPurchases, removes duplicates and saves the purchases. Finally it calls
 * either onBillingSuccess or onBillingFail on the callback. Each step is logged through postTask
 * under the "BillingHelper" tag.
 */
package app.billing

import ads2.AdsController
import callbacks.BillingCallback
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.billing.BillingFailLogMessage
import com.google.ik_sdk.billing.BillingSecurity
import com.google.ik_sdk.billing.IapCheckCallback
import com.google.ik_sdk.billing.LogBillingSuccess
import com.google.ik_sdk.billing.LogConfigPurchases
import com.google.ik_sdk.billing.LogConfigSubscriptions
import com.google.ik_sdk.billing.PrefixedLog
import com.google.ik_sdk.billing.ProductIdLoader
import com.google.ik_sdk.billing.PurchaseRecovery
import com.google.ik_sdk.billing.runFunctionSuspend
import com.google.ik_sdk.billing.StartRunLogMessage
import com.google.ik_sdk.billing.StartRunMessage
import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import util.ListUtils
import java.text.SimpleDateFormat
import java.util.Locale

object BillingHelper {

    /**
     * Uses SupervisorJob, so one failed child launched here does not cancel the other coroutines
     * in this scope.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmField
    var listener: BillingManager? = null

    @JvmField
    var ready: Boolean = false

    @JvmStatic
    fun launchOnMain(function: () -> Unit) {
        CoroutineUtils.launchOnDispatcher(scope, Dispatchers.Main) { runFunctionSuspend(function) }
    }

    @JvmStatic
    fun reCheck() {
        // If listener is null this only logs; any exception thrown by restorePurchases is
        // swallowed.
        postTask("reCheckIAP", StartRunLogMessage)
        try {
            listener?.restorePurchases(IapCheckCallback(null, true))
        } catch (ignore: Throwable) {
        }
    }

    suspend fun collectPurchases(
        productIdsSub: ArrayList<String>,
        productIdsNonSub: ArrayList<String>,
    ): ArrayList<SdkIapPackageDto> {
        // Fixed to Locale.US so the day/month/year pattern passed to PurchaseRecovery does not
        // change with the device locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val result = ArrayList<SdkIapPackageDto>()
        // A null repository or a throwing DAO query both become an empty list, which takes the
        // early return below.
        val listUserBilling = AdConfigRepository.getInstance()?.let { runCatching { it.dao.getAllUserBilling() }.getOrNull() }.orEmpty()
        if (listUserBilling.isEmpty()) {
            return ArrayList()
        }

        return withContext(Dispatchers.Default) {
            PurchaseRecovery(listUserBilling, result, sdf, productIdsNonSub, productIdsSub).recover()
        }
    }

    suspend fun checkIapSuspend(callback: BillingCallback?, forceCheckProductId: Boolean) {
        postTask("checkIAPSuspend", StartRunMessage)

        // Mutable holders, so ProductIdLoader can report back whether it found a subscription or
        // an in-app purchase.
        val hasFoundSub = Ref.BooleanRef()
        val hasFoundInApp = Ref.BooleanRef()

        val userPurchases = ArrayList<SdkIapPackageDto>()

        val inAppProductIds = ArrayList<String>()
        val subscriptionProductIds = ArrayList<String>()

        withContext(Dispatchers.Default) {
            ProductIdLoader(
                forceCheckProductId,
                subscriptionProductIds,
                inAppProductIds,
                hasFoundSub,
                userPurchases,
                hasFoundInApp
            ).load()
        }

        postTask("checkIAPSuspend", LogConfigPurchases(inAppProductIds))
        postTask("checkIAPSuspend", LogConfigSubscriptions(subscriptionProductIds))

        // collect list user bill
        val userPurchases1 = collectPurchases(subscriptionProductIds, inAppProductIds)
        userPurchases.addAll(userPurchases1)

        val distinctPurchases = ListUtils.distinctPurchase(userPurchases)
        // The full list is saved here, duplicates included, before validity is decided; on failure
        // the saved purchases are cleared again.
        BillingSecurity.savePurchases(userPurchases)

        // For example, both flags false but one recovered purchase still makes the check succeed.
        var isPurchaseValid = hasFoundSub.element || hasFoundInApp.element

        if (distinctPurchases.isNotEmpty()) {
            isPurchaseValid = true
        }

        if (!isPurchaseValid) {
            BillingSecurity.clearPurchases()
            callback?.onBillingFail()

            postTask("checkIAPSuspend", BillingFailLogMessage(hasFoundSub, hasFoundInApp, distinctPurchases))
            return
        }

        callback?.onBillingSuccess()
        postTask("checkIAPSuspend", LogBillingSuccess)
    }

    @JvmStatic
    fun postTask(tagPostfix: String, message: () -> Any?) {
        AdLogger.log(
            "BillingHelper",
            PrefixedLog(tagPostfix, message)
        )
    }

    /**
     * Accessor forms of scope and listener; getListener and instance both return the same field.
     */
    fun getScope() = scope

    fun getListener(): BillingManager? = listener

    /** The billing manager, null until billing starts. */
    val instance: BillingManager? get() = listener

    /**
     * Same behaviour as postTask, under another name.
     */
    fun trackTask(tagPostfix: String, message: () -> Any?) = postTask(tagPostfix, message)

    /** Runs [callback] on the main thread. */
    fun runCallback(callback: () -> Unit) = launchOnMain(callback)
}
