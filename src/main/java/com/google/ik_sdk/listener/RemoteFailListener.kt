package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKError

/**
 * Told by the SDK's RemoteConfigManager when the remote config could not be fetched, or handed
 * the collected values once they are ready.
 */
interface RemoteFailListener {
    fun onFail(error: IKError)

    fun onSuccess(values: HashMap<Any, Any>)
}
