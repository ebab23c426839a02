/*
 * Loads a photo file's path into a PhotoViewHolder thumbnail through Glide.
 */
package app.gallery3

import com.bumptech.glide.Glide
import java.io.File

suspend fun GlideLoadCoroutine(holder: PhotoViewHolder, file: File) {
    Glide.with(holder.itemView.context)
        .load(file.path)
        .into(holder.thumbnailHolder)
}
