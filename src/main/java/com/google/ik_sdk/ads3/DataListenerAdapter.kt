/*
 * Adapts a DataResultListener to the AdCallback interface so code that takes only an AdCallback
 * can report to it.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKError
import listeners.AdCallback
import listeners.DataResultListener

internal class DataListenerAdapter constructor(private val listener: DataResultListener) : AdCallback {
    override fun onFail(error: IKError) {
        // The IKError is not passed on, so the listener learns only that loading failed.
        listener.onFail()
    }

    override fun onSuccess(data: HashMap<String, IKSdkBaseDataDto>) {
        listener.onSuccess(data)
    }
}
