package ym

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

/** Finds the window of the activity a context belongs to. */
object ContextInfo {
    /** Unwraps [context] up to its Activity; null when the chain has none. */
    fun findWindow(context: Context): Window? {
        var current: Context = context
        while (true) {
            if (current is Activity) return current.window
            if (current !is ContextWrapper) return null
            current = current.baseContext ?: return null
        }
    }
}
