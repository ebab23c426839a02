package ad.render

import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

/* Looks up the widget detail for [nameHit] in the ads config; null when no config instance exists. */
internal suspend fun prodWidgetDetailFetcher(nameHit: String): IKSdkProdWidgetDetailDto? {
    // Callers cannot tell a missing config from a missing entry, since both give null.
    return AdConfigRepository.instanceOrNull()?.findProdWidgetDetail(nameHit)
}
