package callback

import com.dortalor.android.sdk.data.dto.pub.IKError

/**
 * Told how a Remote Config fetch ended: the fetched values, or the error.
 */
interface AdCallback {
    fun onSuccess(data: HashMap<Any, Any>)

    fun onFail(error: IKError)
}
