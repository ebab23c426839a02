package common

import android.content.Context
import android.content.Intent
import app.ads5.AdActivityCommunication
import app.ads5.AnalyticEventMeta
import app.ads5.CacheRegistry
import app.ads5.ClaimRewardActivityCommunication
import app.ads5.SessionRegistry
import app.ads5.ShowErrorType
import app.ads5.ShowEvents
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.ShowError

/**
 * What the ad and claim screens read from their intent and the app: the registered
 * communication of the screen, the SDK's app component, and their failure events.
 */
object ContextInfo {
    /** The ad screen's communication registered under the intent's ad activity id. */
    fun readCommunication(intent: Intent): AdActivityCommunication {
        val id = intent.getStringExtra("AD_ACTIVITY_ID_INTENT_KEY")
            ?: throw IllegalStateException("AD_ACTIVITY_ID_INTENT_KEY missing")
        return CacheRegistry.cache[id] as? AdActivityCommunication
            ?: throw IllegalStateException("No ad communication for $id")
    }

    /** The claim screen's communication registered under the intent's claim id. */
    fun createInstance(intent: Intent): ClaimRewardActivityCommunication {
        val id = intent.getStringExtra("CLAIM_REWARD_ID_INTENT_KEY")
            ?: throw IllegalStateException("CLAIM_REWARD_ID_INTENT_KEY missing")
        return SessionRegistry.registry[id] as? ClaimRewardActivityCommunication
            ?: throw IllegalStateException("No claim communication for $id")
    }

    fun appComponent(context: Context): Any = core.ContextInfo.get(context)

    fun repository(context: Context): Any = core.ContextInfo.get(context)

    fun errorEvent(error: ShowError): AnalyticEventMeta =
        AnalyticEventMeta("show_failed", hashMapOf<String, Any?>("reason" to error.type.displayName))

    fun errorTypeEvent(type: ShowErrorType): AnalyticEventMeta = ShowEvents.formatter.format(type.displayName)

    fun failureEvent(error: ClaimRewardError): AnalyticEventMeta =
        AnalyticEventMeta("cr_failed", hashMapOf<String, Any?>("reason" to error.type.displayName))
}
