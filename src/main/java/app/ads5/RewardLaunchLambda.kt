/*
 * Runs one of three reward actions chosen by variant, casting owner, item and extra to the types
 * that branch expects; a mismatched combination throws ClassCastException.
 */
package app.ads5

import android.app.Activity
import android.content.Intent
import android.os.Build
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import shared.track
import util.ContextInfo.prepareIntent as prepareLaunchIntent

internal class RewardLaunchLambda(
    private val owner: Any?,
    private val item: Any?,
    private val context: Activity,
    private val extra: Any?,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            // Variant 0 shows the reward through the coordinator's loader and calls extra as a
            // no-argument completion lambda.
            0 -> {
                val onFinished = extra as () -> Unit
                ((owner as ClaimRewardCoordinator).adLoader as AdLoader2).showAd(item as Reward, context) { onFinished() }
            }

            // Variant 1 records the screen-shown event, notifies the claim repository, then starts
            // ClaimRewardActivity with the claim id.
            1 -> {
                val controller = owner as ClaimRewardController
                (controller.repository as AnalyticsService).events().track(RewardScreenEvents.REWARD_SCREEN_SHOWN, priority = 2)
                (item as com.google.ik_sdk.ads.ClaimRepository).onRewardScreenShown()
                controller.logger.d("Launching Reward")
                val intent = Intent(context, ClaimRewardActivity::class.java).apply {
                    putExtra(
                        "CLAIM_REWARD_ID_INTENT_KEY",
                        (extra as ClaimRewardActivityCommunication).activityId
                    )
                    // Cutout mode is read only on API 30 and up; older devices get a null extra.
                    putExtra("pAOKCM", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.window?.attributes?.layoutInDisplayCutoutMode else null)
                }
                prepareLaunchIntent(context, intent)
                context.startActivity(intent)
            }

            else -> {
                // Any other variant shows the reward with extra used directly as the result
                // callback.
                val manager = owner as RewardClaimManager
                val reward = item as Reward
                manager.logger.d("claimReward - launch - ${reward.id}")
                (manager.communication.adLoader as AdLoader2).showAd(reward, context, extra as ClaimResultCallback)
            }
        }
    }
}
