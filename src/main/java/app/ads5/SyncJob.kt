/*
 * When the job finishes, it runs a RewardSyncTask on the controller's dispatcher; onFailed does
 * nothing.
 */
package app.ads5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncJob(
    private val database: RewardController,
    private val rewardSource: Reward,
    private val dispatcher: RewardCallback
) : JobListener {
    override fun onFinished() {
        CoroutineScope(database.dispatcher).launch { RewardSyncTask(database, rewardSource, dispatcher).run() }
    }

    override fun onFailed() {
    }
}
