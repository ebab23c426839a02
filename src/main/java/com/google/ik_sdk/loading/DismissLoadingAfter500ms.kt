/*
 * Waits half a second, then dismisses the loading dialog; cancelling the coroutine during the
 * delay skips the dismissal.
 */
package com.google.ik_sdk.loading

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import kotlinx.coroutines.delay

internal class DismissLoadingAfter500ms(private val loading: IKSimpleDialogLoading) {  
    suspend fun dismiss() {  
        delay(500)  
        loading.dismissLoading()  
    }  

}
