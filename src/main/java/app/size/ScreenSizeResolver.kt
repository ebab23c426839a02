/*
 * Resolves a square size from the device display by using the larger of the pixel width and height
 * for both sides.
 */
package app.size

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.max

data class ScreenSizeResolver(
  private val context: Context,
): SizeResolver {

  override suspend fun resolve(): Size2 {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    val width = displayMetrics.widthPixels // Get screen width in pixels
    val height = displayMetrics.heightPixels // Get screen height in pixels
    // Taking the larger side makes the result independent of orientation, so 1080 by 2340 gives
    // 2340 for both width and height.
    val screenWidth = max(a = width, b = height)
    val pixelLayout = PixelLayout(screenWidth)
    return Size2(width = pixelLayout, height = pixelLayout)
  }
}
