package listeners

import com.dortalor.android.sdk.data.dto.pub.IKError

/** Told how a data request ended: the values it returned, or the error (if one is known). */
interface DataRequestCallback {
    fun onSuccess(data: HashMap<String, Any>)

    fun onFail(error: IKError?)
}
