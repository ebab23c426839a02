package t0

/** An image bitmap Compose draws (ad icons, custom images): Compose's ImageBitmap. */
typealias v_2 = androidx.compose.ui.graphics.ImageBitmap
