/*
 * Adapts a DataRequestCallback to an optional DataResultListener. Success passes the data map
 * through unchanged. Failure drops the IKError detail and calls onFail with no argument, and a
 * null listener ignores both.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKError
import listeners.DataRequestCallback
import listeners.DataResultListener
import java.util.HashMap

class DataCallbackAdapter(private val callback: DataResultListener?) :
    DataRequestCallback {

    override fun onSuccess(data: HashMap<String, Any>) {
        callback?.onSuccess(data)
    }

    override fun onFail(error: IKError?) {
        callback?.onFail()
    }
}
