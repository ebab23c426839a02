package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data
import com.dortalor.android.sdk.ads.model.DortaLorAdError

/** Outcome of a house-ad request: the ad data, or the error it failed with. */
sealed class ApiResult {
    class Success(val data: Data) : ApiResult()
    class Error(val error: DortaLorAdError) : ApiResult()
}
