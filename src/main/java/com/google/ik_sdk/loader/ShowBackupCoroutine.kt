/*
 * Shows an ad through the given displayer in the given scope, passing a listener built on the
 * shared shown flag.
 */
package com.google.ik_sdk.loader

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

internal class ShowBackupCoroutine(
    private val displayer: JobUtils,
    private val scope: CoroutineScope,
    private val shown: AtomicBoolean
) {
    suspend operator fun invoke() {
        displayer.showAd(scope, FlagAdListener(shown))
    }
}
