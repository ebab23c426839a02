// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): the chain the callers build, shown through Picasso.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import na.p_2
import ua.n_2
import ua.q_2
import ua.x_2

class RequestBuilder internal constructor(private val context: Context) {
    private var model: Any? = null
    private var placeholderId = 0
    private val transformations = ArrayList<x_2>()

    /** What the shrunk option calls (o, e, f) set; kept with the request, Picasso has no counterpart. */
    private val options = HashMap<Any, Any>()

    fun load(model: Any?) = apply { this.model = model }

    fun placeholder(resId: Int) = apply { placeholderId = resId }

    /** The placeholder under the shrinker's name (the same drawable WeldaNiaFragment passes to placeholder). */
    fun k(resId: Int) = placeholder(resId)

    fun o(option: q_2, value: Any) = apply { options[option] = value }

    fun e(strategy: p_2) = apply { options[p_2::class] = strategy }

    fun f(strategy: n_2) = apply { options[n_2::class] = strategy }

    /** [required] is the flag some callers pass; the transformation applies either way. */
    fun transform(transformation: x_2, required: Boolean = true) = apply { transformations += transformation }

    /** Shows the model in [view]: bitmaps, drawables and resources at once, files, URIs and paths through Picasso. */
    fun into(view: ImageView): ImageView {
        when (val m = model) {
            is Bitmap -> view.setImageBitmap(transformed(m))
            is Drawable -> if (transformations.isEmpty()) view.setImageDrawable(m)
                else view.setImageBitmap(transformed((m as? BitmapDrawable)?.bitmap ?: m.toBitmap()))
            is Int -> view.setImageResource(m)
            else -> {
                val picasso = Glide.picasso(context)
                val request = when (m) {
                    is File -> picasso.load(m)
                    is Uri -> picasso.load(m)
                    is String -> if (m.startsWith("/") || Uri.parse(m).scheme == null) picasso.load(File(m)) else picasso.load(Uri.parse(m))
                    else -> picasso.load(null as Uri?)
                }
                if (placeholderId != 0) request.placeholder(placeholderId).error(placeholderId)
                if (transformations.isNotEmpty()) request.transform(transformations)
                request.noFade().into(view)
            }
        }
        return view
    }

    private fun transformed(source: Bitmap) =
        transformations.fold(source) { b, t -> t.round(b) }
}
