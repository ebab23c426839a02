/*
 * Each helper only forwards to CoroutineUtils, so the top-level call and the scope-receiver call
 * launch in the same way.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The CoroutineUtils helpers under the top-level names some callers import.

internal fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineUtils.launchJob(scope, block)

internal fun launchOnDispatcher(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit,
) = CoroutineUtils.launchOnDispatcher(scope, dispatcher, block)

/**
 * Kotlin compiles the receiver as the first parameter, so without this JVM name the extension
 * would clash with the top-level launchOnDispatcher of the same signature.
 */
@JvmName("launchOnDispatcherIn")
internal fun CoroutineScope.launchOnDispatcher(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit,
) = CoroutineUtils.launchOnDispatcher(this, dispatcher, block)

/**
 * The ads3 config log messages call this to turn a presence check into status text.
 */
internal fun Boolean?.boolToStatus(): String = CoroutineUtils.boolToStatus(this)

internal fun CoroutineScope.launchOn(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineUtils.launchOn(this, dispatcher, block)

/**
 * The JVM name keeps this extension apart from the top-level launchJob with the same parameters.
 */
@JvmName("launchJobIn")
internal fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineUtils.launchJob(this, block)
