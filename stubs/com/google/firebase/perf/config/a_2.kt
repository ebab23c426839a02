// Stand-in for a shrunk Firebase Performance internal (com.google.firebase.perf.config.a_2) that the app uses as the
// failure listener of a location-settings check: a resolvable failure opens its resolution on the activity.
package com.google.firebase.perf.config

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class a_2(private val activity: Activity, private val tag: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        if (exception !is ResolvableApiException) return
        try {
            // 2001 is the app's own request code for the location-settings resolution (see MapFragment).
            exception.startResolutionForResult(activity, 2001)
        } catch (e: IntentSender.SendIntentException) {
            Log.w("LocationSettings", "resolution $tag failed", e)
        }
    }
}
