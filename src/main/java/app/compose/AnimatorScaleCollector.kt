/*
 * Suspends until view.boundsUpdater.awaitUpdates returns, adding nothing around that call.
 */
package app.compose

internal suspend fun collectAnimatorScale(view: InterstitialShowingLog) {
    view.boundsUpdater.awaitUpdates()
}
