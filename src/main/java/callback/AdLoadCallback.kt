package callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told whether an ad load (preload, app open, native) ended loaded or failed.
 */
interface AdLoadCallback {
    fun reportLoaded()

    fun reportLoadFailure(error: IKAdError)
}
