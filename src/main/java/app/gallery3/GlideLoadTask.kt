/*
 * Loads the file into the holder's thumbnail through Glide, tied to the row's context.
 */
package app.gallery3

import app.files.FileModel
import com.bumptech.glide.Glide

fun GlideLoadTask(
    holder: PictureViewHolder,
    file: FileModel
) {
    Glide.with(holder.itemView.context)
        .a()
        .load(file.file)
        .into(holder.thumbnail)
}
