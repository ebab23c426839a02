/*
 * Supplies a new Handler bound to the main looper on each invoke.
 */
package com.google.ik_sdk.interad

import android.os.Handler
import android.os.Looper

object ComingMainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
