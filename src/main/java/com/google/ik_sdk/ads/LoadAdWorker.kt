/*
 * Decides whether a consent check must come before the splash ad, then loads the ad: every path
 * through load ends in exactly one call to loadSplashScreenAdCore(adConfig). The region test takes
 * the stored cmp_config_request_enable flag or, when that is false, compares the device country
 * code with a fixed country list. In region and online, a stored key_cmp_status lets the ad load
 * at once while consent info refreshes in the background. Without it, load suspends until a shared
 * deferred is completed by the consent listeners or by a 7-second timeout. checkConsentStatus
 * writes key_cmp_status, the same key load reads through ioReturnFlag.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import ads2.TaggedCallback
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.NetworkReadyCheck
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.analytics.AdEventTracker
import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import listener.RevenueListenerLambda
import callback.AdLoadCallback
import com.google.ik_sdk.io.IoRunner
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import text.StringUtils2

// Worker kiểm tra load ad/cmp
class LoadAdWorker(
    private val context: Context,
    private val adConfig: AdLoadCallback?,
    private val activity: Activity?
) {

    companion object {
        // Lưu trạng thái cmp theo kết quả canRequestAds
        fun checkConsentStatus(scope: CoroutineScope, information: ConsentInformation) {
            AdsController.instance.runTaggedOn("loadSplashScreenAd", MinPriorityFilter_2)
            CoroutineUtils.launchJob(scope) {
                // A true canRequestAds() stores true under key_cmp_status and anything else stores
                // false; load reads this key to decide whether it can skip the blocking consent
                // wait.
                if (information.canRequestAds()) {
                    IoRunner.ioWithFlag("key_cmp_status", true)
                } else {
                    IoRunner.ioWithFlag("key_cmp_status", false)
                }
            }
        }

        // Log lỗi form cmp khi yêu cầu mã đồng ý
        fun logFormError(error: FormError) {
            // The FormError argument is never read; only the fixed CmpRecheckLog message is passed
            // on.
            AdsController.instance.runTaggedOn("loadSplashScreenAd", CmpRecheckLog)
        }
    }

    suspend fun load(scope: CoroutineScope) {
        // Both flags default to false when nothing is stored, so a first run takes the country
        // test and, in region, the blocking consent branch.
        val hasCmpStatus = IoRunner.ioReturnFlag("key_cmp_status", false)
        val isEnableCmp = IoRunner.ioReturnFlag("cmp_config_request_enable", false)
        // A true isEnableCmp forces isEe to true without reading the country. Otherwise a country
        // code equal to "fr" is in the set and gives true, while "us" is not and gives false, so
        // the ad loads with no consent step.
        val isEe = if (!isEnableCmp) {
            val country = PremiumChecker.getCountryCode(context)
            // Any exception while building the set yields null, and the ?.contains(...) == true
            // test turns that null into false.
            runCatching {
                val str = StringUtils2.trim(
                    "at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch"
                )
                // Empty pieces are dropped and toSet removes duplicates, so a trailing comma or a
                // repeated code does not change the result.
                val asList = StringUtils2.splitToSequence(str.toString(), ",")
                    .asSequence()
                    .filter { it.isNotEmpty() }
                    .toSet()
                asList
            }.getOrNull()?.contains(country) == true
        } else {
            true
        }
        // Passes both decision inputs to the loadSplashScreenAd tag before the branch is taken.
        AdsController.instance.runTaggedOn("loadSplashScreenAd", ErrorFactory(isEe, hasCmpStatus))
        if (!isEe) {
            AdsController.instance.runTagged("loadSplashScreenAd", Logger2)
            AdsController.instance.loadSplashScreenAdCore(adConfig)
        } else {
            // NetworkReadyCheck runs on the IO dispatcher, and load resumes on its own context
            // with the Boolean result.
            val canConnect = withContext(Dispatchers.IO) {
                NetworkReadyCheck.check(this)
            }
            if (canConnect) {
                // With a stored status the ad load starts first, and the consent update runs
                // afterwards without being awaited. When activity is null, that update is skipped.
                if (hasCmpStatus) {
                    AdsController.instance.loadSplashScreenAdCore(adConfig)
                    val parameters =
                        ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
                            .build()
                    AdsController.instance.runTaggedOn("loadSplashScreenAd", AdConfig3)
                    activity?.let {
                        val consentInformation1 = UserMessagingPlatform.getConsentInformation(
                            it.applicationContext
                        )
                        consentInformation1.requestConsentInfoUpdate(
                            it,
                            parameters,
                            RevenueListenerLambda(23, scope, consentInformation1),
                            com.google.firebase.remoteconfig.a_2(3)
                        )
                    }
                } else {
                    AdsController.instance.runTagged("requestCMPForm", CmpStartMessage)
                    val parameters: ConsentRequestParameters =
                        ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
                            .build()
                    // The deferred is the only thing load awaits. callbackRef wraps its completion
                    // so the timeout job and both request listeners can reach it through one
                    // reference, and isExecuted is shared the same way.
                    val deferred: CompletableDeferred<Boolean> = CompletableDeferred()
                    val callbackRef: Ref.ObjectRef<((Any?) -> Unit)?> = Ref.ObjectRef()
                    // CompletableDeferred.complete returns false and changes nothing on any call
                    // after the first, so a late completion after the timeout cannot alter the
                    // awaited value.
                    callbackRef.element = { value: Any? -> deferred.complete(value as Boolean) }
                    val isExecuted: Ref.BooleanRef = Ref.BooleanRef()
                    activity?.let {
                        AdEventTracker.trackEvent("cmp_track", "action" to "check")
                        val information: ConsentInformation =
                            UserMessagingPlatform.getConsentInformation(it.applicationContext)
                        information.requestConsentInfoUpdate(
                            it,
                            parameters,
                            androidx.fragment.app.e_2(
                                isExecuted,
                                it,
                                information,
                                callbackRef,
                                13
                            ),
                            TaggedCallback(
                                0,
                                isExecuted,
                                callbackRef
                            )
                        )
                        // Timeout guard: after 7000 ms, if isExecuted is still false, the wait is
                        // completed with false and the reference is cleared, so load moves on to
                        // the ad.
                        CoroutineUtils.launchJob(AdsController.instance.scope) {
                            delay(7000L)
                            AdsController.instance.runTaggedOn("requestCMPForm", AdStore(isExecuted))
                            if (!isExecuted.element) {
                                callbackRef.element?.invoke(false)
                                callbackRef.element = null
                            }
                        }
                    } ?: run {
                        // With no activity nothing is requested, so the wait is completed with
                        // false at once and the await below returns immediately.
                        callbackRef.element?.invoke(false)
                        callbackRef.element = null
                    }
                    // The Boolean result is not used; the await only orders the ad load after the
                    // consent step or its timeout.
                    deferred.await()
                    AdsController.instance.loadSplashScreenAdCore(adConfig)
                }
            } else {
                // With no network, the consent step is skipped and the ad loads directly.
                AdsController.instance.runTaggedOn("loadSplashScreenAd", AdApiService)
                AdsController.instance.loadSplashScreenAdCore(adConfig)
            }
        }
    }
}
