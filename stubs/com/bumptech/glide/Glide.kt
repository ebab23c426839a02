// Stands in for Glide's entry point (com.bumptech.glide.Glide); its loads hand on to Picasso.
package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import java.io.IOException

class Glide private constructor() {
    companion object {
        @Volatile private var picasso: Picasso? = null

        @JvmStatic fun with(context: Context) = RequestManager(context)
        @JvmStatic fun with(fragment: Fragment) = RequestManager(fragment.requireContext())
        @JvmStatic fun with(view: View) = RequestManager(view.context)

        /** One Picasso for the app: local files, URIs and video frames; no network here. */
        internal fun picasso(context: Context): Picasso = picasso ?: synchronized(this) {
            picasso ?: Picasso.Builder(context.applicationContext)
                .downloader(Offline)
                .addRequestHandler(VideoFrameHandler())
                .build().also { picasso = it }
        }
    }

    /** Nothing calls a server: a web address fails to load and shows the request's placeholder. */
    private object Offline : Downloader {
        override fun load(request: okhttp3.Request): okhttp3.Response = throw IOException("offline: ${request.url}")
        override fun shutdown() {}
    }
}
