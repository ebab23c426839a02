// Stands in for Glide's RequestManager (com.bumptech.glide.RequestManager): starts a request.
package com.bumptech.glide

import android.content.Context

class RequestManager internal constructor(private val context: Context) {
    fun load(model: Any?): RequestBuilder = RequestBuilder(context).load(model)

    /** The bitmap request, under the shrinker's name: Picasso always decodes to a bitmap. */
    fun a(): RequestBuilder = RequestBuilder(context)
}
