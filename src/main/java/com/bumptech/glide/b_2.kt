package com.bumptech.glide

import android.content.Context
import android.view.View
import android.widget.ImageView
import ua.n_2
import ua.x_2

/**
 * The app's short way to Glide's requests: [b] gives the request source for a context, whose
 * [c]/[e] start a request for that context; [f] starts one for a view. A [Load] is the chain the
 * callers build (model, rounding, cache strategy) and show with [Load.B].
 */
class b_2 private constructor() {
    fun c(context: Context): Requests = Requests(context)

    fun e(context: Context): Requests = Requests(context)

    /** Starts a request; [f] loads a drawable resource, [e] any model (drawable, URI), [g] a path or address. */
    class Requests(private val context: Context) {
        private val manager: RequestManager = Glide.with(context)

        fun f(resId: Int): Load = Load(manager.load(resId))

        fun e(model: Any?): Load = Load(manager.load(model))

        fun g(model: String?): Load = Load(manager.load(model))
    }

    /** A request being built; [B] shows it in the view. */
    class Load(private val builder: RequestBuilder) {
        fun t(transformation: x_2, required: Boolean): Load = apply { builder.transform(transformation, required) }

        fun f(strategy: n_2): Load = apply { builder.f(strategy) }

        fun B(view: ImageView): ImageView = builder.into(view)
    }

    companion object {
        private val source = b_2()

        /** The request source; requests take their context from [c]/[e]. */
        @JvmStatic
        fun b(context: Context): b_2 = source

        @JvmStatic
        fun f(view: View): Requests = Requests(view.context)
    }
}
