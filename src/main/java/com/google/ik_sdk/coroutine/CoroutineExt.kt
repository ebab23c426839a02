package com.google.ik_sdk.coroutine

import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches [block] in this scope the way the SDK's CoroutineUtils.launchJob does. */
fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchJob(this, block)
