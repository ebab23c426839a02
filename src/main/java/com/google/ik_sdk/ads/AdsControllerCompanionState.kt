/*
 * Companion extensions that forward to AdsController's shared instance or to AdsManager and add no
 * state of their own. resolveTime and the log, logTagged and logInfo helpers never touch the
 * instance: the first calls AdsManager.resolveTime, and the three log helpers all hand the tag and
 * lazy message to runTagged, so they differ only in name.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.ads3.AdsManager
import com.google.ik_sdk.ads3.FirstAdConfigSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

// The controller's splash state read through the class name (AdsController.x), as the splash
// flow in this package calls it; each one reads the shared instance.

val AdsController.Companion.scope: CoroutineScope get() = instance.scope

/**
 * Completed once SDK init has run; awaitReady suspends on this same deferred.
 */
val AdsController.Companion.initDeferred: CompletableDeferred<Boolean> get() = instance.initDeferred

val AdsController.Companion.isShowDisabled: Boolean get() = instance.disabled

/** Waits until the SDK's init ran. */
suspend fun AdsController.Companion.awaitReady() {
    instance.initDeferred.await()
}

fun AdsController.Companion.getConfigRepository(): FirstAdConfigSource? = instance.getConfigRepository()

fun AdsController.Companion.checkAvailableFirstAds(checkLoaded: Boolean = false): Boolean =
    instance.checkAvailableFirstAds(checkLoaded)

fun AdsController.Companion.resolveTime(value: Long, fallback: Long, min: Long): Long =
    AdsManager.resolveTime(value, fallback, min)

fun AdsController.Companion.log(tag: String, message: () -> Any?) = runTagged(tag, message)

fun AdsController.Companion.logTagged(tag: String, message: () -> Any?) = runTagged(tag, message)

/**
 * Suspends while the instance records the event; error may be null.
 */
suspend fun AdsController.Companion.logTrackingEvent(
    eventName: String, latency: Long, priority: Int, adStatus: String, subAdFormat: String, error: IKAdError?,
) = instance.trackEvent(eventName, latency, priority, adStatus, subAdFormat, error)

fun AdsController.Companion.logInfo(tag: String, message: () -> Any?) = runTagged(tag, message)

/**
 * Unlike the three log helpers above, this logs through the given manager rather than runTagged.
 */
fun AdsController.Companion.runTaggedOn(manager: AdsManager, tag: String, message: () -> Any?) =
    manager.runTaggedOn(tag, message)
