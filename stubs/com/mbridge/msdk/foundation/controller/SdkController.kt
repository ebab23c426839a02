// Stand-in for Mintegral's SDK controller (com.mbridge.msdk.foundation.controller.SdkController): keeps the app context and id it was initialised with.
package com.mbridge.msdk.foundation.controller

import android.content.Context

class SdkController private constructor() {
    private var context: Context? = null
    private var appId: String? = null

    fun init(context: Context, appId: String?) {
        this.context = context.applicationContext ?: context
        this.appId = appId
    }

    fun getContext(): Context? = context

    fun getAppId(): String? = appId

    companion object {
        private val instance = SdkController()

        @JvmStatic
        fun getInstance(): SdkController = instance
    }
}
