package decode

/** Image formats whose files carry an EXIF orientation. */
object MimeTypes {
    val rotatable: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
