/*
 * Routes close, claim-later, skip and dialog-dismiss actions from an AdActivity to its view model,
 * with kind choosing the action. Each call reads the view model from the activity when invoked.
 */
package app.ads.ui

import io.tormera.sdk.open.ads.AdActivity

class AdActivityCloseLambda(
    val activity: AdActivity,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.viewModel.apply {
                    "onCloseClick - adId = $adId"
                    logger.javaClass
                    // Closing sets closeRequested and finishes the activity only when install
                    // metadata reports online; offline, the close is handled as claim-later
                    // instead.
                    if ((getAppInstallMeta()).value.isOnline) {
                        closeRequested = true
                        activity.finish()
                    } else {
                        onClaimLaterClick(activity)
                    }
                }
            }

            1 -> {
                activity.viewModel.onClaimLaterClick(activity)
            }

            2 -> {
                activity.viewModel.onSkip()
            }

            3 -> {
                // Kind 3 hides the close dialog and any other kind hides the skip dialog; both
                // resume through onResume, in opposite order.
                activity.viewModel.apply {
                    logger.javaClass
                    onResume()
                    isCloseDialogVisible.value = false
                }
            }

            else -> {
                activity.viewModel.apply {
                    logger.javaClass
                    isSkipDialogVisible.value = false
                    onResume()
                }
            }
        }
    }
}
