package com.dortalor.android.sdk.dialogs

import androidx.activity.ComponentDialog
import android.content.Context
import android.widget.ProgressBar

/**
 * The SDK's "loading ad" dialog: a spinner shown while a full-screen ad gets ready. When [u]
 * (closable) is set, the user may close it ([k]).
 */
class IKSimpleDialogLoading(context: Context) : ComponentDialog(context) {
    @JvmField
    var u: Boolean = false

    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun showLoading() {
        if (!isShowing) runCatching { show() }
    }

    fun dismissLoading() {
        if (isShowing) runCatching { dismiss() }
    }

    /** Closes the dialog at the user's request. */
    fun k() = dismissLoading()
}
