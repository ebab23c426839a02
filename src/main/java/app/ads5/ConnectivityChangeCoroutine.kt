package app.ads5

import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to a connectivity change while [presenter]'s ad is shown: once the device is back online,
 * the rewards kept on disk are reloaded and synced.
 */
class ConnectivityChangeCoroutine(
    private val presenter: BaseAdPresenter,
    private val isConnected: Boolean,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.logger.v("network - isConnected = $isConnected")
        if (isConnected) presenter.rewardsManager.flushRewards()
    }
}
