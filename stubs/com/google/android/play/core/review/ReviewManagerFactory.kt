// Stand-in for Play Core's ReviewManagerFactory (com.google.android.play.core.review).
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}
