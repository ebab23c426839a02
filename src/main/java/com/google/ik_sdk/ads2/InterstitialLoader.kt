package com.google.ik_sdk.ads2

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize

/**
 * Base of the Ad Manager banner loaders: the format name, the banner size a load asks for, and
 * the log. Its ad listeners report events under [adUnitId], the network's name.
 */
abstract class InterstitialLoader {

    val adUnitId: String = AdNetwork.AD_MANAGER.value

    open fun getAdType(): String = "banner"

    /** The size to request; a plain banner unless the format resolves its own. */
    open suspend fun getAdSize(context: Context, viewSize: IKSdkViewSize?, customSize: String?): AdSize? = AdSize.BANNER

    fun logMessage(message: String) {
        Log.d("IKSdk_${getAdType()}_$adUnitId", message)
    }
}
