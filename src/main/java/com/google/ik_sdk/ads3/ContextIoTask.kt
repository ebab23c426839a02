/*
 * Gets the NetworkChecker instance for a context on the IO dispatcher, off the caller's thread.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextIoTask(private val context: Context) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            NetworkChecker.getInstance(context)
        }
    }
}
