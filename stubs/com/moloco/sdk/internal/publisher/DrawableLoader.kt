// Stands in for Moloco's publisher drawable loader (as the image decoder and ad views call it).
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Loads the app's drawables. */
object DrawableLoader {
    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
