package util

import android.app.Activity
import android.content.Intent

/** Intent helpers of the ad screens: pass the orientation on, read the ad activity id back. */
object ContextInfo {
    /** Carries [activity]'s requested orientation to the screen it starts (read as "pAOK"). */
    fun prepareIntent(activity: Activity, intent: Intent) {
        intent.putExtra("pAOK", activity.requestedOrientation)
    }

    /** The ad extras of [intent]; IllegalStateException when the ad activity id is missing. */
    fun requireAdExtras(intent: Intent): AdExtras {
        val id = intent.getStringExtra("AD_ACTIVITY_ID_INTENT_KEY")
            ?: throw IllegalStateException("AD_ACTIVITY_ID_INTENT_KEY missing")
        return AdExtras(id)
    }

    class AdExtras(val adActivityId: String)
}
