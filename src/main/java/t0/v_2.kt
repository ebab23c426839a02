package t0

/** The image type the ad and claim screens draw (icons, the custom end image): Compose's ImageBitmap. */
typealias v_2 = androidx.compose.ui.graphics.ImageBitmap
