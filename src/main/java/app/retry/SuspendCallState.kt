/*
 * Continuation that stores the resumed result and sets the top bit of label, then calls
 * NavHelper.load again, passing itself as the last argument.
 */
package app.retry

import kotlin.coroutines.jvm.internal.ContinuationImpl
import navutil.NavHelper

class SuspendCallState protected constructor(): ContinuationImpl(null) {
    var url: String? = null
    var token: String? = null
    var callback: Any? = null
    var result: Any? = null
    var label = 0
    var state: Any? = null

    override fun invokeSuspend(o0: Result<Any?>): Any? {
        result = o0
        label = label or Integer.MIN_VALUE
        return NavHelper.load(null, null, null, null, null, null, this)
    }
}
