package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Small dialog helpers of the folder screens. */
object Tools {
    /** A plain alert with [message] and an OK button that closes it. */
    fun showAlertDialog2(context: Context, message: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }
}
