package app.ads5

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the manifest again for [mode] (a network or app state change) on [networkType];
 * [kind] 11 is the only one callers start.
 */
internal class ManifestSyncCoroutine(
    private val synchronizer: ManifestSynchronizer,
    private val mode: InitMode,
    private val networkType: NetworkType?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronizer.asyncFetch(mode, networkType)
    }
}
