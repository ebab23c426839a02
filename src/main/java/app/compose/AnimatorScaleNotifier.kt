/*
 * Suspends until view.inputCommands.awaitCommands returns, adding nothing around that call.
 */
package app.compose

internal suspend fun notifyAnimatorScale(view: InterstitialShowingLog) {
    view.inputCommands.awaitCommands()
}
