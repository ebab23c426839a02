package app.ads5

import kotlinx.coroutines.CoroutineScope

/**
 * Runs at video start: the presenter's click record is created and reported unless the video
 * had already [finished] (then an existing record is dropped), see ClaimRewardCoroutine.
 */
class StartTaskLambda(
    private val presenter: BaseAdPresenter,
    private val finished: Boolean,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClaimRewardCoroutine(presenter, finished).run()
    }
}
