// Stand-in for Smaato's loading spinner view (com.smaato.sdk.core.ui.ProgressView).
package com.smaato.sdk.core.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class ProgressView(context: Context) : FrameLayout(context) {

    init {
        addView(ProgressBar(context).apply { isIndeterminate = true })
    }

    companion object {
        /** The click handler a progress view takes: a click on it is swallowed, nothing is started. */
        @JvmStatic
        fun a(view: View?) = Unit
    }
}
