/*
 * Loads a file into a VideoViewHolder2 thumbnail through Glide, using the file's path.
 */
package app.gallery3

import com.bumptech.glide.Glide
import java.io.File

suspend fun PreviewGlideCoroutine(holder: VideoViewHolder2, file: File) {
    Glide.with(holder.itemView.context)
        .load(file.path)
        .into(holder. thumbnailHolder)
}
