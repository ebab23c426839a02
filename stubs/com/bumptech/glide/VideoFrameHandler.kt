// Part of the Glide stand-in: lets Picasso show a video file's first frame, as Glide does.
package com.bumptech.glide

import android.media.MediaMetadataRetriever
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.io.IOException
import java.net.URLConnection

internal class VideoFrameHandler : RequestHandler() {
    override fun canHandleRequest(data: Request): Boolean {
        val path = data.uri?.takeIf { it.scheme == "file" }?.path ?: return false
        return URLConnection.guessContentTypeFromName(path)?.startsWith("video/") == true
    }

    override fun load(request: Request, networkPolicy: Int): Result {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(request.uri.path)
            val frame = retriever.frameAtTime ?: throw IOException("no frame in ${request.uri}")
            return Result(frame, Picasso.LoadedFrom.DISK)
        } finally {
            retriever.release()
        }
    }
}
