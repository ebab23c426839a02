package decode

/** When the decoder reads the EXIF orientation: never, only for formats that carry it, or always. */
enum class RotationMode { Disabled, Enabled, ExifOnly }
