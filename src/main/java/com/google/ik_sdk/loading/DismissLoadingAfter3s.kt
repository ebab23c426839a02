/*
 * Waits three seconds, then dismisses the loading dialog; cancelling the coroutine during the
 * delay skips the dismissal.
 */
package com.google.ik_sdk.loading

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import kotlinx.coroutines.delay

internal class DismissLoadingAfter3s(private val loading: IKSimpleDialogLoading) {  
    suspend fun dismiss() {  
        delay(3000)  
        loading.dismissLoading()  
    }  

}
