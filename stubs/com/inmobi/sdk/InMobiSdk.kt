// Stand-in for InMobi's SDK facade (com.inmobi.sdk.InMobiSdk, SdkInitializationListener): initialisation reports success.
package com.inmobi.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface SdkInitializationListener {
    /** Null means success. */
    fun onInitializationComplete(error: Error?)
}

object InMobiSdk {
    var accountId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, accountId: String, listener: SdkInitializationListener?) {
        this.accountId = accountId
        Handler(Looper.getMainLooper()).post { a(accountId, listener) }
    }

    /** Reports the finished initialisation to its listener. */
    @JvmStatic
    fun a(accountId: String?, listener: SdkInitializationListener?) {
        listener?.onInitializationComplete(null)
    }

    @JvmStatic
    fun isSDKInitialized(): Boolean = accountId != null
}
