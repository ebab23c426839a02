package request

/** How a picture meets its target size: whole inside it, or covering it. */
enum class ScaleMode { Fit, Fill }
