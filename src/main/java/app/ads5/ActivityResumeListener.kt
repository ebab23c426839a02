/*
 * Waits for the next activity resume anywhere in the application, then detaches itself and reports
 * completion through the stored callback; it ignores every other lifecycle event.
 */
package app.ads5

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityResumeListener(
    callback: CleanupCallback
) : Application.ActivityLifecycleCallbacks {
    private val callback: AdCallback = callback

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Unregistering before the callback runs means later resumes do not report again.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        callback.onFinished()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
