package ad.render

import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Looks up the [IKSdkProdWidgetDetailDto] for the widget's screen.
 */
internal class WidgetDetailFetcher(
    private val core: IKWidgetAdViewCore,
) {
    /**
     * Returns the widget detail DTO,
     * or null if the repository is unavailable.
     */
    suspend fun fetch(): IKSdkProdWidgetDetailDto? {
        // Without a repository there is nothing to look up, so the caller gets null rather than an
        // error.
        val repository = AdConfigRepository.getInstance() ?: return null
        return repository.findProdWidgetDetail(core.j)
    }
}
