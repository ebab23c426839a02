package com.google.ik_sdk.i

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import com.google.ik_sdk.loading.DismissLoadingAfter500ms
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body started when the user closes the SDK's loading dialog (the caller launches it
 * as a `suspend CoroutineScope.() -> Unit`): makes sure the dialog is gone after a short wait, as
 * DismissLoadingAfter500ms does (GUESS from the caller).
 */
class b_2(private val loading: IKSimpleDialogLoading, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { DismissLoadingAfter500ms(loading).dismiss() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
