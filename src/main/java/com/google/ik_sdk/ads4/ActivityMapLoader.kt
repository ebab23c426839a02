package com.google.ik_sdk.ads4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SDK's view of the running app: the live activities by class name, the activity and network
 * callbacks that other SDK parts register, and the last known network state. [setup] hooks it
 * into the application once.
 */
internal object ActivityMapLoader {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Activities by class name; the lifecycle callbacks add them and drop finished ones. */
    val activities: MutableMap<String, Activity?> = Collections.synchronizedMap(LinkedHashMap())
    val activityMap: MutableMap<String, Activity?> get() = activities
    val listActivity: MutableMap<String, Activity?> get() = activities

    val activityCallbacks: MutableList<Application.ActivityLifecycleCallbacks> = CopyOnWriteArrayList()
    val networkCallbacks: MutableList<ConnectivityManager.NetworkCallback> = CopyOnWriteArrayList()

    @Volatile var isNetworkAvailable: Boolean = false
    @Volatile var isConnected: Boolean = false
    @Volatile var networkType: SDKNetworkType = SDKNetworkType.NotConnect

    /** Set once the analytics user id was applied. */
    val userIdSet = AtomicBoolean(false)

    var isRewardEnable: Boolean = false
        private set
    var isRewardIntEnable: Boolean = false
        private set

    private val isSetUp = AtomicBoolean(false)

    /** The application the SDK was set up in; null before [setup]. */
    @Volatile var appContext: Context? = null
        private set

    /**
     * Keeps the application and registers the network callback and the activity callbacks
     * ([ActivityLifecycleForwarder]: it records the activities); later calls only keep the flags.
     */
    fun setup(context: Context, isRewardEnable: Boolean, isRewardIntEnable: Boolean) {
        this.isRewardEnable = isRewardEnable
        this.isRewardIntEnable = isRewardIntEnable
        if (!isSetUp.compareAndSet(false, true)) return
        appContext = context.applicationContext
        updateNetwork(context)
        (appContext as? Application)?.registerActivityLifecycleCallbacks(ActivityLifecycleForwarder(true, true))
        runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(NetworkStateCallback())
        }
    }

    /** Refreshes the network state from the application. */
    suspend fun load(context: Context?) {
        if (context != null) updateNetwork(context)
        loadActivityMap()
    }

    /** Drops the activities that are gone (finishing or destroyed). */
    suspend fun loadActivityMap() {
        synchronized(activities) { activities.entries.removeAll { ActivityAliveFilter(it) } }
    }

    fun filterActivities(predicate: (Map.Entry<String, Activity?>) -> Boolean): Map<String, Activity?>? =
        runCatching { synchronized(activities) { activities.filter(predicate) } }.getOrNull()

    fun filterActivityMap(predicate: (Map.Entry<String, Activity?>) -> Boolean): Map<String, Activity?>? =
        filterActivities(predicate)

    private fun updateNetwork(context: Context) {
        networkType = PremiumChecker.getNetworkType(context)
        isConnected = networkType != SDKNetworkType.NotConnect
        isNetworkAvailable = isConnected
    }
}
