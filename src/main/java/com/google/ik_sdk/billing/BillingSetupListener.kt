/*
 * Manages the BillingClient connection for a BillingManager. On disconnect it reconnects only if
 * billing is not ready. A successful setup resets the reconnect delay, can start a purchase
 * restore in the manager's scope, and reports onInitialized. A failed setup restarts the
 * connection while the shared counter is below five, and every failure, retried or not, reports
 * the mapped error to the manager and the callback.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import callbacks.RetryRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

/**
 * Listener for billing service events.
 */
class BillingSetupListener(
    private val billingService: BillingManager,
    private val callback: RetryRequest?,
    private val retryCount: Ref.IntRef
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        if (!billingService.isBillingReady()) {
            billingService.startConnection(callback)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {

            /**
             * Handles the response when the billing setup is successful.
             */
            BillingClient.BillingResponseCode.OK -> {
                billingService.reconnectDelayMs = 2_000L

                // restorePurchasesSuspend sets isRestoreChecked, so this launch is skipped on
                // later setups once a restore run has reached that point.
                if (!billingService.isRestoreChecked) {
                    CoroutineUtils.launchOnDispatcher(billingService.scope, Dispatchers.Default) {
                        restorePurchasesSuspend(billingService)
                    }
                }

                callback?.onInitialized()
            }


            /**
             * Handles the response when the billing setup fails.
             */
            else -> {
                // The counter is a Ref that is passed in, so its value outlives this call.
                // Starting from 0, the first five failures each reconnect, and the sixth only
                // reports.
                if (retryCount.element < 5) {
                    retryCount.element++
                    billingService.startConnection(callback)
                }

                billingService.reportError(
                    BillingManager.mapResponseCode(billingResult.responseCode),
                    Exception(billingResult.debugMessage)
                )

                // Runs after reportError on every failure, including failures that also started a
                // retry.
                callback?.onInitError(BillingManager.mapResponseCode(billingResult.responseCode))
            }
        }
    }
}
