/*
 * Waits two seconds, then dismisses the loading dialog, but only if its context was non-null when
 * called; cancellation skips dismissal.
 */
package com.google.ik_sdk.loading

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import kotlinx.coroutines.delay

internal class DismissLoadingAfter2s(private val loading: IKSimpleDialogLoading) {  
    suspend fun dismiss() {  
        loading.context?.let {  
            delay(2000)  
            loading.dismissLoading()  
        }  
    }  

}
