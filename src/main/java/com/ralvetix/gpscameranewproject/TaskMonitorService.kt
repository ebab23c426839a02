/*
 * Keeps the "isAppRecent" preference at false once the app leaves recent tasks. When the app's
 * task is swiped away or the service is destroyed, it writes false to that flag through
 * ActivityTracker's shared preferences. The other callbacks only log.
 */
package com.ralvetix.gpscameranewproject

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.content.edit
import appstate.ActivityTracker

class TaskMonitorService : Service() {
    override fun onUnbind(intent: Intent?): Boolean {
        Log.d("TaskMonitorService", "Service onUnbind")
        return super.onUnbind(intent)
    }
    @Deprecated("Deprecated in Java")
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.d("TaskMonitorService", "Service onTrimMemory")
    }
    /**
     * Returning null means clients cannot bind, so the service runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("TaskMonitorService", "Service created")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TaskMonitorService", "Service onDestroy")
        resetRecentAppState()

    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d("TaskMonitorService", "App removed from recent tasks")
        // onDestroy calls this too, so the flag may be written twice with the same value.
        resetRecentAppState()

    }

    /**
     * The androidx edit extension applies the change asynchronously by default. The cast throws if
     * the application is not GPSCamApplicationClass.
     */
    private fun resetRecentAppState() {
        val app = (application as GPSCamApplicationClass)
        ActivityTracker(app).prefs.sharedPreferences.edit { putBoolean("isAppRecent", false) }
        Log.d("TaskMonitorService", "Handling app removal from recent tasks")
    }

}
