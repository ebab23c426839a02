/*
 * Relays every activity lifecycle event to each callback in ActivityMapLoader.activityCallbacks,
 * wrapping each relay loop in runCatching so that a failing callback never reaches the framework.
 * Created, resumed and paused events also launch a coroutine on ActivityMapLoader.scope that
 * records the activity in ActivityMapLoader.activities by class name and prunes entries that are
 * destroyed or finishing. Destroyed events launch ActivityDestroyedTask on the same scope. The
 * first created activity triggers ads configuration once, guarded by NativeConfigGate.ready, and
 * paused and resumed events are also reported to Adjust.
 */
package com.google.ik_sdk.ads4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.google.ik_sdk.billing.BillingEventListener
import com.google.ik_sdk.billing.BillingInitListener
import com.google.ik_sdk.billing.InitDelayResetSuspend
import com.google.ik_sdk.billing.InterDismissLogMessage
import com.google.ik_sdk.billing.IsConnectedBreakLambda
import com.google.ik_sdk.billing.IsInitializingBreakLambda
import com.google.ik_sdk.ads3.StartLog
import com.google.ik_sdk.analytics.AdEventTracker
import app.billing.BillingHelper
import app.billing.BillingManager
import ads2.AdsController

/**
 * adsInitEnabled is passed straight to initAdsConfig, and billingInitEnabled gates the billing
 * setup branch of onActivityCreated.
 */
internal class ActivityLifecycleForwarder(
    private val adsInitEnabled: Boolean,
    private val billingInitEnabled: Boolean,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registration is only launched here, so the registered callbacks below are notified
     * synchronously and may run before the activity appears in the map.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        CoroutineUtils.launchJob(ActivityMapLoader.scope) {
            registerActivity(activity)
        }

        // If one callback throws, the rest of the loop is skipped for this event, but the
        // exception goes no further.
        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivityCreated(activity, bundle)
            }
        }

        // Opened from a notification: track it at most once per minute
        activity.intent?.extras?.let { b ->
            if (b.getString("ikn_fx") == "ikn_vx") {
                NotificationIconHelper.isScheduled = true
                NotificationIconHelper.isRunning = true

                NotificationIconHelper.isRunning = true
                // With the last tracked open at 1,000,000 ms, an open at 1,045,000 gives 45,000
                // and tracks nothing, while an open at 1,060,000 tracks and becomes the new
                // reference time.
                if (System.currentTimeMillis() - NotificationIconHelper.lastTimestamp >= 60_000) {

                    // The timestamp is stored before any event is sent, so an exception from
                    // trackEvent, which nothing here catches, still starts a new one-minute
                    // window.
                    NotificationIconHelper.lastTimestamp = System.currentTimeMillis()

                    AdEventTracker.trackEvent(
                        "ikn_f_tr", "act" to "op_a"
                    )

                    // The click event shares the throttle of the open event and is sent only when
                    // that extra equals "yes".
                    if (b.getString("ikn_f_atc") == "yes")
                        AdEventTracker.trackEvent(
                            "ikn_f_tr", "act" to "click_nf"
                        )
                }
            }
        }

        // The flag is set before initAdsConfig runs, so every later created activity skips this
        // block; only the first activity is handed to the ads configuration.
        if (!NativeConfigGate.ready) {
            NativeConfigGate.ready = true

            AdsController.instance
                .initAdsConfig(
                    activity,
                    adsInitEnabled
                )

            if (billingInitEnabled) {
                if (!"".isBlank()) {
                    val startMessage = StartLog
                    BillingHelper.postTask("initBilling", startMessage)
                    val connected = BillingHelper.listener?.isBillingReady()
                    if (connected == true) {
                        BillingHelper.postTask(
                            "initBilling", IsConnectedBreakLambda
                        )
                    } else {
                        if (BillingHelper.ready) {
                            BillingHelper.postTask(
                                "initBilling",
                                IsInitializingBreakLambda
                            )
                        } else {
                            BillingHelper.listener =
                                BillingManager(activity, BillingEventListener())
                            BillingHelper.postTask(
                                "initBilling", InterDismissLogMessage
                            )
                            runCatching {
                                BillingHelper.listener?.let { lm ->
                                    if (!lm.isBillingReady()) {
                                        BillingHelper.ready = true
                                        BillingHelper.listener?.startConnection(
                                            BillingInitListener()
                                        )
                                        CoroutineUtils.launchJob(
                                            BillingHelper.scope,
                                            InitDelayResetSuspend(null)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks are told about the destruction synchronously, so they can run before the launched
     * ActivityDestroyedTask does.
     */
    override fun onActivityDestroyed(activity: Activity) {
        CoroutineUtils.launchJob(ActivityMapLoader.scope, ActivityDestroyedTask(activity, null))

        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivityDestroyed(activity)
            }
        }
    }

    /**
     * Adjust is paused before the callbacks run, and registering again here lets the pruning drop
     * activities that are already finishing.
     */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()

        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivityPaused(activity)
            }
        }

        CoroutineUtils.launchJob(ActivityMapLoader.scope) {
            registerActivity(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Adjust is resumed first, then the activity is registered and the callbacks are notified.
        Adjust.onResume()

        CoroutineUtils.launchJob(ActivityMapLoader.scope) {
            registerActivity(activity)
        }

        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivityResumed(activity)
            }
        }
    }

    /**
     * Started, stopped and save-state events are relayed only and touch no shared state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivitySaveInstanceState(activity, bundle)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivityStarted(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        runCatching {
            for (callback in ActivityMapLoader.activityCallbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }

    // Keeps the activity under its class name and drops destroyed or finishing ones
    private fun registerActivity(activity: Activity) {
        // Any exception in registering or pruning is swallowed, so the launched coroutine does not
        // fail.
        runCatching {
            // A second instance of an already mapped class is not stored: if MainActivity A is
            // finishing when MainActivity B registers, B is skipped, then A is pruned, leaving no
            // MainActivity entry until B's next resume or pause registers it.
            if (ActivityMapLoader.activities.containsKey(activity.javaClass.name).not())
                ActivityMapLoader.activities[activity.javaClass.name] = activity

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                // Collection.removeIf exists only from API 24, so this removes stale entries in
                // place through the map's entry view.
                ActivityMapLoader.activities.entries.removeIf { ActivityAliveFilter(it) }
            else {
                if (ActivityMapLoader.activities.containsKey(activity.javaClass.name).not())
                    ActivityMapLoader.activities[activity.javaClass.name] = activity
                // Older devices rebuild the map instead: keep the entries the filter rejects,
                // clear the map, then put the survivors back.
                val f2 = ActivityMapLoader.activities.filterNot { ActivityAliveFilter.invoke(it) }
                ActivityMapLoader.activities.clear()
                ActivityMapLoader.activities.putAll(f2)
            }
        }
    }

}
